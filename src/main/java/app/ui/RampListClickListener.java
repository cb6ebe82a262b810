/*
 * Click handler for the ramp list screen with a type fixed per view: 0 opens the congestion
 * information web page in a Custom Tab, and 1 to 4 and any other value open ramp details 0 to 4.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import com.ralbedex.freewaybroadcast.FreewayRampListActivity;

public final class RampListClickListener implements View.OnClickListener {
    public final int type;
    public final FreewayRampListActivity activity;

    public RampListClickListener(FreewayRampListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FreewayRampListActivity ctx = this.activity;
        int state = FreewayRampListActivity.DEFAULT_RAMP;

        switch (type) {
            case 0:
                // 以自訂動畫與工具列顏色開啟壅塞資訊網頁
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The tab slides in with the platform's stock animations, and the bundle is passed
                // to startActivity below so that the animation actually runs.
                builder.startAnimations = ActivityOptions.makeCustomAnimation(ctx, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                // The color resource is forced opaque by setting the alpha byte, so 0x00336699
                // becomes 0xFF336699.
                Integer color = ContextCompat.getColor(ctx, 2131034165) | 0xFF000000;
                builder.mDefaultColorSchemeBuilder.mToolbarColor = color;
                CustomTabsIntent pair = builder.build();

                Intent intent = pair.intent;
                Uri uri = Uri.parse("https://1968.freeway.gov.tw/f5-jam-information");
                intent.setData(uri);

                Activity activity = ctx;
                Bundle bundle = pair.startAnimationBundle;
                activity.startActivity(intent, bundle);
                break;
            case 1:
                ctx.openRampDetail(0);
                break;
            case 2:
                ctx.openRampDetail(1);
                break;
            case 3:
                ctx.openRampDetail(2);
                break;
            case 4:
                ctx.openRampDetail(3);
                break;
            // Any type above 4, or any negative type, falls through to detail 4.
            default:
                ctx.openRampDetail(4);
                break;
        }
    }
}
