// Stand-in for a Crashlytics settings request.
package I3;

public final class SettingsRequest {
}
