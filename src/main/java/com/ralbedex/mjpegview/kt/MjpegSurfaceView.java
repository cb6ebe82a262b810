/*
 * A surface view that registers itself as its own surface holder callback and owns a frame loader.
 * drawFrame launches a coroutine job over the loader, then locks the surface canvas, fills it with
 * the stored background colour and posts it. If no canvas is available, drawFrame returns without
 * drawing. The surface callbacks only check that their holder argument is not null.
 */
package com.ralbedex.mjpegview.kt;

import mjpeg.DrawFrameJob;
import mjpeg.FrameLoadContext;
import mjpeg.OnMjpegCompletedListener;

import kotlin.jvm.internal.Intrinsics;

import frames.FrameLoader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.coroutine.Coroutines;

public final class MjpegSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public final FrameLoader frameLoader;
    /**
     * setBackgroundColor stores the colour here instead of passing it to View, so the colour takes
     * effect only when drawFrame paints the surface.
     */
    public int backgroundColor = Color.BLACK;

    public MjpegSurfaceView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        setFocusable(true);

        FrameLoader loader = new FrameLoader(6);

        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(36.0f);
        paint.setTypeface(Typeface.DEFAULT);
        new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);

        this.frameLoader = loader;

        getHolder().addCallback(this);
    }

    public final void setFPSEnable(boolean b) {
        this.frameLoader.getClass();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setOnMjpegCompletedListener(OnMjpegCompletedListener listener) {

    }

    public final void drawFrame() {
        FrameLoader frameLoader = this.frameLoader;
        frameLoader.getClass();
        // The job is launched on a newly created scope, so it is not tied to this view's lifetime.
        Coroutines.launch(
                Coroutines.createScope(),
                new FrameLoadContext(CoroutineExceptionHandler.Key),
                new DrawFrameJob(frameLoader, null),
                2);

        // lockCanvas returns null when the surface is not available, for example before it is
        // created or after it is destroyed, so drawing is skipped in that case.
        Canvas canvas = getHolder().lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(backgroundColor);
        // Unlocking posts the filled canvas to the screen, and each successful lockCanvas must be
        // paired with this call.
        getHolder().unlockCanvasAndPost(canvas);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }
}
