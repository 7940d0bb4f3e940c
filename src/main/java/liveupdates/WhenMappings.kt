package liveupdates

/** Maps an action type's ordinal to its pending intent kind: 1 activity, 2 broadcast, 3 service. */
object WhenMappings {
    @JvmField
    val actionTypes: IntArray = intArrayOf(1, 1, 2, 3)
}
