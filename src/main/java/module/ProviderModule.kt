package module

/** A Dagger module that provides a value made from its source. */
class ProviderModule(@JvmField val source: Any?)
