// Stand-in for a Mobile Ads banner ad manager.
package u3;

public final class AdHandle {
}
