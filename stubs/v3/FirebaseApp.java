// Stand-in for Firebase's FirebaseApp: hands out the one Crashlytics component.
package v3;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();
    private final C3.FirebaseCrashlytics crashlytics = new C3.FirebaseCrashlytics();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores type, unlike Firebase: always returns Crashlytics.
     */
    public Object get(Class type) {
        return crashlytics;
    }
}
