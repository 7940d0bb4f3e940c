package settings

import app.login.EffectBase

// The settings screen's item events, handled by LoginSettingsItemHandler: each stands for a tap on
// one settings row and carries no data (the handler reads what it needs from the activity).

/** The "account settings" row. */
object AccountSettingsInterest : EffectBase()

/** The "log out" row. */
object LogoutInterest : EffectBase()

/** The "subscribe" row: opens the paywall. */
object SubscribeInterest : EffectBase()

/** The "manage subscriptions" row: opens Google Play's subscriptions page. */
object ManageSubscriptionsInterest : EffectBase()

/** The dark-mode row (the handler reports the current dark-mode setting). */
object DarkModeInterest : EffectBase()

/** The privacy row: opens the consent SDK's preference center. */
object PrivacyInterest : EffectBase()

/** The haptic-feedback row. */
object HapticInterest : EffectBase()

/** The row that opens the disable-fetch page in Chrome. */
object ChromeInterest : EffectBase()
