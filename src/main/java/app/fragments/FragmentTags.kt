package app.fragments

/** Tags of a request made from a fragment. */
class FragmentTags(@JvmField val tags: Map<String, String> = emptyMap())
