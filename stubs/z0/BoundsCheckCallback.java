// Stand-in for recyclerview's ViewBoundsCheck.Callback: the parent's bounds and its children's edges
package z0;

import android.view.View;

public interface BoundsCheckCallback {
    int getRemainingCount();

    int getLeftInset(View child);

    int getRightInset(View child);

    View getChildViewAt(int index);

    int getItemCount();
}
