package anchors

/** A horizontal anchor of a constrained layout: the id of the element and 0 for top, 1 for bottom. */
class HorizontalAnchor(@JvmField val id: Any, @JvmField val index: Int)
