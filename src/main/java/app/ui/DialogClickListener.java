/*
 * Dialog click handler with two behaviors picked by type: 0 asks the event screen held in data to
 * reload ramp data for -1 with both codes "0", and any other type cancels the SslErrorHandler in
 * data and dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.ralbedex.freewaybroadcast.FreewayEventActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object data;

    public DialogClickListener(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                String[] strArr = FreewayEventActivity.rampCodes;
                String str = "0";
                ((FreewayEventActivity) this.data).requestRampData(-1, str, str);
                break;
            default:
                // data may be null on this path, and the dialog is still dismissed.
                SslErrorHandler sslErrorHandler = (SslErrorHandler) this.data;
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }

                dialog.dismiss();
        }
    }
}
