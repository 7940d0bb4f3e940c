package app.deeplink

/** A deep link waiting to be opened. */
class LinkEntry(@JvmField val value: String?)
