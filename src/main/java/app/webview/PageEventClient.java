package app.webview;

import app.coroutine.Coroutines;

import app.mjpeg.PinnedHashes;

import app.ui.DialogButtonListener;
import app.ui.DialogClickListener;
import app.ui.HideProgressAfterDelay;
import app.ui.StateWebLoader;

import adclient.AdEventListener;
import adclient.AdsSettings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.NativeAdBridge;
import com.google.android.gms.internal.ads.AdErrorBuilder;
import com.google.android.gms.internal.ads.InertEventSink;
import com.google.android.gms.internal.ads.ClickSignalException;
import com.ralbedex.freewaybroadcast.FreewayStateActivity;
import com.ralbedex.freewaybroadcast.TripPlanActivity;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Locale;

import dialog.AlertDialogBuilder;

import alert.AlertDialogParams;


import adutil.AdLog;
import adutil.AdSizeUtils;

import databinding.TripPlanBinding;

public final class PageEventClient extends WebViewClient {
    /**
     * Selects the branch each callback takes; host must be of the type that branch casts it to, or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final Object host;

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Every branch calls super first, so the base WebViewClient behaviour runs before any
        // extra UI change.
        switch (this.kind) {
            case 2:
                super.onPageStarted(webView, str, bitmap);
                FreewayStateActivity freewayStateActivity = (FreewayStateActivity) this.host;
                freewayStateActivity.binding.progressBar.setVisibility(View.VISIBLE);
                freewayStateActivity.binding.btnOneKilometer.setVisibility(View.GONE);
                freewayStateActivity.binding.imgMapLayer.setVisibility(View.GONE);
                return;
            case 3:
                super.onPageStarted(webView, str, bitmap);
                ((TripPlanActivity) this.host).binding.progressBar.setVisibility(View.VISIBLE);
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 2:
                super.onPageFinished(webView, str);
                // A null WebView yields -1, which converts to 0 or below, so the height-setting
                // statements further down are skipped for kind 2.
                float height = webView != null ? webView.getHeight() : -1.0f;
                FreewayStateActivity freewayStateActivity = (FreewayStateActivity) this.host;
                // Converts the view height from physical pixels to density-independent pixels for
                // use as a CSS px value; for example, 1200 px at density 3 gives 1199.5 / 3 =
                // 399.8, truncated to 399.
                int i = (int) ((height - 0.5f) / freewayStateActivity.getResources().getDisplayMetrics().density);
                String strLog = "WebView Height: " + i + ".";
                Log.i("###PAGELOG###", strLog);
                StringBuilder sb = new StringBuilder();
                // All statements go into one self-invoking javascript: URL; each takes [0] of an
                // element lookup, so a missing element throws and the remaining statements in the
                // function do not run.
                sb.append("javascript:(function() {" + "document.getElementsByClassName('wrapper _event_smartbanner_add _event_map_expand smartbanner_add')[0].style.marginTop=\"0px\";" + "document.getElementsByTagName('header')[0].style.display=\"none\";" + "document.getElementsByClassName('sw_location_btn _div_gis_and_network')[0].style.display=\"none\";" + "document.getElementsByClassName('smart-banner  _event_smartbanner_add _event_map_expand smartbanner_add')[0].style.display=\"none\";" + "document.getElementsByClassName('id_main_wrapper_gis main_wrapper main_wrapper_map _event_map_no_footer _event_smartbanner_add _event_map_expand smartbanner_add')[0].style.marginTop=\"0px\";");
                // Heights of 10 or less are not applied, which excludes the 0 produced by a null
                // or not yet laid-out view, whose getHeight of 0 gives (0 - 0.5) / density,
                // truncated to 0.
                if (i > 10) {
                    sb.append("document.getElementsByClassName('wrapper _event_smartbanner_add _event_map_expand smartbanner_add')[0].style.height=\"" + i + "px\";");
                    sb.append("document.getElementsByClassName('id_main_wrapper_gis main_wrapper main_wrapper_map _event_map_no_footer _event_smartbanner_add _event_map_expand smartbanner_add')[0].style.height=\"" + i + "px\";");
                    sb.append("document.getElementsByClassName('main_roadmap_window')[0].style.height=\"" + i + "px\";");
                    sb.append("document.getElementsByClassName('rm_legend_group')[0].style.left=\"10px\";");
                    sb.append("document.getElementsByClassName('tgos_ctrl_list _div_gis_only')[0].remove();");
                    sb.append("document.getElementsByClassName('rm_time_and_reload')[0].remove();");
                    sb.append("document.getElementsByClassName('tgos_ctrl_mapswitch _div_gis_only')[0].style.display=\"none\";");
                }
                sb.append("})()");
                String strLog2 = "JS:" + sb;
                Log.i("###PAGELOG###", strLog2);
                if (webView != null) {
                    // Loading a javascript: URL runs the script in the page that just finished, so
                    // it must come after super.onPageFinished.
                    webView.loadUrl(sb.toString());
                }
                // The background is applied and StateWebLoader is launched in a fresh scope only
                // after the script is queued, so the script has been handed to the WebView before
                // the loader starts.
                FreewayStateActivity.applyWebViewBackground(freewayStateActivity);
                Coroutines.launch(Coroutines.createScope(), null, new StateWebLoader(freewayStateActivity, null), 3);
                return;
            case 3:
                super.onPageFinished(webView, str);
                float height2 = webView != null ? webView.getHeight() : -1.0f;
                TripPlanActivity tripPlanActivity = (TripPlanActivity) this.host;
                // Same pixel-to-dp conversion as kind 2, but the result is applied below with no
                // lower bound, so a null or unmeasured view can set a height of 0px or less.
                int i2 = (int) ((height2 - 0.5f) / tripPlanActivity.getResources().getDisplayMetrics().density);
                String strLog3 = "WebView Height: " + i2 + ".";
                Log.i("###PAGELOG###", strLog3);
                // The scripts go to the WebView held by the activity's binding, not to the webView
                // parameter.
                TripPlanBinding tripPlanBinding = tripPlanActivity.binding;
                // Three separate javascript: URLs run in order: hide chrome, set the wrapper
                // height, then click the map toggle; a failing lookup in one script does not stop
                // the others.
                tripPlanBinding.webView.loadUrl("javascript:(function() {document.getElementsByTagName('header')[0].style.display=\"none\";document.getElementsByClassName('bcrumb_sec')[0].style.display=\"none\";document.getElementsByClassName('note_wrapper ')[0].style.display=\"none\";document.getElementsByClassName('smart-banner  _event_smartbanner_add _event_map_expand smartbanner_add')[0].style.display=\"none\";document.getElementById('cctv').style.display=\"none\";document.getElementsByClassName('main_wrapper ')[0].style.marginTop=\"0px\";document.getElementsByClassName('wrapper _event_smartbanner_add _event_map_expand smartbanner_add')[0].style.marginTop=\"0px\";})()");
                tripPlanBinding.webView.loadUrl("javascript:(function() {document.getElementsByClassName('wrapper _event_smartbanner_add _event_map_expand smartbanner_add')[0].style.height=\"" + i2 + "px\";})()");
                tripPlanBinding.webView.loadUrl("javascript:(function() {document.getElementsByClassName('toggle_map_btn id_tpnotemap_close')[0].click();})()");
                // HideProgressAfterDelay is launched last, after all three scripts have been
                // queued.
                Coroutines.launch(Coroutines.createScope(), null, new HideProgressAfterDelay(tripPlanActivity, null), 3);
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView webView, String str) {
        switch (this.kind) {
            case 2:
                super.onLoadResource(webView, str);
                String strLog = "#DEVLOG#FreewayState#onLoadResource: " + str;
                Log.d("##DEVLOG##", strLog);
                // Each resource whose URL contains the proxy prefix notifies the activity, so one
                // page load can trigger several calls; a null URL is skipped.
                if (str != null && str.contains("https://1968gis.freeway.gov.tw/proxy/FWproxy")) {
                    ((FreewayStateActivity) this.host).onProxyResourceLoaded();
                }
                return;
            default:
                super.onLoadResource(webView, str);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            // For the ad container every error, main frame or not, is reported and super is never
            // called: first an error object built with code 1, then the numeric code 0.
            case 0:
                AdWebContainer adWebContainer = (AdWebContainer) this.host;
                AdEventListener listener = adWebContainer.adListener;
                // Each notification rereads adListener and catches RemoteException on its own, so
                // a failure in the first call still lets the second one run.
                if (listener != null) {
                    try {
                        listener.onLoadError(AdErrorBuilder.build(1, null, null));
                    } catch (RemoteException e) {
                        AdLog.logError("#007 Could not call remote method.", e);
                    }
                }
                AdEventListener listener2 = adWebContainer.adListener;
                if (listener2 != null) {
                    try {
                        listener2.onLoadErrorCode(0);
                        return;
                    } catch (RemoteException e) {
                        AdLog.logError("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        boolean whitelisted;
        switch (this.kind) {
            case 2:
                // A null error or a missing certificate counts as not whitelisted and leads to the
                // dialog below.
                SslCertificate certificate = sslError != null ? sslError.getCertificate() : null;
                if (certificate != null) {
                    // Accept the certificate only if its SHA-256 fingerprint is one of the pinned hashes
                    String matched = null;
                    ArrayList pinnedHashes = PinnedHashes.PINNED_HASHES;
                    int size = pinnedHashes.size();
                    // Tries each pinned hash in order and stops at the first whose fingerprint
                    // matches; with an empty list, whitelisted is false.
                    for (int i = 0; i < size; i++) {
                        String str = (String) pinnedHashes.get(i);
                        // The certificate is saved to a Bundle and its bytes are re-parsed as
                        // X.509, so the digest is taken over the standard encoded form; a missing
                        // byte array counts as no match.
                        byte[] byteArray = SslCertificate.saveState(certificate).getByteArray("x509-certificate");
                        boolean matches = false;
                        if (byteArray != null) {
                            try {
                                byte[] digest = MessageDigest.getInstance("SHA-256").digest(CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(byteArray)).getEncoded());
                                StringBuilder sb = new StringBuilder(digest.length * 2);
                                for (byte value : digest) {
                                    // Each byte becomes two hex digits, and a negative byte prints
                                    // as its unsigned value; for example, (byte) -1 gives ff, so a
                                    // 32-byte digest yields 64 characters.
                                    sb.append(String.format("%02x", value));
                                }
                                String sb2 = sb.toString();
                                String str2 = '(' + str + ")SSLCertificate = " + sb2;
                                Log.d("##DEVLOG##", str2);
                                Locale locale = Locale.ROOT;
                                // Both sides are lowercased with Locale.ROOT, which makes the
                                // match case-insensitive and independent of the device locale.
                                String lowerCase = sb2.toLowerCase(locale);
                                String lowerCase2 = str.toLowerCase(locale);
                                matches = lowerCase.equals(lowerCase2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (matches) {
                            matched = str;
                            break;
                        }
                    }
                    whitelisted = matched != null;
                } else {
                    whitelisted = false;
                }
                StringBuilder sb3 = new StringBuilder("Web SSL White: ");
                sb3.append(whitelisted);
                String string = sb3.toString();
                Log.d("##DEVLOG##", string);
                // Without a match the user is asked instead; both the positive and the negative
                // listener receive the SslErrorHandler, so whether the load continues is settled
                // by the button pressed.
                if (!whitelisted) {
                    FreewayStateActivity freewayStateActivity = (FreewayStateActivity) this.host;
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(freewayStateActivity);
                    AlertDialogParams alertDialogParams = alertDialogBuilder.params;
                    alertDialogParams.title = "\u63d0\u9192\u60a8";
                    alertDialogParams.message = "\u7121\u6cd5\u9a57\u8b49\u4f3a\u670d\u5668\u6191\u8b49!\n\n\u8a72\u4f3a\u670d\u5668\u4e0d\u5177\u5b89\u5168\u6027\u8a8d\u8b49\uff0c\u8acb\u554f\u60a8\u9084\u8981\u7e7c\u7e8c\u55ce?";
                    alertDialogBuilder.setPositiveButton("\u7e7c\u7e8c\u524d\u5f80", new DialogClickListener(1, sslErrorHandler));
                    DialogButtonListener dialogButtonListener = new DialogButtonListener(sslErrorHandler, 0, freewayStateActivity);
                    alertDialogParams.negativeButtonText = "\u96e2\u958b";
                    alertDialogParams.negativeButtonListener = dialogButtonListener;
                    alertDialogBuilder.create().show();
                    return;
                }
                // A pinned match proceeds without asking; with a null handler nothing happens.
                if (sslErrorHandler != null) {
                    sslErrorHandler.proceed();
                    return;
                }
                return;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.kind) {
            case 1:
                // Logs the crash detail and the WebView before any cleanup.
                Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
                NativeAdBridge bridge = (NativeAdBridge) this.host;
                // Only when the dead WebView is the bridge's own is its event sink replaced with
                // an InertEventSink, the state the following log line describes.
                if (bridge.getWebView() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    bridge.eventSink = new InertEventSink(null);
                }
                // Returning true tells the platform that the crash was handled, so the process
                // survives; the dead WebView is destroyed first, because it cannot be used again.
                webView.destroy();
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.kind) {
            case 0:
                AdWebContainer adWebContainer = (AdWebContainer) this.host;
                boolean handled = true;
                if (str.startsWith(adWebContainer.baseUrl())) {
                    handled = false;
                } else if (str.startsWith("gmsg://noAdLoaded")) {
                    AdEventListener listener = adWebContainer.adListener;
                    if (listener != null) {
                        try {
                            listener.onLoadError(AdErrorBuilder.build(3, null, null));
                        } catch (RemoteException e) {
                            AdLog.logError("#007 Could not call remote method.", e);
                        }
                    }
                    AdEventListener listener2 = adWebContainer.adListener;
                    if (listener2 != null) {
                        try {
                            listener2.onLoadErrorCode(3);
                        } catch (RemoteException e) {
                            AdLog.logError("#007 Could not call remote method.", e);
                        }
                    }
                    adWebContainer.setAdHeight(0);
                } else if (str.startsWith("gmsg://scriptLoadFailed")) {
                    AdEventListener listener3 = adWebContainer.adListener;
                    if (listener3 != null) {
                        try {
                            listener3.onLoadError(AdErrorBuilder.build(1, null, null));
                        } catch (RemoteException e) {
                            AdLog.logError("#007 Could not call remote method.", e);
                        }
                    }
                    AdEventListener listener4 = adWebContainer.adListener;
                    if (listener4 != null) {
                        try {
                            listener4.onLoadErrorCode(0);
                        } catch (RemoteException e) {
                            AdLog.logError("#007 Could not call remote method.", e);
                        }
                    }
                    adWebContainer.setAdHeight(0);
                } else if (str.startsWith("gmsg://adResized")) {
                    AdEventListener listener5 = adWebContainer.adListener;
                    if (listener5 != null) {
                        try {
                            listener5.onResized();
                        } catch (RemoteException e) {
                            AdLog.logError("#007 Could not call remote method.", e);
                        }
                    }
                    Context context = adWebContainer.context;
                    String queryParameter = Uri.parse(str).getQueryParameter("height");
                    int i = 0;
                    if (!TextUtils.isEmpty(queryParameter)) {
                        try {
                            AdSizeUtils sizeUtils = AdsSettings.shared.sizeUtils;
                            i = AdSizeUtils.toPixels(context, Integer.parseInt(queryParameter));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    adWebContainer.setAdHeight(i);
                } else if (!str.startsWith("gmsg://")) {
                    AdEventListener listener6 = adWebContainer.adListener;
                    if (listener6 != null) {
                        try {
                            listener6.onClicked();
                            // Both calls share one try, so a RemoteException from onClicked skips
                            // onLeftApplication.
                            adWebContainer.adListener.onLeftApplication();
                        } catch (RemoteException e) {
                            AdLog.logError("#007 Could not call remote method.", e);
                        }
                    }
                    if (adWebContainer.adSignals != null) {
                        Uri uriParse = Uri.parse(str);
                        try {
                            // If adding signals throws, the parsed URI is kept unchanged and the
                            // original URL is opened.
                            uriParse = adWebContainer.adSignals.addSignals(uriParse, adWebContainer.context, null, null);
                        } catch (ClickSignalException e) {
                            AdLog.logWarning("Unable to process ad data", e);
                        }
                        str = uriParse.toString();
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    // If no activity can handle the URL, the exception is swallowed and nothing
                    // opens, but the method still returns true.
                    try {
                        adWebContainer.context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return handled;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    public PageEventClient(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }
}
