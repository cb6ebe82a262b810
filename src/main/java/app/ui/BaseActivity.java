package app.ui;

import R.w0_2;
import R.x0_2;
import R.y0_2;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends h.h_2 {
    public ViewBinding binding;

    public BaseActivity() {
        ((H0.e_2) this.A.y).e("androidx:appcompat", new h.f_2(this));
        i(new h.g_2(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 套用 edge-to-edge 的系統列樣式
        int lightScrim = c.n_2.a;
        Function1 detectDarkMode = c.B_2.x;
        c.C_2 statusBarStyle = new c.C_2(0, 0, detectDarkMode);
        int navigationLightScrim = c.n_2.a;
        int navigationDarkScrim = c.n_2.b;
        c.C_2 navigationBarStyle = new c.C_2(navigationLightScrim, navigationDarkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationResources, "view.resources");
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(navigationResources);
        int sdk = Build.VERSION.SDK_INT;
        c.r_2 edgeToEdge = sdk >= 29 ? new c.q_2() : sdk >= 26 ? new c.p_2() : new c.o_2();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.a(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);

        ViewBinding inflatedBinding = this.createBinding();
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());

        // 依 API 版本建立系統列外觀控制器並套用
        Window insetsWindow = getWindow();
        ViewBinding b1 = this.binding;
        Intrinsics.checkNotNull(b1);
        View root = b1.getRoot();
        H2.C_2 keyboardController = new H2.C_2(root);
        int sdkInt = Build.VERSION.SDK_INT;
        D5.b_2 insetsController;
        if (sdkInt >= 30) {
            y0_2 controller30 = new y0_2(insetsWindow.getInsetsController(), keyboardController);
            insetsController = controller30;
            controller30.e = insetsWindow;
        } else {
            insetsController = sdkInt >= 26 ? new x0_2(insetsWindow, keyboardController) : new w0_2(insetsWindow, keyboardController);
        }
        insetsController.B(true);

        ViewBinding b2 = this.binding;
        Intrinsics.checkNotNull(b2);
        View rootView = b2.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        int extraPaddingTop = rootView.getPaddingTop();
        int bottom = rootView.getPaddingBottom();

        WindowInsetsPaddingListener insetsListener = new WindowInsetsPaddingListener(extraPaddingTop, bottom);
        WeakHashMap viewMap = R.Q_2.a;
        R.E_2.u(rootView, insetsListener);
    }

    public abstract ViewBinding createBinding();

    public static ErrorDialogHandler createViewModel(BaseActivity activity) {
        return new ErrorDialogHandler(activity, null);
    }
}
