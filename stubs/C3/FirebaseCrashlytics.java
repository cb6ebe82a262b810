// Stand-in for FirebaseCrashlytics: its core and the core's controller. Records nothing.
package C3;

public final class FirebaseCrashlytics {
    public final Core core = new Core();

    public static final class Core {
        public final G3.CrashlyticsController controller = new G3.CrashlyticsController();
    }
}
