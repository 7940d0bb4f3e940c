/*
 * Writes transport runtime debug lines through one shared instance, adding the prefix "TRuntime."
 * to each tag.
 */
package logging

import android.util.Log

/** The transport runtime's log. */
class FinanceSelections private constructor() {
    fun debug(tag: String, message: String) {
        Log.d("TRuntime.$tag", message)
    }

    companion object {
        private val instance = FinanceSelections()

        @JvmStatic
        fun get(): FinanceSelections = instance
    }
}
