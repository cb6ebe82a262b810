/*
 * Handles dialog button presses for MainActivity by action number. Action 0 opens this app's store
 * listing, action 1 shows a short toast, and any other action opens the listing and then finishes
 * the activity. The market: scheme is tried first, and a plain http link is the fallback.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ralbedex.freewaybroadcast.MainActivity;

public final class DialogClickAction implements DialogInterface.OnClickListener {
   public final int action;
   public final MainActivity activity;

   public DialogClickAction(int action, MainActivity activity) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      MainActivity activity = this.activity;
      switch(this.action) {
      case 0: {
         Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
         Intent intent = new Intent("android.intent.action.VIEW", uri);
         // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT together with
         // MULTIPLE_TASK opens it as a separate task.
         intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
         try {
            activity.startActivity(intent);
         } catch (ActivityNotFoundException notFound) {
            // The fallback is not wrapped in a try, so an ActivityNotFoundException here
            // propagates to the caller.
            activity.startActivity(new Intent("android.intent.action.VIEW",
                  Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
         }
         return;
      }
      case 1:
         Toast.makeText(activity, "\u55da\u55da\u55da...\u3002", Toast.LENGTH_SHORT).show();
         return;
      default: {
         String packageName = activity.getPackageName();
         try {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                  Uri.parse("market://details?id=" + packageName)));
         } catch (ActivityNotFoundException notFound) {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                  Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
         }
         // finish runs after whichever store link opened; if both links fail, the exception
         // escapes first and the activity stays open.
         activity.finish();
         return;
      }
      }
   }
}
