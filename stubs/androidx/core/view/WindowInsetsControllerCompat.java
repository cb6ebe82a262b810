// Stand-in for androidx.core's WindowInsetsControllerCompat: light system-bar appearance through the framework, per API level
package androidx.core.view;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    private final Impl impl;

    public WindowInsetsControllerCompat(Window window, View view) {
        SoftwareKeyboardControllerCompat keyboard = new SoftwareKeyboardControllerCompat(view);
        if (Build.VERSION.SDK_INT >= 30) {
            Impl30 impl30 = new Impl30(window.getInsetsController(), keyboard);
            impl30.window = window;
            impl = impl30;
        } else {
            impl = Build.VERSION.SDK_INT >= 26 ? new Impl26(window, keyboard) : new Impl20(window, keyboard);
        }
    }

    public void setAppearanceLightStatusBars(boolean light) {
        impl.setAppearanceLightStatusBars(light);
    }

    public void setAppearanceLightNavigationBars(boolean light) {
        impl.setAppearanceLightNavigationBars(light);
    }

    static void setDecorFlag(Window window, int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    public abstract static class Impl {
        public abstract void setAppearanceLightStatusBars(boolean light);

        public abstract void setAppearanceLightNavigationBars(boolean light);
    }

    public static class Impl20 extends Impl {
        protected final Window window;

        public Impl20(Window window, SoftwareKeyboardControllerCompat keyboard) {
            this.window = window;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean light) {
            // Only the decor flag changes, on every level from 20; the library sets it from API 23
            // and, when light, also clears translucent status and draws bar backgrounds.
            setDecorFlag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean light) {
        }
    }

    public static class Impl26 extends Impl20 {
        public Impl26(Window window, SoftwareKeyboardControllerCompat keyboard) {
            super(window, keyboard);
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean light) {
            // Only the decor flag changes; the library, when light, also clears translucent
            // navigation and draws bar backgrounds.
            setDecorFlag(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        }
    }

    public static class Impl30 extends Impl {
        private final WindowInsetsController controller;
        // Set by the creator; the decor's own light flags are kept in step when present
        public Window window;

        public Impl30(WindowInsetsController controller, SoftwareKeyboardControllerCompat keyboard) {
            this.controller = controller;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean light) {
            if (window != null) {
                setDecorFlag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
            }
            int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean light) {
            if (window != null) {
                setDecorFlag(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
            }
            int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }
}
