package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

/**
 * Which part of a TV list screen holds D-pad focus: the header and action buttons, or anything
 * else (the list and its details).
 */
enum class FocusArea {
    BUTTONS,
    OTHER,
}
