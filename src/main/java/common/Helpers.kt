package common

import androidx.compose.runtime.Composer
import java.io.File
import java.lang.reflect.Field

/** Reflection helpers for installing split dex files, and the content call of Utils.showComposable. */
object Helpers {
    /** The field [name] of [target]'s class or a superclass, made accessible. */
    @JvmStatic
    fun findField(target: Any, name: String): Field {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                val field = type.getDeclaredField(name)
                field.isAccessible = true
                return field
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException("Field $name not found in ${target.javaClass.name}")
    }

    /**
     * Reads and extends the array field [name] of [target]; [elementType] is the element type used
     * when the field holds no array yet.
     */
    @JvmStatic
    fun fieldAccessor(elementType: Class<*>, name: String, target: Any): ArrayFieldAccessor =
        ArrayFieldAccessor(target, findField(target, name), elementType)

    /**
     * Calls [name](arg1, arg2, arg3) on [target]; the parameter types are [type1], File and
     * [type3]. Returns what the method returns.
     */
    @JvmStatic
    fun invokeMethod(target: Any, name: String, type1: Class<*>, arg1: Any?, arg2: File?, type3: Class<*>, arg3: Any?): Any? {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                val method = type.getDeclaredMethod(name, type1, File::class.java, type3)
                method.isAccessible = true
                return method.invoke(target, arg1, arg2, arg3)
            } catch (e: NoSuchMethodException) {
                type = type.superclass
            }
        }
        throw NoSuchMethodException("Method $name not found in ${target.javaClass.name}")
    }

    /** Shows [content], a composable taking (Composer, changed flags). */
    @JvmStatic
    fun showContent(isInTv: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, (changed shr 3) and 14)
    }

    /** An array field of one object. */
    class ArrayFieldAccessor(private val target: Any, private val field: Field, private val elementType: Class<*>) {
        fun get(): Any? = field.get(target)

        /** Appends [items] to the array in the field; a missing array is created. */
        fun set(items: Collection<*>) {
            val current = field.get(target)
            val oldLength = if (current == null) 0 else java.lang.reflect.Array.getLength(current)
            val componentType = current?.javaClass?.componentType ?: elementType
            val combined = java.lang.reflect.Array.newInstance(componentType, oldLength + items.size)
            for (i in 0 until oldLength) {
                java.lang.reflect.Array.set(combined, i, java.lang.reflect.Array.get(current, i))
            }
            var index = oldLength
            for (item in items) {
                java.lang.reflect.Array.set(combined, index++, item)
            }
            field.set(target, combined)
        }
    }
}
