// Stand-in for Crashlytics' disabled breadcrumb source.
package j3;

public final class DisabledBreadcrumbSource {
    public DisabledBreadcrumbSource(int kind) {
    }
}
