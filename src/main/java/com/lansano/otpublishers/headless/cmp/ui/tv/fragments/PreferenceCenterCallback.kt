package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

/**
 * What a TV consent screen reports to the screen that hosts it: the code of the button or key
 * action the user took (the host maps it to a save type and an event, or to a screen change).
 */
interface PreferenceCenterCallback {
    fun onButtonClick(buttonName: Int)
}
