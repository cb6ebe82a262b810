package app.mjpeg;

import T4.p_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.coroutine.x_2;

/**
 * Like DrawBitmapJob, but stretches the whole bitmap over the canvas without keeping its aspect
 * ratio.
 */
public final class DrawScaledBitmapJob extends L4.g_2 implements p_2 {
    public final MjpegController controller;
    public final Bitmap bitmap;

    public DrawScaledBitmapJob(MjpegController controller, Bitmap bitmap, J4.d_2 continuation) {
        super(2, continuation);
        this.controller = controller;
        this.bitmap = bitmap;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x_2 scope = (x_2) obj;
        DrawScaledBitmapJob drawScaledBitmapJob = (DrawScaledBitmapJob) i((J4.d_2) obj2, scope);
        F4.k_2 unit = F4.k_2.a;
        drawScaledBitmapJob.m(unit);
        return unit;
    }

    @Override
    public final J4.d_2 i(J4.d_2 continuation, Object obj) {
        return new DrawScaledBitmapJob(this.controller, this.bitmap, continuation);
    }

    @Override
    public final Object m(Object obj) {
        K4.a_2 coroutineSingletons = K4.a_2.COROUTINE_SUSPENDED;
        x2.e_2.H(obj);
        // A null canvas means the surface is not ready; the frame is skipped.
        Canvas canvasLockCanvas = this.controller.surfaceView.getHolder().lockCanvas();
        if (canvasLockCanvas != null) {
            canvasLockCanvas.drawColor(-16777216);
            Bitmap bitmap = this.bitmap;
            // Destination edges are one less than the canvas size: on 1080x720 the target rect is
            // (0, 0, 1079, 719).
            canvasLockCanvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, canvasLockCanvas.getWidth() - 1, canvasLockCanvas.getHeight() - 1), new Paint());
            this.controller.surfaceView.getHolder().unlockCanvasAndPost(canvasLockCanvas);
        }
        return F4.k_2.a;
    }
}
