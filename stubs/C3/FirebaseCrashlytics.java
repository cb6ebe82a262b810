// Stand-in for FirebaseCrashlytics: a = its core, a.g = its controller. Records nothing.
package C3;

public final class FirebaseCrashlytics {
    public final Core a = new Core();

    public static final class Core {
        public final G3.CrashlyticsController g = new G3.CrashlyticsController();
    }
}
