/*
 * Dialog button listener that only dismisses its dialog. Both shared instances do the same thing,
 * because every branch of the kind switch calls dismiss.
 */
package app.ui;

import android.content.DialogInterface;

public final class ConfirmDismissListener implements DialogInterface.OnClickListener {
   /**
    * Shared instances are reused across dialogs; this holds because the listener keeps no
    * per-dialog state.
    */
   public static final app.ui.ConfirmDismissListener DISMISS_NEGATIVE = new app.ui.ConfirmDismissListener(1);
   public static final app.ui.ConfirmDismissListener DISMISS_POSITIVE = new app.ui.ConfirmDismissListener(0);
   public final int kind;

   public ConfirmDismissListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.kind) {
      case 0:
         dialog.dismiss();
         break;
      default:
         dialog.dismiss();
      }

   }
}
