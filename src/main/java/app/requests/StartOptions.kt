package app.requests

/** Extra start options of a work item (trigger uris and authorities). */
class StartOptions(@JvmField val triggeredContentUris: List<String> = emptyList(), @JvmField val triggeredContentAuthorities: List<String> = emptyList())
