package app.adsession

/** The settings an ad-measurement session over a WebView is opened with. */
class SessionConfig(
    @JvmField val partnerName: String? = null,
    @JvmField val contentUrl: String? = null,
    @JvmField val customReferenceData: String? = null,
)
