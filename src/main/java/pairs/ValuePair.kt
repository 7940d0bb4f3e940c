package pairs

/** Two values handed on together. */
class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

/** Takes the two values of a [ValuePair]. */
fun interface PairHandler {
    fun handle(first: Any?, second: Any?)
}
