package uiutils

import android.content.Context
import android.view.View
import app.support.ConsentUiUtils

/*
 * The banner's null-tolerant form of a consent view helper; the helpers themselves are in
 * app.support.ConsentUiUtils, which the banner's other imports name.
 */

/** Lays the view out right to left when the context's layout direction is right to left. */
@Suppress("FunctionName")
fun ApplyRtlLayout(context: Context?, tag: String, view: View?) {
    if (context == null || view == null) return
    ConsentUiUtils.applyRtlLayout(context, tag, view)
}
