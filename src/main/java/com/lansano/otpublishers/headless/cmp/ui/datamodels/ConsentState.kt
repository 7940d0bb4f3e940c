package com.lansano.otpublishers.headless.cmp.ui.datamodels

/** The consent state of one vendor or SDK entry, as its toggle shows it. */
enum class ConsentState {
    Grant,
    Deny,
    AlwaysActive,
    NoToggle,
}
