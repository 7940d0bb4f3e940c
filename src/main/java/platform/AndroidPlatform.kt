package platform

/** The Android side of the database: the context, the app, and the persistence keys in use. */
class AndroidPlatform(@JvmField val context: Any?, @JvmField val appHandle: Any?) {
    @JvmField val usedKeys: HashSet<String> = HashSet()
}
