package app.dispatch2

import java.lang.reflect.Constructor

/**
 * Finds the constructor of an optional extension class; throws ClassNotFoundException when the
 * extension is not in the app.
 */
fun interface ConstructorSupplier {
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    fun getConstructor(): Constructor<*>?
}
