/*
 * Converts density-independent pixels to whole pixels for a context's display, truncating toward
 * zero.
 */
package dimens

import android.content.Context
import android.util.TypedValue

/** Dimension conversions. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
