// Stand-in for Crashlytics' no-op analytics logger.
package F3;

public final class NoopAnalyticsLogger {
}
