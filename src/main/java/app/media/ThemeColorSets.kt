package app.media

/** One media period of the playback queue (its uid and window index). */
class ThemeColorSets(@JvmField val uid: Any?, @JvmField val windowIndex: Int)
