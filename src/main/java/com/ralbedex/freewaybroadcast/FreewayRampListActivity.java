/*
 * Ramp category menu. onCreate sets the title and a source credit rendered from HTML. It then
 * attaches a RampListClickListener to the credit text and to each of five rows, each listener told
 * apart by an integer from 0 to 5. openRampDetail starts FreewayRampActivity with the chosen ramp
 * stored as an int extra.
 */
package com.ralbedex.freewaybroadcast;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.BaseActivity;
import app.ui.RampListClickListener;

import databinding.FreewayRampListBinding;

public final class FreewayRampListActivity extends BaseActivity<FreewayRampListBinding> {
    public static final int DEFAULT_RAMP = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle("匝道塞車");
        // The two-argument Html.fromHtml exists only from API 24 (N). Older devices use the
        // single-argument overload, and FROM_HTML_MODE_LEGACY keeps the same rendering on both
        // paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.binding.tvSource.setText(Html.fromHtml("此區資料全來自「<a href=\\' http://1968.freeway.gov.tw/\\'>交通部高速公路局即時路況資訊網站</a>」", Html.FROM_HTML_MODE_LEGACY));
        } else {
            this.binding.tvSource.setText(Html.fromHtml("此區資料全來自「<a href=\\' http://1968.freeway.gov.tw/\\'>交通部高速公路局即時路況資訊網站</a>」"));
        }
        // Each listener gets this activity and a distinct integer: 0 for the credit text, 1 to 5
        // for the rows in layout order. Keep rows and integers in step when reordering the layout.
        this.binding.tvSource.setOnClickListener(new RampListClickListener(this, 0));
        this.binding.linearLayout0.setOnClickListener(new RampListClickListener(this, 1));
        this.binding.linearLayout1.setOnClickListener(new RampListClickListener(this, 2));
        this.binding.linearLayout2.setOnClickListener(new RampListClickListener(this, 3));
        this.binding.linearLayout3.setOnClickListener(new RampListClickListener(this, 4));
        this.binding.linearLayout4.setOnClickListener(new RampListClickListener(this, 5));
    }

    @Override
    public final ViewBinding createBinding() {
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_freeway_ramp_list, null, false);
        int i = R.id.linearLayout0;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout0);
        if (linearLayout != null) {
            i = R.id.linearLayout1;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout1);
            if (linearLayout2 != null) {
                i = R.id.linearLayout2;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout2);
                if (linearLayout3 != null) {
                    i = R.id.linearLayout3;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout3);
                    if (linearLayout4 != null) {
                        i = R.id.linearLayout4;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayout4);
                        if (linearLayout5 != null) {
                            i = R.id.tvSource;
                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvSource);
                            if (textView != null) {
                                return new FreewayRampListBinding((FrameLayout) viewInflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores the ramp as an int under the key "RAMP"; the receiving side must read it with
     * getIntExtra and the same key.
     */
    public final void openRampDetail(int ramp) {
        Intent intent = new Intent(this, (Class<?>) FreewayRampActivity.class);
        intent.putExtra("RAMP", ramp);
        startActivity(intent);
    }
}
