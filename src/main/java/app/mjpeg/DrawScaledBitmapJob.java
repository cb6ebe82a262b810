/*
 * A single-shot coroutine body that stretches one bitmap over the whole surface of the controller.
 * The source aspect ratio is not kept.
 */
package app.mjpeg;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DrawScaledBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MjpegController controller;
    public final Bitmap bitmap;

    public DrawScaledBitmapJob(MjpegController controller, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Runs a fresh copy bound to the given continuation and returns Unit, not the body's
        // result.
        DrawScaledBitmapJob drawScaledBitmapJob = (DrawScaledBitmapJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        drawScaledBitmapJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawScaledBitmapJob(this.controller, this.bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When lockCanvas returns null the surface is not ready, and nothing is drawn.
        Canvas canvasLockCanvas = this.controller.surfaceView.getHolder().lockCanvas();
        if (canvasLockCanvas != null) {
            canvasLockCanvas.drawColor(-16777216);
            Bitmap bitmap = this.bitmap;
            // The full bitmap maps onto the full canvas. Example: 640x480 onto 1080x1920 scales x
            // by 1.6875 and y by 4.
            canvasLockCanvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, canvasLockCanvas.getWidth(), canvasLockCanvas.getHeight()), new Paint());
            // Unlocking posts the frame. Each successful lock here is matched by this unlock.
            this.controller.surfaceView.getHolder().unlockCanvasAndPost(canvasLockCanvas);
        }
        return Unit.INSTANCE;
    }
}
