package metrics;

import android.content.res.Resources;

/** Display metrics for painters. */
public final class DisplayMetricsHelper {
    private DisplayMetricsHelper() {
    }

    /** The display density: 1.0 for mdpi, 2.0 for xhdpi. */
    public static float scale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
