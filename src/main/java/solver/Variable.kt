package solver

/** A solver variable with its nine goal strengths. */
class Variable {
    @JvmField val values: FloatArray = FloatArray(9)

    override fun toString(): String = "Variable" + values.contentToString()
}
