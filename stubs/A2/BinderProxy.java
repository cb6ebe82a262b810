// Stand-in for Play services' binder proxy: its descriptor and remote binder.
package A2;

import android.os.IBinder;

public class BinderProxy {
    public String descriptor;
    public IBinder remote;
}
