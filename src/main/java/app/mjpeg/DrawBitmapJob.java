/*
 * A single-shot coroutine body that draws one bitmap centred and unscaled on the controller's
 * surface. The surface background is painted over first.
 */
package app.mjpeg;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DrawBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MjpegController controller;
    public final Bitmap bitmap;

    public DrawBitmapJob(MjpegController controller, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke builds a fresh copy bound to the given continuation, runs its body once and
        // returns Unit rather than the body's result.
        DrawBitmapJob drawBitmapJob = (DrawBitmapJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        drawBitmapJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawBitmapJob(this.controller, this.bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // lockCanvas returns null when the surface cannot be drawn on, for example before it is
        // created; the frame is then dropped.
        Canvas canvasLockCanvas = this.controller.surfaceView.getHolder().lockCanvas();
        if (canvasLockCanvas != null) {
            // This ARGB int equals 0xFF000000, which is opaque black, so old pixels never show
            // through around the bitmap.
            canvasLockCanvas.drawColor(-16777216);
            float width = canvasLockCanvas.getWidth() / 2.0f;
            Bitmap bitmap = this.bitmap;
            // Example: a 1080x1920 canvas and a 640x480 bitmap give left 540-320=220 and top
            // 960-240=720. A bitmap larger than the canvas gets negative offsets and is clipped on
            // every side.
            canvasLockCanvas.drawBitmap(bitmap, width - (bitmap.getWidth() / 2.0f), (canvasLockCanvas.getHeight() / 2.0f) - (bitmap.getHeight() / 2.0f), new Paint());
            this.controller.surfaceView.getHolder().unlockCanvasAndPost(canvasLockCanvas);
        }
        return Unit.INSTANCE;
    }
}
