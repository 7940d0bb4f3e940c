/*
 * Exposes one fixed set of two integer codes as a static field.
 */
package app.constants

object CodeSets {

    @JvmField
    val codeSet = setOf(7, 20)

}
