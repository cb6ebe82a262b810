// Stand-in for appcompat's AlertDialog.Builder: collects AlertDialogParams and hands on to android.app.AlertDialog
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import alert.AlertDialogParams;

public class AlertDialogBuilder {
    public final AlertDialogParams params = new AlertDialogParams();
    private final Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setView(params.view);
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        if (params.neutralButtonText != null) {
            builder.setNeutralButton(params.neutralButtonText, null);
        }
        return builder.create();
    }
}
