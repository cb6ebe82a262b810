// Stand-in for appcompat's ListPopupWindow: its popup, handler and resize task.
package widget;

import android.os.Handler;
import android.widget.PopupWindow;

public abstract class DropDownPopup {
    public PopupWindow popupWindow;
    public Handler handler;
    public Runnable resizeRunnable;
}
