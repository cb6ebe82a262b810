package app.ui;

import com.ralbedex.freewaybroadcast.FreewayVideosActivity;
import com.ralbedex.freewaybroadcast.MainActivity;

public final class InterstitialAdSetter extends P1.a_2 {
   public final int type;
   public final BaseActivity target;

   public InterstitialAdSetter(BaseActivity target, int type) {
      super();
      this.type = type;
      this.target = target;
   }

   private final void clearPendingAd(N1.k_2 error) {
   }

   private final void onAdClosed(N1.k_2 error) {
   }

   @Override
   public final void b(N1.k_2 error) {
   }

   @Override
   public final void e(Object ad) {
      switch(this.type) {
      case 0: {
         Y1.a_2 interstitialAd = (Y1.a_2) ad;
         ((FreewayVideosActivity) this.target).interstitialAd = interstitialAd;
         return;
      }
      default: {
         Y1.a_2 interstitialAd = (Y1.a_2) ad;
         ((MainActivity) this.target).interstitialAd = interstitialAd;
         return;
      }
      }
   }
}
