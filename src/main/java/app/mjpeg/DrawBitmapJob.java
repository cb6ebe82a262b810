package app.mjpeg;

import T4.p_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.coroutine.x_2;

/**
 * Draws one bitmap unscaled and centred on the controller's surface, over a black fill.
 */
public final class DrawBitmapJob extends L4.g_2 implements p_2 {
    public final MjpegController controller;
    public final Bitmap bitmap;

    public DrawBitmapJob(MjpegController controller, Bitmap bitmap, J4.d_2 continuation) {
        super(2, continuation);
        this.controller = controller;
        this.bitmap = bitmap;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x_2 scope = (x_2) obj;
        DrawBitmapJob drawBitmapJob = (DrawBitmapJob) i((J4.d_2) obj2, scope);
        F4.k_2 unit = F4.k_2.a;
        drawBitmapJob.m(unit);
        return unit;
    }

    @Override
    public final J4.d_2 i(J4.d_2 continuation, Object obj) {
        return new DrawBitmapJob(this.controller, this.bitmap, continuation);
    }

    @Override
    public final Object m(Object obj) {
        K4.a_2 coroutineSingletons = K4.a_2.COROUTINE_SUSPENDED;
        x2.e_2.H(obj);
        // lockCanvas can return null when the surface is not ready; the frame is then dropped.
        Canvas canvasLockCanvas = this.controller.surfaceView.getHolder().lockCanvas();
        if (canvasLockCanvas != null) {
            canvasLockCanvas.drawColor(-16777216);
            float width = canvasLockCanvas.getWidth() / 2.0f;
            Bitmap bitmap = this.bitmap;
            // Centre offsets: a 640x480 bitmap on a 1080x720 canvas lands at (220, 120). Larger
            // bitmaps get negative offsets and are clipped.
            canvasLockCanvas.drawBitmap(bitmap, width - (bitmap.getWidth() / 2.0f), (canvasLockCanvas.getHeight() / 2.0f) - (bitmap.getHeight() / 2.0f), new Paint());
            // Must follow every successful lock, or the surface stays locked.
            this.controller.surfaceView.getHolder().unlockCanvasAndPost(canvasLockCanvas);
        }
        return F4.k_2.a;
    }
}
