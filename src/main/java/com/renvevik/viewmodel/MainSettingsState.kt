/*
 * Holds one immutable snapshot of the settings screen; by default the user is logged out with no
 * product, empty text fields and every switch off.
 */
package com.renvevik.viewmodel

data class MainSettingsState(
    val isLoggedIn: Boolean = false,
    val isHasProduct: Boolean = false,
    val isGoogleBuyer: Boolean = false,
    val emailAddressString: String? = null,
    val deleteAccount: Boolean = false,
    val appVersionString: String = "",
    val appAndroidIdString: String = "",
    val showAndroidId: Boolean = false,
    val isAudioReaderEnabled: Boolean = false,
    val isHapticEnabled: Boolean = false,
    val isDarkModeSystem: Boolean = false,
    val isDarkModeUser: Boolean = false
)
