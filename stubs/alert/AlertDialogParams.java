// Stand-in for appcompat's AlertController.AlertParams: what an AlertDialogBuilder shows
package alert;

import android.content.DialogInterface;
import android.view.View;

public class AlertDialogParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    /**
     * This stub has no neutral-button listener field, unlike AlertParams, which holds one.
     */
    public CharSequence neutralButtonText;
}
