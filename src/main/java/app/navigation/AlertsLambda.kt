/*
 * Packs four Compose callbacks into one function object, with caseIndex choosing the behaviour and
 * up to six capture slots whose meaning depends on that case. The two public constructors fill the
 * slots in different orders, and every invoke casts the slots again, so the index must match the
 * constructor used. Case 0 handles text field edits, case 1 registers a player listener inside a
 * DisposableEffect, case 2 launches an alert toggle coroutine, and any other index fills a lazy
 * list with alert settings rows.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.exoplayer.ExoPlayer
import app.screens.AlertToggleCoroutine
import app.screens.AlertsController
import com.renvevik.objects.Article
import com.renvevik.viewmodel.AlertsSettingsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback object shared by the search field, the video player and the alerts settings list;
 * [caseIndex] selects which callback runs.
 */
class AlertsLambda private constructor(
    val caseIndex: Int,
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val capture5: Any?,
) : (Any?) -> Any? {

    /**
     * Keeps the argument order in the slots: subject goes to capture0, firstState to capture1,
     * extra to capture2, callback to capture3, secondState to capture4 and thirdState to capture5.
     * Case 0 relies on this order.
     */
    constructor(
        subject: Any?,
        firstState: MutableState<*>,
        extra: Any?,
        callback: Any?,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        caseIndex: Int,
    ) : this(caseIndex, subject, firstState, extra, callback, secondState, thirdState)

    /**
     * Reorders the arguments: subject goes to capture0, other to capture1, alertsState to
     * capture2, extra to capture3, controller to capture4 and action to capture5. Case 2 and the
     * fallback both read the state from capture2 and the controller from capture4.
     */
    constructor(
        subject: Any?,
        alertsState: AlertsSettingsState,
        other: Any?,
        controller: AlertsController,
        action: Function<*>,
        extra: Any?,
        caseIndex: Int,
    ) : this(caseIndex, subject, other, alertsState, extra, controller, action)

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val newText = p1 as TextFieldValue
            val textFieldState = capture4 as MutableState<TextFieldValue>
            textFieldState.value = newText
            (capture0 as MutableState<String>).value = newText.text
            // For example, "ab" (two characters) sets capture1 to true and capture2 to false. A
            // single character leaves both flags as they were.
            if (textFieldState.value.text.length > 1) {
                (capture1 as MutableState<Boolean>).value = true
                (capture2 as MutableState<Boolean>).value = false
            }
            (capture3 as (String) -> Any?).invoke(newText.text)
            (capture5 as MutableState<Boolean>).value = true
            Unit
        }

        1 -> {
            val onPause = capture2 as () -> Any?
            val exoPlayer = capture0 as ExoPlayer
            val article = capture3 as Article
            val listener = VideoPlayerListener(
                capture1 as MutableState<Any?>,
                onPause,
                article,
                capture4 as MutableState<Any?>,
                capture5 as MutableState<Any?>,
                exoPlayer
            )
            // The listener is added when the effect starts and removed on dispose, so each run of
            // the effect leaves exactly one listener attached.
            exoPlayer.addListener(listener)
            (p1 as DisposableEffectScope).onDispose {
                exoPlayer.removeListener(listener)
            }
        }

        2 -> {
            val enabled = p1 as Boolean
            val alertsState = capture2 as AlertsSettingsState
            // The enabled value is fixed at call time. The toggle only runs inside the launched
            // coroutine, so this case returns before the setting is applied.
            val toggle = AlertToggleCoroutine(
                alertsState,
                capture1 as MutableState<Any?>,
                capture4 as AlertsController,
                enabled,
                capture5 as Function<*>,
                capture3 as Context
            )
            (capture0 as CoroutineScope).launch(block = toggle)
            Unit
        }

        else -> {
            val scope = p1 as LazyListScope
            val alerts = capture0 as ArrayList<*>
            val size = alerts.size
            val controller = capture4 as AlertsController
            val action = capture5 as Function<*>
            val navController = capture3 as androidx.navigation.NavController
            val alertsState = capture2 as AlertsSettingsState
            val coroutineScope = capture1 as CoroutineScope
            // Creates one row for each index from 0 until size. Each row gets the same list and
            // size, and an empty list creates no rows.
            scope.items(size) { index ->
                AlertSettingsRow(alerts, size, alertsState, coroutineScope, controller, action, navController, index)
            }
            Unit
        }
    }
}
