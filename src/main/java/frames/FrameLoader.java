package frames;

/**
 * MjpegSurfaceView's frame-loading state, handed to its AnimationCache job.
 */
public final class FrameLoader {
    public FrameLoader(int kind) {
    }
}
