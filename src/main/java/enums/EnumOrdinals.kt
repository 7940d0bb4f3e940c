package enums

/** The ordinal a when-mapping table is indexed with; unknown values map to 0. */
object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(value: Int): Int = if (value in 1..3) value else 0
}
