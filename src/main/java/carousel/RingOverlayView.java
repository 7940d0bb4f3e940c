/*
 * Draws a gradient ring over an image. It fills the canvas with backgroundPaint, clips out an
 * inner circle 2dp smaller than half the view's width, then draws a full-size circle with a
 * gradient shader, so only the band outside the clipped circle shows. The paints and path must be
 * assigned before the first draw. Any failure while drawing is logged and swallowed.
 */
package carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import messaging.util.MessageUtils;
import util.DimensionUtils;

public final class RingOverlayView extends AppCompatImageView {
    public Paint backgroundPaint;
    public Path circlePath;
    /**
     * Its color is set to white on each draw, which keeps full alpha; the shader set afterwards
     * supplies the visible colors.
     */
    public Paint ringPaint;
    /**
     * Built lazily on the first draw and then reused, so it keeps the width measured at that first
     * draw.
     */
    public LinearGradient gradient;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            // Draw the background paint
            canvas.drawPaint(backgroundPaint);

            // Calculate circle dimensions
            int width = getWidth();
            int height = getHeight();
            // The radius is half the width. The circle is centered horizontally at that radius and
            // vertically at half the height, so its size follows the width only.
            float radius = width / 2f;

            // Create circle path
            circlePath.addCircle(radius, height / 2f, radius - DimensionUtils.dpToPx(2.0f, getContext()), Path.Direction.CCW);

            // Clip the circle path
            canvas.clipPath(circlePath, Region.Op.DIFFERENCE);

            // Set and draw the ring paint
            ringPaint.setColor(Color.WHITE);
            // The gradient runs left to right across the width at mid-height, between two color
            // resources; REPEAT tiles it beyond those bounds.
            if (gradient == null) {
                int startColor = getResources().getColor(2131100794);
                int endColor = getResources().getColor(2131100793);
                gradient = new LinearGradient(0f, (float) (height) / 2f, (float) (width), (float) (height) / 2f, new int[]{startColor, endColor}, null, Shader.TileMode.REPEAT);
            }

            // Apply gradient shader to ring paint
            ringPaint.setShader(gradient);
            // Because the inner circle was clipped out, this full-radius circle paints only the
            // 2dp outer band.
            canvas.drawCircle(radius, height / 2f, radius, ringPaint);

        } catch (Throwable ex) {
            // Any Throwable, such as one caused by a paint or path that was never assigned, is
            // logged here instead of breaking the draw pass.
            MessageUtils.logDebug("b", "Unable to draw stories circle overlay exception message - " + ex.getLocalizedMessage());
        }
    }

    public RingOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
