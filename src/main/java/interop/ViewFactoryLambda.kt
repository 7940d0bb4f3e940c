package interop

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * View factory of the embedded Android view in CompatUtils.platformView: a container filling its
 * box, into which the platform widget is placed. kind is the call site's branch number.
 */
class ViewFactoryLambda(@JvmField val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = FrameLayout(context)
}
