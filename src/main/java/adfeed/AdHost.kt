package adfeed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout

/** Hosts a feed ad view; told when the view has been removed. */
fun interface AdHost {
    fun onAdRemoved(adView: View)
}

/** After the fade-out, removes the ad view from its container and tells the host. */
class FadeOutListener(
    private val container: FrameLayout?,
    private val adView: View,
    private val host: AdHost?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        container?.removeView(adView)
        host?.onAdRemoved(adView)
    }
}
