package interop

import android.view.View

/**
 * Update block of the embedded Android view in CompatUtils.platformView: hands the view the
 * parameters of the composition (for example "platform" to "app") as its tag, read by the widget
 * placed in it. kind is the call site's branch number.
 */
class ViewUpdateLambda(@JvmField val params: Map<String, String>, @JvmField val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        view.tag = params
    }
}
