/*
 * Activity-result callback that ignores the returned result. It shows MainActivity's stored
 * interstitial whenever a launched screen comes back, and does nothing if no ad has loaded yet.
 */
package app.ui;

import androidx.activity.result.ActivityResultCallback;

import com.ralbedex.freewaybroadcast.MainActivity;

public final class MainActivityAdShower implements ActivityResultCallback {
   public final MainActivity activity;

   public MainActivityAdShower(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onActivityResult(Object result) {
      MainActivity activity = this.activity;
      Y1.InterstitialAd interstitialAd = activity.interstitialAd;
      if (interstitialAd != null) {
         // The field is not cleared here, so every later return shows the same stored instance
         // again.
         interstitialAd.show(activity);
      }
   }
}
