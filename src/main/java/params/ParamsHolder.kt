package params

/** Custom keys of a crash-report session, holding at most maxEntries of them. */
class ParamsHolder(@JvmField val maxEntries: Int) {

    @JvmField
    val values: MutableMap<String, String> = HashMap()
}
