/*
 * Creates Android views and a navigation controller on demand, chosen by kind: a web view, a
 * looping Lottie animation, or a NavHostController restored from a bundle.
 */
package app.login

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.navigation.NavHostController
import app.webclient.DelegatingWebClient
import com.airbnb.lottie.LottieAnimationView
import com.renvevik.util.HtzAppUtils
import android.os.Bundle

class ScreenViewFactory(
    private val context: Context,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val ctx = p1 as Context
                val webView = WebView(ctx)
                // -1 is MATCH_PARENT in both dimensions, so the page fills its container.
                webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                webView.settings.javaScriptEnabled = false
                // JavaScript stays off, and page handling goes to DelegatingWebClient kind 2 with
                // the factory's context.
                webView.webViewClient = DelegatingWebClient(context, 2)
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                webView.settings.setSupportZoom(true)
                return webView
            }
            1 -> {
                p1 as Context
                // The view is built from the constructor's context, not the one passed in p1.
                val view = LottieAnimationView(context)
                val size = HtzAppUtils.dpToPx(18.0f, context).toInt()
                view.layoutParams = LinearLayout.LayoutParams(size, size)
                view.setAnimation("live_dot.json")
                // A repeat count of -1 loops the animation without end.
                view.repeatCount = -1
                view.playAnimation()
                return view
            }
            else -> {
                val bundle = p1 as Bundle
                // Both Compose navigators are registered before restoreState, so the saved back
                // stack can be rebuilt.
                return NavHostController(context).apply { navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavigator()); navigatorProvider.addNavigator(androidx.navigation.compose.DialogNavigator()); restoreState(bundle) }
            }
        }
    }

}
