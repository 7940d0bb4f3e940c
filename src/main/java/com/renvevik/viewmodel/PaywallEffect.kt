package com.renvevik.viewmodel

/**
 * One-off commands from PaywallViewModel to PaywallActivity. Sealed, so a when over effects is
 * exhaustive without an else branch.
 */
sealed class PaywallEffect {
    /**
     * Opens the limited-offer screen for the paywall's page type.
     */
    data class NavigateToSpecialOffer(val pageType: String?) : PaywallEffect()

    object ClosePaywallScreen : PaywallEffect()
}
