package typeresolve

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * The type each type variable stands for, as a type resolver collects them. A variable with no
 * entry resolves to itself.
 */
open class VariableTable(private val map: Map<TypeVariable<*>, Type> = emptyMap()) {

    /** This table with [variable] bound to [type]. */
    fun where(variable: TypeVariable<*>, type: Type): VariableTable = VariableTable(map + (variable to type))

    /**
     * The type [variable] stands for. [guarded] is the table to resolve that type's own variables
     * with; it keeps [variable] from being resolved through itself again.
     */
    open fun resolveVariable(variable: TypeVariable<*>, guarded: VariableTable): Type {
        val type = map[variable] ?: return variable
        return if (type is TypeVariable<*>) guarded.resolveVariable(type, guarded) else type
    }
}

/** A table that resolves every variable but [guarded] through [table]; [guarded] stays itself. */
class GuardedVariableTable(
    private val guarded: TypeVariable<*>,
    private val table: VariableTable
) : VariableTable() {
    override fun resolveVariable(variable: TypeVariable<*>, guarded: VariableTable): Type =
        if (variable == this.guarded) variable else table.resolveVariable(variable, guarded)
}

/** Which owner type a parameterized type of a nested class gets. */
enum class OwnerStyle {
    /** The class's enclosing class, as the running JVM reports it. */
    CURRENT;

    fun ownerOf(rawType: Class<*>): Class<*>? = rawType.enclosingClass
}

/** Builds the reflection types a resolver produces. */
object TypeFactory {
    /** Joins type names with ", " in toString(). */
    @JvmField
    val JOINER: (List<Type>) -> String = { types -> types.joinToString(", ") { it.typeName } }

    /** The array type of [componentType]: a Class for a plain class, else a generic array type. */
    @JvmStatic
    fun newArrayType(componentType: Type): Type =
        if (componentType is Class<*>) java.lang.reflect.Array.newInstance(componentType, 0).javaClass
        else ResolvedGenericArrayType(componentType)
}

/** A generic array type built by a resolver. */
class ResolvedGenericArrayType(private val componentType: Type) : GenericArrayType {
    override fun getGenericComponentType(): Type = componentType

    override fun equals(other: Any?): Boolean =
        other is GenericArrayType && other.genericComponentType == componentType

    override fun hashCode(): Int = componentType.hashCode()

    override fun toString(): String = componentType.typeName + "[]"
}

/** A parameterized type built by a resolver. */
class ResolvedParameterizedType(
    private val ownerType: Type?,
    private val rawType: Class<*>,
    typeArguments: Array<Type>
) : ParameterizedType {
    private val arguments: Array<Type> = typeArguments.clone()

    init {
        require(arguments.size == rawType.typeParameters.size) { "Wrong number of type arguments for $rawType" }
    }

    override fun getActualTypeArguments(): Array<Type> = arguments.clone()

    override fun getRawType(): Type = rawType

    override fun getOwnerType(): Type? = ownerType

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && rawType == other.rawType && ownerType == other.ownerType &&
            arguments.contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int = (ownerType?.hashCode() ?: 0) xor arguments.contentHashCode() xor rawType.hashCode()

    override fun toString(): String =
        (if (ownerType != null) ownerType.typeName + "$" + rawType.simpleName else rawType.name) +
            "<" + TypeFactory.JOINER(arguments.toList()) + ">"
}

/** A wildcard type built by a resolver. */
class ResolvedWildcardType(lowerBounds: Array<Type>, upperBounds: Array<Type>) : WildcardType {
    private val lower: Array<Type> = lowerBounds.clone()
    private val upper: Array<Type> = upperBounds.clone()

    override fun getLowerBounds(): Array<Type> = lower.clone()

    override fun getUpperBounds(): Array<Type> = upper.clone()

    override fun equals(other: Any?): Boolean =
        other is WildcardType && lower.contentEquals(other.lowerBounds) && upper.contentEquals(other.upperBounds)

    override fun hashCode(): Int = lower.contentHashCode() xor upper.contentHashCode()

    override fun toString(): String = buildString {
        append("?")
        for (bound in lower) append(" super ").append(bound.typeName)
        for (bound in upper) if (bound != Any::class.java) append(" extends ").append(bound.typeName)
    }
}
