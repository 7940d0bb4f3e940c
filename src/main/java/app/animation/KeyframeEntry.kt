package app.animation

import hashing.HashUtil

/** A float value paired with an easing curve. */
class KeyframeEntry(val scale: Float, var easing: EasingCurve?) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KeyframeEntry) return false
        return other.scale.equals(this.scale) && other.easing == this.easing
    }

    override fun hashCode(): Int {
        val combined = HashUtil.combine(0, scale.hashCode() * 31, 31)
        // A null easing contributes zero, consistent with equals accepting it.
        return (easing?.hashCode() ?: 0) + combined
    }
}
