/*
 * WebChromeClient that keeps the default focus handling and writes a debug log line each time the
 * page requests focus.
 */
package app.ui;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FocusLoggingChromeClient extends WebChromeClient {
    @Override
    public final void onRequestFocus(WebView view) {
        super.onRequestFocus(view);
        Log.d("##RYAN##", "#RYAN#FreewayState#onRequestFocus");
    }
}
