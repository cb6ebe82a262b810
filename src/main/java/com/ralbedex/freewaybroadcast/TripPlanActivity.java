package com.ralbedex.freewaybroadcast;

import G.b_2;

import I3.m0_2;

import R0.a_2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.BaseActivity;

import app.webview.PageEventClient;

import binding.TripPlanBinding;

/**
 * Full-screen WebView page for trip planning, with a banner container kept in the layout.
 */
public final class TripPlanActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This cast only holds because createBinding below always returns a TripPlanBinding or
        // throws.
        TripPlanBinding binding = (TripPlanBinding) viewBinding;

        int backgroundColor = b_2.a(this, R.color._2A3550);
        binding.webView.setBackgroundColor(backgroundColor);

        WebSettings webSettings = ((TripPlanBinding) viewBinding).webView.getSettings();

        webSettings.setLoadWithOverviewMode(true);   //设置WebView是否使用预览模式加载界面。
        webSettings.setBuiltInZoomControls(false);   //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setUseWideViewPort(true);  //是否启用WebView对wideViewport HTML meta标签的支持
        webSettings.setJavaScriptEnabled(true);   //是否允许执行js
        webSettings.setSupportZoom(false);     // 不支持缩放

        //禁用越界滚动效果
        ((TripPlanBinding) viewBinding).webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        ((TripPlanBinding) viewBinding).webView.setWebViewClient(new PageEventClient(3, this));
        ((TripPlanBinding) viewBinding).webView.loadUrl("https://1968.freeway.gov.tw/tp_real");
    }

    @Override
    public final a_2 createBinding() {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container; the lint warning is suppressed for that.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.activityy_trip, null, false);
        int missingId;
        // adView is checked for presence but not kept in the binding; all three views are
        // required.
        if ((LinearLayout) m0_2.s(view, R.id.adView) != null) {
            FrameLayout frameLayout = (FrameLayout) m0_2.s(view, R.id.bannerParent);
            if (frameLayout != null) {
                WebView webView = (WebView) m0_2.s(view, R.id.viewwww);
                if (webView != null) {
                    return new TripPlanBinding((ConstraintLayout) view, frameLayout, webView);
                }
                missingId = R.id.viewwww;
            } else {
                missingId = R.id.bannerParent;
            }
        } else {
            missingId = R.id.adView;
        }
        // Names the first missing view in the order adView, bannerParent, viewwww, e.g. "Missing
        // required view with ID: ...:id/bannerParent".
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
