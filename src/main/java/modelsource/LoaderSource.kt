package modelsource

/** Where a [sources.SourceLoader] takes its data from: the model itself, for the given kind. */
class LoaderSource(@JvmField val kind: Int)
