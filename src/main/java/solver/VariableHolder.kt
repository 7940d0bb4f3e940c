package solver

/** The goal row a variable accessor reads from. */
open class VariableHolder {
    @JvmField val variables: MutableList<Variable> = ArrayList()
}
