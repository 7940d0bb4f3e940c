package manifest

/** A group of interchangeable representations (one content type) of a period. */
class AdaptationSet(
    @JvmField val id: Long,
    @JvmField val type: Int,
    @JvmField val representations: List<Representation>,
    @JvmField val accessibilityDescriptors: List<Any?>,
    @JvmField val essentialProperties: List<Any?>,
    @JvmField val supplementalProperties: List<Any?>,
)
