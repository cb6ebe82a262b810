// Stand-in for a Play services service binder proxy.
package r2;

import A2.BinderProxy;

public final class ServiceProxy extends BinderProxy {
}
