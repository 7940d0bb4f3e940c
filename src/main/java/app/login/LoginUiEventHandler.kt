package app.login

/**
 * The login screens' event callback under the name the Compose screens use: LoginEventHandler,
 * which launches the event's effect on the screen's scope and hands it to LoginViewModel.
 */
typealias LoginUiEventHandler = LoginEventHandler
