/*
 * A coroutine context element registered under the key passed to its constructor. As the
 * CoroutineExceptionHandler of a context, it receives uncaught failures and writes their message
 * at debug level.
 */
package mjpeg;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler of MjpegSurfaceView's frame-loading job: the failure is only logged.
 */
public final class FrameLoadContext extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public FrameLoadContext(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // getMessage() may be null, which string concatenation prints as the text null.
        Log.d("##ALEX##", "MjpegSurfaceView#drawFrame: " + exception.getMessage());
    }
}
