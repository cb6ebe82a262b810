// Stand-in for Lottie's LottieResult.
package j1;

public final class CompositionResult {
    public Object value;
}
