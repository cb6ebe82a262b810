/*
 * Implements a suspend function type, so an instance can be passed straight to a coroutine launch
 * as its block; invoke returns at once.
 */
package mjpeg

import frames.FrameLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The job MjpegSurfaceView.drawFrame launches with its FrameLoader; the code gives it no work. */
class DrawFrameJob(loader: FrameLoader, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
