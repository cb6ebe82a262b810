// Stand-in for appcompat's MenuPresenter.Callback: told when a menu closes or a submenu opens
package m;

import android.view.Menu;

public interface MenuPresenterCallback {
    void closeMenu(Menu menu, boolean allMenusAreClosing);

    boolean notifyMenuOpened(Menu menu);
}
