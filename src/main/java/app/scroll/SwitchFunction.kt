/*
 * Holds six shared one-argument functions chosen by kind. One reads the Context from a
 * composition-local map and picks a leanback or default scroll spec. The others cast or convert
 * their argument and return true, Unit, or whether a timer state's type is not 2.
 */
package app.scroll

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import geometry.Offsets
import input.TimerState
import runtime.ComposeUtils
import androidx.compose.runtime.CompositionLocalMap

class SwitchFunction(
    val kind: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val context =
                    ComposeUtils.readLocal((value as CompositionLocalMap), LocalContext) as Context
                // Only the leanback system feature decides; every other device gets the default
                // spec.
                val leanback = context.packageManager.hasSystemFeature("android.software.leanback")
                if (leanback) LeanbackScrollSpec.instance else ScrollSpecDefaults.defaultSpec
            }
            1 -> {
                value as TimerState
                true
            }
            2 -> (value as Number).toLong().let {}
            3 -> (value as TimerState).type != 2
            4 -> (value as Number).toFloat().let {}
            else -> {
                value as Offsets
                true
            }
        }
    }

    companion object {
        val leanbackCheck: SwitchFunction = SwitchFunction(0)
        val alwaysTrue: SwitchFunction = SwitchFunction(1)
        val ignoreLongValue: SwitchFunction = SwitchFunction(2)
        val notFocusedState: SwitchFunction = SwitchFunction(3)
        val ignoreFloatValue: SwitchFunction = SwitchFunction(4)
        val alwaysTrueOffset: SwitchFunction = SwitchFunction(5)
    }
}
