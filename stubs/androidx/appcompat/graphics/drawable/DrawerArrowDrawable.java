// Stand-in for androidx.appcompat's DrawerArrowDrawable: three bars that turn into an arrow as progress goes from 0 to 1
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    public boolean mVerticalMirror;
    /**
     * Setting mProgress does not redraw in this stub; androidx's setProgress calls invalidateSelf.
     */
    public float mProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public DrawerArrowDrawable(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        // Always white in this stub, where androidx takes the colour from the theme's drawer arrow
        // style.
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 12f);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cx = bounds.exactCenterX(), cy = bounds.exactCenterY();
        float half = Math.min(bounds.width(), bounds.height()) * 0.35f;
        float p = mProgress;
        canvas.save();
        if (mVerticalMirror) {
            canvas.rotate(180, cx, cy);
        }
        // Middle bar, then the top and bottom bars folding into the arrow head at the left end
        canvas.drawLine(cx - half, cy, cx + half, cy, paint);
        float gap = half * 0.7f * (1 - p);
        float endX = cx + half - p * half;
        float endY = half * 0.7f * p;
        canvas.drawLine(cx - half, cy - gap, endX, cy - gap - endY, paint);
        canvas.drawLine(cx - half, cy + gap, endX, cy + gap + endY, paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
