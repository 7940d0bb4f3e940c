package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Both sides default to null, so payloads missing either key still decode.
 * The bottom navigation bar has five buttons: [buttonLeft] and [buttonRight] are the two sides,
 * the three middle ones are optional and null unless the configuration gives them.
 */
@Serializable
data class ExtraButton(
    val left: ButtonLink? = null,
    val right: ButtonLink? = null,
    val buttonLeftmid: ButtonLink? = null,
    val buttonMid: ButtonLink? = null,
    val buttonRightmid: ButtonLink? = null
) {
    /** The leftmost button of the bottom navigation bar (the left side). */
    val buttonLeft: ButtonLink?
        get() = left

    /** The rightmost button of the bottom navigation bar (the right side). */
    val buttonRight: ButtonLink?
        get() = right
}
