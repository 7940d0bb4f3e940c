package kusto

/** A diagnostics event of the recommendations SDK: a message and its level. */
class KustoEvent(@JvmField val message: String, @JvmField val level: Int)
