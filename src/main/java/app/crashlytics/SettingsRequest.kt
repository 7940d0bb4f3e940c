package app.crashlytics

/** The crash reporter's settings request: the app and device details sent with it. */
class SettingsRequest(
    @JvmField val googleAppId: String?,
    @JvmField val deviceModel: String?,
    @JvmField val osBuildVersion: String?,
    @JvmField val osDisplayVersion: String?,
    @JvmField val installIdProvider: InstallIdProvider,
    @JvmField val buildVersion: String,
    @JvmField val displayVersion: String,
    @JvmField val source: Int,
    @JvmField val instanceId: String?
)

/** Provides the installation ids. */
class InstallIdProvider(@JvmField val installIds: InstallIds)

/** The installation ids. */
class InstallIds(@JvmField val installationId: String?)

/** The crash reporter's settings as fetched. */
class AppSettings(@JvmField val json: org.json.JSONObject? = null)
