package app.scroll

/** Passes a result on to [target] (a delivery.ResultSink). */
class ResultRelay(@JvmField val target: Any?)
