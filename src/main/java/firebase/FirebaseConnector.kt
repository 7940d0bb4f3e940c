package firebase

/**
 * Firebase Analytics as reached by reflection: its class and instance, and its ConsentType and
 * ConsentStatus enums, so consent can be passed on when the app links Firebase.
 */
class FirebaseConnector {
    var analyticsClass: Any? = null
    var analyticsInstance: Any? = null
    var consentTypeClass: Any? = null
    var consentStatusClass: Any? = null

    /**
     * The map setConsent takes: each "AD_STORAGE"-style key and "GRANTED"/"DENIED" value turned
     * into the enum constants. A name the enums lack throws NoSuchFieldException.
     */
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    fun toConsentMap(consents: Map<String, String>): Map<Any, Any> {
        val typeClass = consentTypeClass as Class<*>
        val statusClass = consentStatusClass as Class<*>
        val result = LinkedHashMap<Any, Any>()
        for ((type, status) in consents) {
            result[typeClass.getField(type).get(null)!!] = statusClass.getField(status).get(null)!!
        }
        return result
    }
}
