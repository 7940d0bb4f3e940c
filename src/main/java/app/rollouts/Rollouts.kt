package app.rollouts

/** One rollout the app is in: which variant, and the value of the parameter it affects. */
data class RolloutEntry(
    val rolloutId: String,
    val variantId: String,
    val parameterKey: String,
    val parameterValue: String,
    val templateVersion: Long,
) {
    companion object {
        /** The bits [RolloutEntryBuilder.setBits] has once every field is set. */
        @JvmField
        val marker: Int = 1
    }
}

/** Builds a [RolloutEntry]; [setBits] bit 1 marks the template version as set. */
class RolloutEntryBuilder {
    @JvmField var rolloutId: String? = null
    @JvmField var variantId: String? = null
    @JvmField var parameterKey: String? = null
    @JvmField var parameterValue: String? = null
    @JvmField var templateVersion: Long = 0L
    @JvmField var setBits: Int = 0

    fun build(): RolloutEntry {
        val missing = StringBuilder()
        if (rolloutId == null) missing.append(" rolloutId")
        if (variantId == null) missing.append(" variantId")
        if (parameterKey == null) missing.append(" parameterKey")
        if (parameterValue == null) missing.append(" parameterValue")
        if (setBits and 1 == 0) missing.append(" templateVersion")
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return RolloutEntry(rolloutId!!, variantId!!, parameterKey!!, parameterValue!!, templateVersion)
    }
}

/** The rollouts the app is in, as reported to the interop listeners. */
class RolloutSet(@JvmField val rollouts: Set<RolloutEntry>)
