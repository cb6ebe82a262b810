package app.ui;

import com.ralbedex.freewaybroadcast.MainActivity;

public final class MainActivityAdShower implements e.b_2, e3.e_2 {
   public final MainActivity activity;

   public MainActivityAdShower(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void i(Object result) {
      MainActivity activity = this.activity;
      Y1.a_2 interstitialAd = activity.interstitialAd;
      if (interstitialAd != null) {
         interstitialAd.b(activity);
      }
   }
}
