package util;

import android.content.Context;

/** Density conversions of the stories carousel's views. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** [dp] density-independent pixels in pixels for the context's display, rounded to the nearest. */
    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
