package app.misc

/** The kinds of operational data an app event can carry. */
enum class OperationalDataType {
    IAPParameters
}

/**
 * Stand-in for the analytics SDK's operational data of an app event (the SDK is not served): the
 * parameters sent beside the event's own custom parameters, grouped by kind. The SDK's lists of
 * which in-app-purchase parameters are operational are not reproduced, so every parameter is
 * classified as a custom one (see AppSupportUtils.getIapParameterType).
 */
class OperationalData {
    @JvmField
    val data: MutableMap<OperationalDataType, MutableMap<String, Any>> = HashMap()

    fun addParameter(type: OperationalDataType, key: String, value: Any) {
        data.getOrPut(type) { HashMap() }[key] = value
    }

    companion object {
        /** Per kind: the parameters sent only as operational data, and those sent as both. */
        @JvmField
        val parameterSets: Map<OperationalDataType, Pair<Set<String>, Set<String>>> =
            mapOf(OperationalDataType.IAPParameters to Pair(emptySet(), emptySet()))
    }
}
