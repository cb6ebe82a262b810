// Stand-in for androidx.fragment's FragmentManager: no fragment state is kept
package androidx.fragment.app;

public class FragmentManager {
    public void noteStateNotSaved() {
    }
}
