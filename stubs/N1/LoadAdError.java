// Stand-in for Mobile Ads' LoadAdError: the type of the failed-load callbacks' parameter (a load never fails here).
package N1;

public final class LoadAdError {
}
