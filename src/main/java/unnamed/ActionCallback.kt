/*
 * Packs many small UI callbacks into one no-argument function object. The opcode fixed at
 * construction selects a branch of invoke, and that branch casts target and argument to the types
 * it needs and then acts on them. Several branches only launch a coroutine on the scope passed as
 * target and return at once. Others write Compose state, call stored callbacks or navigate.
 * Opcodes 5, 15 and 27 return a computed value instead of Unit. Each call reads any state it
 * touches afresh.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.Article
import com.renvevik.objects.Link
import com.renvevik.objects.finance.FinanceAsset
import org.json.JSONArray
import app.login.ClearResetPasswordAction
import app.login.LoginEventHandler
import app.login.SettingsClickHandler
import app.login.SubmitEventAction
import app.navigation.incrementAndLoad
import app.navigation.MenuActionRunner
import app.navigation.ScreenActionLambda
import kotlinx.coroutines.CoroutineScope
import app.navigation.ZeroAlphaAnimator
import com.renvevik.activities.PaywallCloseLambda
import com.renvevik.controller.UserPreferences
import com.renvevik.fragments.FragmentResultLambda
import com.renvevik.fragments.main.AuthorFragmentAction; import kotlinx.coroutines.launch

/**
 * The three constructor values stay fixed for the object's life, and invoke can run any number of
 * times. If a target or argument has the wrong type for the opcode, a ClassCastException is thrown
 * when invoke runs, not when the object is built.
 */
class ActionCallback(
    val opcode: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (opcode) {
        0 -> {
            val actions = argument as MainActivityActionHandler
            // Launching with EmptyCoroutineContext and CoroutineStart.DEFAULT matches launch's own
            // defaults, so the coroutine takes the scope's context and invoke returns Unit without
            // waiting for it. Opcodes 1, 3, 4, 6, 7, 14, 20 and 23 follow the same pattern.
            val owner = target as kotlinx.coroutines.CoroutineScope
            (owner).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, UnitCoroutine(actions, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        1 -> {
            val actions = argument as MainActivityActionHandler
            val owner = target as kotlinx.coroutines.CoroutineScope
            (owner).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, SuspendRunnableInvoker(actions, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        2 -> {
            val stateHolder = target as androidx.compose.runtime.MutableState<Any?>
            val current = stateHolder.value
            // The value must be a Pair whose second element is a Boolean. Only a pair flagged true
            // is replaced, and the replacement carries false, so repeated calls do nothing until
            // something else sets the flag back to true.
            if (((current as Pair<*, *>).second as Boolean)) {
                stateHolder.value = Pair(argument, false)
            }
            Unit
        }
        3 -> {
            val context = argument as Context
            val owner = target as kotlinx.coroutines.CoroutineScope
            (owner).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, OpenWirelessSettingsCoroutine(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        4 -> {
            val visible = argument as androidx.compose.runtime.MutableState<*>
            val owner = target as kotlinx.coroutines.CoroutineScope
            (owner).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, SetTrueCoroutine(visible, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        // Returns an image rather than Unit: darkModeImage while darkModeState holds true, image
        // otherwise, read at the moment of the call.
        5 -> (target as NewMainActivity).darkModeState.value
            .let { darkMode -> if (darkMode) (argument as Link).darkModeImage else (argument as Link).image }
        6 -> {
            val actions = argument as MainActivityActionHandler
            val owner = target as kotlinx.coroutines.CoroutineScope
            (owner).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, InvokeActionCoroutine(actions, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        7 -> {
            val actions = argument as MainActivityActionHandler
            val owner = target as kotlinx.coroutines.CoroutineScope
            (owner).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, RunActionCoroutine(actions, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        8 -> {
            // Opcodes 8 through 11 behave the same, passing the argument string to the target
            // callback.
            val callback = target as AuthorFragmentAction
            callback.invoke(argument as String)
            Unit
        }
        9 -> {
            val callback = target as AuthorFragmentAction
            callback.invoke(argument as String)
            Unit
        }
        10 -> {
            val callback = target as AuthorFragmentAction
            callback.invoke(argument as String)
            Unit
        }
        11 -> {
            val callback = target as AuthorFragmentAction
            callback.invoke(argument as String)
            Unit
        }
        12 -> {
            val callback = target as MainActivityCallback
            // Passes whatever callbackValueState holds at call time, not when this object was
            // built; opcode 13 does the same.
            callback.invoke((argument as NewMainActivity).callbackValueState.value)
            Unit
        }
        13 -> {
            val callback = target as MainActivityCallback
            callback.invoke((argument as NewMainActivity).callbackValueState.value)
            Unit
        }
        14 -> {
            val animatable = argument as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
            val owner = target as kotlinx.coroutines.CoroutineScope
            (owner).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, ZeroAlphaAnimator(animatable))
            Unit
        }
        15 -> {
            // Returns a Boolean that is true only on the last page. The ObjectRef is dereferenced
            // on every call, so an array stored into it later is used. With 4 entries the check
            // passes when currentPage is 3; an empty array gives -1, which a page index of 0 or
            // more never equals.
            val renderable = target as androidx.compose.foundation.pager.PagerState
            (renderable.currentPage
                    == ((argument as kotlin.jvm.internal.Ref.ObjectRef<*>).element as JSONArray).length() - 1)
        }
        16 -> {
            (target as PaywallCloseLambda).invoke()
            // The target lambda runs first and the activity transition is overridden afterwards,
            // with the two resource values passed as they stand; opcode 17 keeps the same order.
            val activity = argument as Activity
            activity.overridePendingTransition(2130772032, 2130772039)
            Unit
        }
        17 -> {
            (target as MenuActionRunner).invoke()
            val activity = argument as Activity
            activity.overridePendingTransition(2130772032, 2130772039)
            Unit
        }
        18 -> {
            val callback = target as ScreenActionLambda
            callback.invoke(argument as Article)
            Unit
        }
        19 -> {
            val first = target as Function1<Boolean, Any?>
            // Both callbacks receive false, the target first.
            first.invoke(false)
            val second = argument as Function1<Boolean, Any?>
            second.invoke(false)
            Unit
        }
        20 -> {
            val renderable = argument as androidx.compose.foundation.pager.PagerState
            val owner = target as kotlinx.coroutines.CoroutineScope
            (owner).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, { incrementAndLoad(renderable) })
            Unit
        }
        21 -> {
            val expanded = target as androidx.compose.runtime.MutableState<Boolean>
            // The expanded state is cleared before the settings handler runs, so the handler
            // already sees it collapsed.
            expanded.value = false
            (argument as SettingsClickHandler).invoke()
            Unit
        }
        22 -> {
            // The preference is read on every call, defaulting to false. When it is true the
            // argument is ignored, and a null controller makes the call do nothing. When it is
            // false the controller is ignored.
            val enabled = UserPreferences.getInstance().preferences.getBoolean("dAcademyUpdateFlow", false)
            if (enabled) {
                val controller = target as androidx.navigation.NavController?
                if (controller != null) {
                    controller.navigateUp()
                }
            } else {
                val action = argument as Function0<Any?>
                action.invoke()
            }
            Unit
        }
        23 -> {
            val event = argument as LoginEventHandler
            val owner = target as kotlinx.coroutines.CoroutineScope
            (owner).launch(kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, SubmitEventAction(event, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        24 -> {
            // The state's value is read and cast to String at call time; any other value fails the
            // cast.
            val callback = target as (String) -> Any?
            callback.invoke((argument as androidx.compose.runtime.MutableState<*>).value as String)
            Unit
        }
        25 -> {
            val visible = target as androidx.compose.runtime.MutableState<Boolean>
            // Hides first, then runs the clear action.
            visible.value = false
            (argument as ClearResetPasswordAction).invoke()
            Unit
        }
        26 -> {
            val isPlaying = argument as androidx.compose.runtime.MutableState<Boolean>
            // isPlaying becomes true before the target runs.
            isPlaying.value = true
            (target as () -> Any?).invoke()
            Unit
        }
        // Returns image while the state holds false and image2 while it holds true.
        27 -> ((target as androidx.compose.runtime.MutableState<*>).value as Boolean)
            .let { current -> if (!current) (argument as Article).image else (argument as Article).image2 }
        28 -> {
            val callback = argument as FragmentResultLambda
            // Here the argument is the callback and the target is the FinanceAsset it receives,
            // the reverse of most branches.
            callback.invoke(target as FinanceAsset)
            Unit
        }
        else -> {
            // Any opcode not matched above, whether negative or above 28, lands here and pops the
            // given back stack entry with saveState false.
            val callback = target as androidx.navigation.NavigatorState
            callback.pop(argument as androidx.navigation.NavBackStackEntry, false)
            Unit
        }
    }
}
