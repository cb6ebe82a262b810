/*
 * Uses one OnTouchListener for two hosts chosen by kind. Kind 0 feeds every touch on the ad
 * container to its click signal collector when one exists. Any other kind schedules a popup resize
 * when a press lands inside a showing DropDownPopup and cancels it on release. Both paths return
 * false, so the view still handles the touch itself.
 */
package app.webview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.ClickSignalGenerator;

import widget.DropDownPopup;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object host;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ClickSignalGenerator signals = ((AdWebContainer) this.host).adSignals;
                if (signals != null) {
                    signals.touchCollector.collect(motionEvent);
                }
                return false;
            default:
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                DropDownPopup popup = (DropDownPopup) this.host;
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP; resizeRunnable runs 250 ms after a
                // press inside the popup's bounds unless a release removes it first.
                if (action == 0) {
                    PopupWindow popupWindow = popup.popupWindow;
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popup.popupWindow.getWidth() && y >= 0 && y < popup.popupWindow.getHeight()) {
                        popup.handler.postDelayed(popup.resizeRunnable, 250L);
                    }
                } else if (action == 1) {
                    popup.handler.removeCallbacks(popup.resizeRunnable);
                }
                return false;
        }
    }

    public TouchListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
