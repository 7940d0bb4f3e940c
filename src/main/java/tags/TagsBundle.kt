package tags

/** Tags to set, by name. */
class TagsBundle(@JvmField val tags: Map<String, Any?>)
