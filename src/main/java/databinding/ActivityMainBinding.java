/*
 * Holds the launcher's views so MainActivity can reach them without lookups. getRoot returns the
 * DrawerLayout, which MainActivity.createBinding takes from the inflated layout's root.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    /**
     * A nested binding for the update card. Its views come from the same inflated layout, and its
     * own root is the card, not the drawer.
     */
    public final LayoutUpdateCardBinding updateCard;
    public final Button btnVideos;
    public final Button btnEvents;
    public final Button btnState;
    public final Button btnNews;
    public final TextView rampItem;
    public final TextView tripItem;

    public ActivityMainBinding(DrawerLayout drawerLayout, LayoutUpdateCardBinding updateCard, Button btnVideos, Button btnEvents, Button btnState, Button btnNews, TextView rampItem, TextView tripItem) {
        this.drawerLayout = drawerLayout;
        this.updateCard = updateCard;
        this.btnVideos = btnVideos;
        this.btnEvents = btnEvents;
        this.btnState = btnState;
        this.btnNews = btnNews;
        this.rampItem = rampItem;
        this.tripItem = tripItem;
    }

    @Override
    public DrawerLayout getRoot() {
        return this.drawerLayout;
    }
}
