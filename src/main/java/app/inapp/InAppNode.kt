package app.inapp

/** The pager an accessibility page action works on. */
class InAppNode(@JvmField val pager: Any?)
