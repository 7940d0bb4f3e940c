package settings

/** What the settings are fetched for: the app instance's identifier. */
class SettingsRequest(@JvmField val instanceIdentifier: String?)
