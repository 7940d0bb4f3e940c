package registry

/** What is registered for a class: a name and the factory that makes its instances. */
class RegistryEntry(@JvmField val name: String?, @JvmField val factory: (() -> Any?)?)
