/*
 * Ad-load callback that stores a loaded interstitial on the activity that asked for it. Type 0
 * writes to FreewayVideosActivity and any other type writes to MainActivity. A failed load does
 * nothing, so the activity's field keeps its previous value; MainActivityAdShower checks that
 * field for null before showing.
 */
package app.ui;

import com.ralbedex.freewaybroadcast.FreewayVideosActivity;
import com.ralbedex.freewaybroadcast.MainActivity;

public final class InterstitialAdSetter extends P1.AdLoadCallback {
   public final int type;
   /**
    * Must be the activity class that matches type, or the cast in onAdLoaded throws when the ad
    * arrives.
    */
   public final BaseActivity target;

   public InterstitialAdSetter(BaseActivity target, int type) {
      super();
      this.type = type;
      this.target = target;
   }

   private final void clearPendingAd(N1.LoadAdError error) {
   }

   private final void onAdClosed(N1.LoadAdError error) {
   }

   @Override
   public final void onAdFailedToLoad(N1.LoadAdError error) {
   }

   @Override
   public final void onAdLoaded(Object ad) {
      switch(this.type) {
      case 0: {
         Y1.InterstitialAd interstitialAd = (Y1.InterstitialAd) ad;
         ((FreewayVideosActivity) this.target).interstitialAd = interstitialAd;
         return;
      }
      default: {
         Y1.InterstitialAd interstitialAd = (Y1.InterstitialAd) ad;
         ((MainActivity) this.target).interstitialAd = interstitialAd;
         return;
      }
      }
   }
}
