package app.integrity

/** Integrity checks of event parameters: [enabled] once started, [sampleEnabled] from the app settings. */
object FeatureIntegrity {
    @JvmField
    @Volatile
    var enabled: Boolean = false

    @JvmField
    @Volatile
    var sampleEnabled: Boolean = false
}
