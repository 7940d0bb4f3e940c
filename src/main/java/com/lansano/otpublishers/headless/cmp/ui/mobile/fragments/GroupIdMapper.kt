package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

/**
 * Maps a purpose or SDK id to the group id it belongs to, or null: the SDK list asks it for an
 * SDK's always-active group (its rows), and its view model tells it of a purpose refused because
 * all its SDKs were.
 */
fun interface GroupIdMapper {
    operator fun invoke(id: String): String?
}
