/*
 * Lists the settings screen's actions; being sealed, a when over them can be checked as
 * exhaustive.
 */
package com.renvevik.viewmodel

sealed class MainSettingsUiEvent {
    data object CustomerService : MainSettingsUiEvent()
    data object ShowAndroidId : MainSettingsUiEvent()
    data class SwitchDarkModeSystem(val value: Boolean) : MainSettingsUiEvent()
    data class SwitchDarkModeUser(val value: Boolean) : MainSettingsUiEvent()
    data class SwitchHaptic(val value: Boolean) : MainSettingsUiEvent()
    data class SwitchAudioReader(val value: Boolean) : MainSettingsUiEvent()
    /**
     * The only Float payload; plain actions carry nothing, switches carry their new Boolean.
     */
    data class SwitchFontSize(val value: Float) : MainSettingsUiEvent()
    data class SwitchDefaultFontSize(val value: Boolean) : MainSettingsUiEvent()
}
