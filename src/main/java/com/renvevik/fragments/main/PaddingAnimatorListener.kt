/*
 * Animator update listener that sets the top padding of the fragment's viewPager to the animator's
 * current value and keeps the other sides at zero. Both kind branches behave alike: a null pager
 * is skipped, and the catch swallows a value that is not an Int.
 */
package com.renvevik.fragments.main

import android.animation.ValueAnimator

/**
 * Applies the animated value as the top padding of the fragment's pager view.
 */
class PaddingAnimatorListener(
    private val fragment: ArticlePagerFragment,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                try {
                    val pager = fragment.viewPager
                    pager?.setPadding(0, animation.animatedValue as Int, 0, 0)
                } catch (_: Exception) {}
            }
            else -> {
                try {
                    val pager = fragment.viewPager
                    pager?.setPadding(0, animation.animatedValue as Int, 0, 0)
                } catch (_: Exception) {}
            }
        }
    }
}
