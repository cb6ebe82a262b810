/*
 * Shows a remote web page in a WebView set against a dark background colour taken from the app
 * resources. createBinding inflates the layout, checks that its required child views exist and
 * builds the binding, or throws if one is missing. onCreate then configures the WebView held by
 * the binding: JavaScript on, zoom off, overscroll glow off and a page event client installed
 * before the page is loaded.
 */
package com.ralbedex.freewaybroadcast;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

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

import databinding.TripPlanBinding;

public final class TripPlanActivity extends BaseActivity<TripPlanBinding> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        TripPlanBinding binding = this.binding;

        // The colour is resolved through ContextCompat and applied to the WebView, so the area
        // behind the page matches the app theme instead of the default white.
        int backgroundColor = ContextCompat.getColor(this, R.color._2A3550);
        binding.webView.setBackgroundColor(backgroundColor);

        WebSettings webSettings = this.binding.webView.getSettings();

        webSettings.setLoadWithOverviewMode(true);   //设置WebView是否使用预览模式加载界面。
        webSettings.setBuiltInZoomControls(false);   //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setUseWideViewPort(true);  //是否启用WebView对wideViewport HTML meta标签的支持
        webSettings.setJavaScriptEnabled(true);   //是否允许执行js
        webSettings.setSupportZoom(false);     // 不支持缩放

        //禁用越界滚动效果
        this.binding.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The client is installed before loadUrl so that it also receives events from the first
        // page load.
        this.binding.webView.setWebViewClient(new PageEventClient(3, this));
        this.binding.webView.loadUrl("https://1968.freeway.gov.tw/tp_real");
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and without attaching; the root view is later cast to
        // ConstraintLayout for the binding.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.activityy_trip, null, false);
        int missingId;
        // Required views are checked in the order adView, bannerParent, WebView, and the first one
        // missing sets missingId; adView is only checked for presence and is not stored in the
        // binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.adView) != null) {
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerParent);
            if (frameLayout != null) {
                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.viewwww);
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
        // For example, if bannerParent is absent, the exception message carries that ID's full
        // resource name, so the faulty layout can be found.
        String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
