/*
 * Dialog button handler whose behavior depends on type. Type 0 cancels a pending SSL error and
 * closes the state screen. Any other value shows the loading indicator and starts the rewarded ad
 * flow, which RewardedAdCallback continues.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.google.android.gms.internal.ads.RewardedAd;
import com.ralbedex.freewaybroadcast.FreewayStateActivity;
import com.ralbedex.freewaybroadcast.MainActivity;

import app.util.AppUtils;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object manager;
    public final Object data;

    public DialogButtonListener(Object manager, int type, Object data) {
        this.type = type;
        this.manager = manager;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Type 0 expects manager to be an SslErrorHandler or null and data to be a
        // FreewayStateActivity, and the casts fail otherwise.
        switch(this.type) {
            case 0:
                SslErrorHandler handler = (SslErrorHandler)this.manager;
                if (handler != null) {
                    handler.cancel();
                }

                dialog.dismiss();
                FreewayStateActivity ctx = (FreewayStateActivity)this.data;
                ctx.finish();
                return;
            default:
                // Other types expect manager to be the MainActivity and data the listener that is
                // passed on to the ad callbacks.
                MainActivity ToAct = (MainActivity) this.manager;
                AppUtils.showLoading(ToAct);
                String ADID = ToAct.getString(2131820579);
                N1.AdRequest localAdRequest = new N1.AdRequest(new app.freeway.bridge.WrapperHolder(7));
                RewardedAd.load(ToAct, ADID, localAdRequest, new RewardedAdCallback(ToAct, (com.google.ads.mediation.UpdateVideosAdCallback) this.data));
        }
    }
}
