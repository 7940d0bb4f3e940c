package menu

/**
 * The colours of the preference center's purpose tabs (TV): colour and text colour, focused
 * item border and text, active tab background and text. [kind] is the value R8's merged class
 * carried.
 */
class GroupColors(@JvmField val kind: Int) {
    @JvmField var navBarColor: String? = null
    @JvmField var navBarTextColor: String? = null
    @JvmField var itemBorderColor: String? = null
    @JvmField var itemTextColor: String? = null
    @JvmField var tabBackgroundColor: String? = null
    @JvmField var tabTextColor: String? = null
}
