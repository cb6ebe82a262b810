/*
 * Base activity for screens backed by a view binding. onCreate lays the window out edge to edge
 * and asks the subclass for its binding through createBinding. It then sets that binding's root as
 * the content, switches the status bar to dark icons and pads the root by the system bar insets.
 * The public binding field is set only after createBinding returns, so it is null until
 * super.onCreate has run. createViewModel returns an ErrorDialogHandler tied to the activity with
 * no custom callback, so coroutine failures end in the default alert dialog.
 */
package app.ui;

import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi23;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat.Impl20;
import androidx.core.view.WindowInsetsControllerCompat.Impl26;
import androidx.core.view.WindowInsetsControllerCompat.Impl30;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    public B binding;

    public BaseActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 套用 edge-to-edge 的系統列樣式
        int lightScrim = EdgeToEdge.DefaultLightScrim;
        Function1 detectDarkMode = SystemBarStyle.DETECT_DARK_MODE;
        // Both status bar scrims are 0, so that bar stays fully transparent in light and dark
        // themes, while the navigation bar below uses the library's default light and dark scrims.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
        int navigationLightScrim = EdgeToEdge.DefaultLightScrim;
        int navigationDarkScrim = EdgeToEdge.DefaultDarkScrim;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(navigationLightScrim, navigationDarkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Dark mode is read from the decor view's resources once for each bar, and these flags
        // decide which scrim and icon style setUp applies.
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationResources, "view.resources");
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(navigationResources);
        int sdk = Build.VERSION.SDK_INT;
        // The implementation depends on the platform level: one class for 29 and up, another for
        // 26 to 28, and the oldest one below that.
        EdgeToEdgeImpl edgeToEdge = sdk >= 29 ? new EdgeToEdgeApi29() : sdk >= 26 ? new EdgeToEdgeApi26() : new EdgeToEdgeApi23();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);

        // The binding must exist before setContentView and before the insets code below reads
        // this.binding, so a null from createBinding fails here.
        ViewBinding inflatedBinding = this.createBinding();
        this.binding = (B) inflatedBinding;
        setContentView(inflatedBinding.getRoot());

        // 依 API 版本建立系統列外觀控制器並套用
        Window insetsWindow = getWindow();
        ViewBinding b1 = this.binding;
        Intrinsics.checkNotNull(b1);
        View root = b1.getRoot();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(root);
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsControllerCompat.Impl insetsController;
        // From API 30 the window's own insets controller is wrapped, while older levels use the 26
        // or 20 compat paths; setAppearanceLightStatusBars(true) then asks for dark status bar
        // icons.
        if (sdkInt >= 30) {
            Impl30 controller30 = new Impl30(insetsWindow.getInsetsController(), keyboardController);
            insetsController = controller30;
            controller30.window = insetsWindow;
        } else {
            insetsController = sdkInt >= 26 ? new Impl26(insetsWindow, keyboardController) : new Impl20(insetsWindow, keyboardController);
        }
        insetsController.setAppearanceLightStatusBars(true);

        ViewBinding b2 = this.binding;
        Intrinsics.checkNotNull(b2);
        View rootView = b2.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        // The root's layout padding is captured once, before any insets arrive, so the listener
        // always adds insets to these original values instead of stacking them on each dispatch.
        int extraPaddingTop = rootView.getPaddingTop();
        int bottom = rootView.getPaddingBottom();

        WindowInsetsPaddingListener insetsListener = new WindowInsetsPaddingListener(extraPaddingTop, bottom);
        WeakHashMap viewMap = ViewCompat.sViewPropertyAnimatorMap;
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
    }

    public abstract ViewBinding createBinding();

    public static ErrorDialogHandler createViewModel(BaseActivity activity) {
        return new ErrorDialogHandler(activity, null);
    }
}
