/*
 * Shows or hides this view with a fade transition scoped to one target id, run later through post.
 */
package com.renvevik.util.extension

import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.TransitionManager

object ViewExtensions {
    fun View.fadeIn(
        targetId: Int,
        container: ViewGroup,
        show: Boolean,
        startDelay: Long = 1000,
        duration: Long = 800
    ) {
        post {
            val fadeTransition = Fade().apply {
                this.startDelay = startDelay
                this.duration = duration
                addTarget(targetId)
            }
            // Starting the transition before changing visibility lets it capture the change; only
            // the view with targetId animates.
            TransitionManager.beginDelayedTransition(container, fadeTransition)
            this.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
