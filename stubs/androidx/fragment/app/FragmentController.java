// Stand-in for androidx.fragment's FragmentController: holds the FragmentManager it drives
package androidx.fragment.app;

public class FragmentController {
    public final FragmentManager mFragmentManager = new FragmentManager();
}
