/*
 * Handles main-screen taps by action number. Actions 0 to 2 start the selector, event and state
 * screens through the activity's result launcher, so whatever callback is registered on that
 * launcher runs when they return. Any other action tries to launch a fixed package and, failing
 * that, opens its store page. If the store page cannot open either, it shows a toast.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ralbedex.freewaybroadcast.FreewayEventActivity;
import com.ralbedex.freewaybroadcast.FreewaySelectorActivity;
import com.ralbedex.freewaybroadcast.FreewayStateActivity;
import com.ralbedex.freewaybroadcast.MainActivity;

public final class ClickAction implements View.OnClickListener {
   /**
    * Selects the branch in onClick; every value above 2 takes the default branch.
    */
   public final int action;
   public final MainActivity activity;

   public ClickAction(int action, MainActivity activity) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      switch(this.action) {
      case 0: {
         Intent intent = new Intent(activity, FreewaySelectorActivity.class);
         activity.activityLauncher.launch(intent);
         return;
      }
      case 1: {
         Intent intent = new Intent(activity, FreewayEventActivity.class);
         activity.activityLauncher.launch(intent);
         return;
      }
      case 2: {
         Intent intent = new Intent(activity, FreewayStateActivity.class);
         activity.activityLauncher.launch(intent);
         return;
      }
      default: {
         // Open the companion app if installed, otherwise its store page.
         try {
            // getLaunchIntentForPackage gives null when the package is not installed, and
            // startActivity then fails; the catch below treats that like any other launch error.
            activity.startActivity(activity.getPackageManager()
                  .getLaunchIntentForPackage("tw.myself.devname.newsbroadcast"));
         } catch (Exception launchError) {
            try {
               // A plain VIEW intent on an https link can be handled by any browser or store app
               // that accepts such links.
               Intent intent = new Intent("android.intent.action.VIEW");
               intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=tw.myself.devname.newsbroadcast"));
               activity.startActivity(intent);
            } catch (Exception browserError) {
               // Reached only when no activity accepts the link; a duration of 0 is
               // Toast.LENGTH_SHORT.
               Toast.makeText(activity,
                     "\u7121\u6cd5\u958b\u555f\u7db2\u9801\uff0c\u8acb\u78ba\u8a8d\u662f\u5426\u6709\u5b89\u88dd\u700f\u89bd\u5668\uff0c\u8b1d\u8b1d\uff01",
                     0).show();
            }
         }
         return;
      }
      }
   }
}
