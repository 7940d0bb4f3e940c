package com.taboola.android.explore_more;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Stand-in for the Taboola SDK's bitmap helpers of the Explore More sheet (not served by Maven
 * Central): cropping the screen capture and dimming it.
 */
public final class ExploreMoreBitmapUtils {
    private ExploreMoreBitmapUtils() {
    }

    /**
     * The part of {@code bitmap} from {@code top} down, at most {@code height} pixels high; null
     * stays null, and a crop outside the bitmap returns it unchanged.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, float top, int height) {
        if (bitmap == null) {
            return null;
        }
        int y = Math.max(0, (int) top);
        int h = Math.min(height, bitmap.getHeight() - y);
        if (h <= 0 || bitmap.getWidth() <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, y, bitmap.getWidth(), h);
    }

    /** A mutable copy of {@code bitmap} with {@code color} (usually translucent) drawn over it. */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        Bitmap tinted = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (tinted == null) {
            return bitmap;
        }
        new Canvas(tinted).drawColor(color);
        return tinted;
    }
}
