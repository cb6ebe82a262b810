/*
 * Has no fields, so instances differ only by identity, whatever kind they were built with.
 */
package frames;

/**
 * MjpegSurfaceView's frame-loading state, handed to its DrawFrameJob.
 */
public final class FrameLoader {
    public FrameLoader(int kind) {
    }
}
