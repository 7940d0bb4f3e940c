/*
 * Groups navigation destination ids by how screens treat them: full-screen, login and purchase.
 * All five login ids also appear in the full-screen list.
 */
package com.renvevik.nav

import com.jalrevel.obradex.R

object Destination {

    /**
     * Destinations shown full screen; every login destination, purchaseFragment and the agent zone's gate
     * (its forms) are included.
     */
    val fullScreenDestIds = listOf(
        R.id.newRegisterFragment,
        R.id.preLoginFragment,
        R.id.mainLoginFragment,
        R.id.phoneConfirmationFragment,
        R.id.smsCodeFragment,
        R.id.purchaseFragment,
        R.id.newSettingsFragment,
        R.id.darkModeFragment,
        R.id.notificationsFragment,
        R.id.fontSizeFragment,
        R.id.specialOfferFragment,
        R.id.staticArticleFragment,
        R.id.agent_container
    )

    val loginDestIds = listOf(
        R.id.newRegisterFragment,
        R.id.preLoginFragment,
        R.id.mainLoginFragment,
        R.id.phoneConfirmationFragment,
        R.id.smsCodeFragment
    )

    /**
     * introLoginFragment is not in the full-screen list.
     */
    val purchaseDestIds = listOf(
        R.id.purchaseFragment,
        R.id.introLoginFragment
    )

    /**
     * Holds only the value 0 rather than a resource id.
     */
    val fullScreenStatusBarIds = listOf(0)
}
