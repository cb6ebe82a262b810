/*
 * The suspend body of the MJPEG playback coroutine. It opens the stream and reads frames on the IO
 * dispatcher, and draws each frame back in the caller's context. Playback ends at the end of the
 * stream, at cancellation, or when a fetch returns null.
 */
package app.mjpeg

import android.graphics.Bitmap
import app.mjpegview.FrameSource
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Plays controller.videoUrl: opens the stream, then reads and draws one frame after another until
 * the stream ends or the job is cancelled. started is set while the job runs and cleared only when
 * the stream ends by itself, so a cancelled stream (a new play or stop) is not started again by
 * MjpegErrorHandler.
 */
class StartMjpegJob(private val controller: MjpegController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.started = true
        // A null stream skips playback entirely, and started is then cleared right away.
        val stream = withContext(Dispatchers.IO) {
            OpenStreamJob(controller, null).invokeSuspend(Unit) as InputStream?
        }
        if (stream != null) {
            val source = FrameSource(stream)
            try {
                // isActive is checked once per frame. A cancellation during a fetch also ends the
                // loop, because withContext throws a CancellationException.
                while (scope.isActive) {
                    // A null frame, which FrameSource returns at the end of the stream, breaks out
                    // of the loop without an exception.
                    val frame = withContext(Dispatchers.IO) {
                        FetchFrameJob(source, null).invokeSuspend(Unit) as Bitmap?
                    } ?: break
                    DrawScaledBitmapJob(controller, frame, null).invokeSuspend(Unit)
                }
            } finally {
                // NonCancellable lets close run while the job is being cancelled, so the stream is
                // released however the loop exits.
                withContext(NonCancellable + Dispatchers.IO) { source.close() }
            }
        }
        // This line is skipped whenever an exception leaves the loop, such as a cancellation
        // thrown from withContext, so started stays set in that case.
        controller.started = false
    }
}
