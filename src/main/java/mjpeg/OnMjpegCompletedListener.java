package mjpeg;

/**
 * Set on MjpegSurfaceView by the MjpegController playing on it.
 */
public interface OnMjpegCompletedListener {
}
