package manifest

/** A period of a manifest: its start in the presentation and its adaptation sets. */
class Period(
    @JvmField val id: String?,
    @JvmField val startMs: Long,
    @JvmField val adaptationSets: List<AdaptationSet>,
    @JvmField val eventStreams: List<Any?>,
)
