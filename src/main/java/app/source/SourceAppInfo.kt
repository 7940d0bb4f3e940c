package app.source

/** The app that opened this one: its package, how it was told (a kind) and whether through an app link. */
class SourceAppInfo(
    @JvmField val callingApplicationPackage: String?,
    @JvmField val kind: Int,
    @JvmField val openedByAppLink: Boolean
)
