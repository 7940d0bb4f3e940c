package adclient

/** Process-wide ads settings; [dimensions] converts sizes. */
class AdSettings private constructor() {
    @JvmField
    val dimensions: adutil.AdDimensions = adutil.AdDimensions

    companion object {
        @JvmField
        val instance: AdSettings = AdSettings()
    }
}
