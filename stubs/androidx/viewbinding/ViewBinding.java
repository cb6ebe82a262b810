// Stand-in for androidx.viewbinding's ViewBinding: the root view of a generated binding
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
