/*
 * Holds the views FreewayVideoListActivity uses: the surface its controller plays streams on, and
 * the list that showVideos fills and onCreate listens to for clicks. root is the inflated layout's
 * root.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.ralbedex.mjpegview.kt.MjpegSurfaceView;

public final class FreewayVideoListBinding implements ViewBinding {
    public final LinearLayout root;
    public final MjpegSurfaceView surfaceView;
    public final ListView list;

    public FreewayVideoListBinding(LinearLayout root, MjpegSurfaceView surfaceView, ListView list) {
        this.root = root;
        this.surfaceView = surfaceView;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
