package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

/**
 * A question or notice about one purpose or SDK id, handed to the SDK list: whether an SDK is
 * always active (its rows), or that a purpose was refused because all its SDKs were (the view
 * model's consent listener).
 */
fun interface GroupIdMapper {
    operator fun invoke(id: String): Boolean
}
