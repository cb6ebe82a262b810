/*
 * Holds the update card and its title and content text views. MainActivity.createBinding builds it
 * from the card, title and content ids of the launcher layout and nests it in ActivityMainBinding.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutUpdateCardBinding implements ViewBinding {
    public final LinearLayout card;
    public final TextView title;
    public final TextView content;

    public LayoutUpdateCardBinding(LinearLayout card, TextView title, TextView content) {
        this.card = card;
        this.title = title;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return this.card;
    }
}
