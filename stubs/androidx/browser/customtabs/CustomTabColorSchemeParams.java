// Stand-in for androidx.browser's CustomTabColorSchemeParams: the toolbar colour of a Custom Tab
package androidx.browser.customtabs;

public final class CustomTabColorSchemeParams {
    private CustomTabColorSchemeParams() {
    }

    public static final class Builder {
        public Integer mToolbarColor;
    }
}
