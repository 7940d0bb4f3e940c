package manifest

/** One encoded stream of an adaptation set. */
open class Representation(@JvmField val id: String?)
