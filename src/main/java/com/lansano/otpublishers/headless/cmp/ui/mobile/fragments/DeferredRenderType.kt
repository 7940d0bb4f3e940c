package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

/**
 * What the banner still has to show when it resumes: a screen whose data arrived while the app
 * was in the background.
 */
enum class DeferredRenderType {
    NONE,
    SHOW_PC,
    SHOW_VENDOR_LIST,
    SHOW_ERROR_DIALOG
}
