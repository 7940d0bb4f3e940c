/*
 * Builds a TextView from the stored context and ignores the invoke argument. The size is 14sp when
 * ThemeHost.enabled and 16dp otherwise. The typeface comes from j_2.a for a fixed resource id, and
 * the color is textColor. Each call creates a new view.
 */
package app.navigation

import android.content.Context
import android.widget.TextView
import K1.j_2
import unnamed.ThemeHost

class TextViewFactory(
    val context: Context,
    val textColor: Int,
) : (Context) -> TextView {
    override fun invoke(it: Context): TextView {
        return TextView(context).apply {
            if (ThemeHost.enabled) {
                setTextSize(
                    android.util.TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
            } else {
                setTextSize(
                    android.util.TypedValue.COMPLEX_UNIT_DIP,
                    16f
                )
            }
            setTypeface(
                j_2.a(
                    this@TextViewFactory.context,
                    2131296267
                )
            )
            setTextColor(textColor)
        }
    }
}
