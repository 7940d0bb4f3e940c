package app.misc

/** The push configuration's label and tag (none set until a configuration is read). */
object PushConfig {
    @JvmField
    var label: String? = null

    @JvmField
    var tag: String? = null
}
