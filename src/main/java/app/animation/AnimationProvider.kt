package app.animation

import androidx.compose.animation.core.FloatAnimationSpec

/** One float animation per vector component. */
interface AnimationProvider {
    fun get(index: Int): FloatAnimationSpec
}

/** A vector of animated floats: its size and components. */
interface AnimationVector {
    fun size(): Int
    fun get(index: Int): Float
}
