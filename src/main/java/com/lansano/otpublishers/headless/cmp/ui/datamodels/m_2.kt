package com.lansano.otpublishers.headless.cmp.ui.datamodels

/** The consent state of one vendor or SDK entry, as its toggle shows it. (R8 name.) */
enum class m_2 {
    Grant,
    Deny,
    AlwaysActive,
    NoToggle,
}
