package app.constraint

/** An anchor of a constrained reference: the reference's id and the anchor's index. */
class AnchorRef(@JvmField val id: Any, @JvmField val index: Int)
