package com.renvevik.activities

/**
 * An action a screen runs on the user's behalf: close the screen, open the notification settings
 * or the mail composer (LoginActionHandler is one).
 */
typealias ScreenAction = () -> Unit
