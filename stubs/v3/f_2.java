// Stand-in for Firebase's FirebaseApp: hands out the one Crashlytics component.
package v3;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private final C3.d_2 crashlytics = new C3.d_2();

    public static f_2 c() {
        return INSTANCE;
    }

    public Object b(Class type) {
        return crashlytics;
    }
}
