/*
 * Click handler for the freeway state screen, with the action fixed at construction. Action 0
 * centers the web map on the last known location and action 1 toggles the one-kilometer view. Any
 * other value switches the map layer. Map changes are sent as javascript: URLs that call the
 * page's pMap object and map_changes function, so the page must already define them.
 */
package app.ui;

import android.location.Location;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ralbedex.freewaybroadcast.FreewayStateActivity;

import databinding.FreewayStateBinding;
import app.mjpeg.LocationState;
import kotlin.jvm.internal.Intrinsics;

public final class FreewayStateClickListener implements View.OnClickListener {
    public final FreewayStateActivity activity;
    public final int action;

    public FreewayStateClickListener(FreewayStateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FreewayStateActivity ctx = this.activity;

        switch (this.action) {
            case 0:
                // 將地圖移到目前位置並放大
                Location location = ((LocationState) ctx.locationLazy.getValue()).lastLocation;
                // Without a known location the click does nothing.
                if (location != null) {
                    ViewBinding centerBinding = ctx.binding;
                    Intrinsics.checkNotNull(centerBinding);
                    FreewayStateBinding binding = (FreewayStateBinding) centerBinding;

                    // FWPoint takes longitude first and latitude second, and the zoom is sent
                    // afterwards as a separate page script.
                    String javascript = "javascript:(function() {pMap.setCenter(new FBM.FWPoint('"
                            + location.getLongitude() + "','" + location.getLatitude() + "'));"
                            + "})()";

                    binding.webView.loadUrl(javascript);
                    ViewBinding zoomBinding = ctx.binding;
                    Intrinsics.checkNotNull(zoomBinding);
                    binding = (FreewayStateBinding) zoomBinding;

                    String js2 = "javascript:(function() {pMap.setZoom(3);"
                            + "})()";

                    binding.webView.loadUrl(js2);
                }

                break;
            case 1:
                ctx.toggleOneKm();
                break;
            default:
                // isLoaded flips first, so the icon choice and the refresh decision below both see
                // the new state.
                ctx.isLoaded = !ctx.isLoaded;
                ViewBinding binding1 = ctx.binding;
                Intrinsics.checkNotNull(binding1);

                FreewayStateBinding freewayStatesBinding = (FreewayStateBinding) binding1;
                int drawableRes = ctx.isLoaded ? 2131165485 : 2131165484;
                freewayStatesBinding.imgMapLayer.setImageResource(drawableRes);

                ViewBinding webBinding = ctx.binding;
                Intrinsics.checkNotNull(webBinding);

                String js_Hide = "javascript:(function() {map_changes();})()";
                ((FreewayStateBinding) webBinding).webView.loadUrl(js_Hide);
                // A StateRefreshTask coroutine is launched only when the toggle leaves isLoaded
                // false.
                if (!ctx.isLoaded) {
                    app.coroutine.Coroutines.launch(app.coroutine.Coroutines.createScope(), null, new StateRefreshTask(ctx, null), 3);
                }

                break;
        }
    }
}
