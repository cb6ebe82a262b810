// Stand-in for FirebaseCrashlytics: a = its core, a.g = its controller. Records nothing.
package C3;

public final class d_2 {
    public final Core a = new Core();

    public static final class Core {
        public final G3.u_2 g = new G3.u_2();
    }
}
