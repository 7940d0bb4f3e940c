/*
 * A four-argument composable callback that branches on caseIndex. Case 0 renders LoginSmsScreen
 * from the view model's collected OTP request state. Case 1 renders one of two AdAdapterBase
 * layouts, chosen by ThemeHost.enabled. Case 2 draws one step icon for a lazy list item. Cases 0
 * and 1 receive a NavScope, a LifecycleOwner, the Composer and flags, while case 2 receives a
 * LazyItemScope, the item index, the Composer and flags. Cases 1 and 2 wrap their conditional
 * content in replace groups, and each group is ended before Unit is returned.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.layout.c_2
import ads.AdAdapterBase
import app.article.ui.NavScope
import app.support3.CompatUtils
import com.renvevik.activities.LoginActionHandler
import com.renvevik.viewmodel.LoginSmsRequestOtpState
import com.renvevik.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function4
import images.CardLike
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import painters.PainterResources
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import unnamed.KeyConstants
import unnamed.ThemeHost

/**
 * One Function4 serving three bodies chosen by caseIndex. receiver, state and activity are
 * cast to different types in each case, so the constructor arguments must match the case they are
 * built for.
 */
class LoginComposableLambda(
    val receiver: Any?,
    val state: Any?,
    val activity: Any?,
    val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Any caseIndex other than 0 or 1 falls through to the list-icon branch. Such an instance must
     * be built with an ObjectRef holding the count, a Context, and an ObjectRef holding a number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = when (caseIndex) {
            // case 0 — LoginSmsScreen
            0 -> {
                val navScope = p1 as NavScope
                val lifecycleOwner = p2 as LifecycleOwner
                val composer = p3 as Composer2
                val flags = (p4 as Number).toInt()
                val viewModel = receiver as LoginViewModel
                // The value is read through the composer, so each new value recomposes this case.
                // The cast throws if the value is not a LoginSmsRequestOtpState.
                val collectedState = CompatUtils.collectAsStateWithLifecycle(
                    viewModel.loginSmsRequestOtpState,
                    composer,
                ).value as LoginSmsRequestOtpState
                val action = ViewModelAction(viewModel, 2)
                LoginSmsScreen(
                    state as NavController,
                    collectedState,
                    action,
                    activity as LoginActionHandler,
                    composer,
                    (LoginSmsRequestOtpState.`$stable` shl 3) or 8,
                )
                Unit
            }

            // case 1 — picks one of two layouts depending on the host flag
            1 -> {
                val navScope = p1 as NavScope
                val lifecycleOwner = p2 as LifecycleOwner
                val composer = p3 as Composer2
                val flags = (p4 as Number).toInt()
                val enabled = ThemeHost.enabled
                val handler = activity as LoginActionHandler
                val navController = state as NavController
                val coroutineScope = receiver as CoroutineScope
                // Each branch uses its own replace-group key. Flipping ThemeHost.enabled between
                // compositions therefore discards the other layout's slots instead of reusing
                // them, and every startReplaceGroup needs its matching end(false).
                if (enabled) {
                    composer.startReplaceGroup(28770987)
                    // Both callbacks get index 0 here and 1 in the else branch, which pairs each
                    // lambda variant with its renderer.
                    AdAdapterBase.renderAlternate(
                        LaunchActionLambda(coroutineScope, navController, 0),
                        LaunchCallback(coroutineScope, handler, 0),
                        composer,
                        0,
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(29326290)
                    AdAdapterBase.render(
                        LaunchActionLambda(coroutineScope, navController, 1),
                        LaunchCallback(coroutineScope, handler, 1),
                        composer,
                        0,
                    )
                    composer.end(false)
                }
                Unit
            }

            // case 2 — list item icon chosen by its position relative to the current step
            else -> {
                val receiverScope = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer2
                val flags = (p4 as Number).toInt()
                var composerFlags = flags
                // When the caller left the 0x70 bits clear, the index's change state is added: 32
                // if composer.changedInt(idx) reports a change, otherwise 16.
                if ((flags and 0x70) == 0) {
                    composerFlags = composerFlags or if (composer.changedInt(idx)) 32 else 16
                }
                // Trace: flags 128 with an unchanged index gives composerFlags 144, and 144 and
                // 0x2D1 is 144, so a skipping composer keeps the previous icon. Flags 0 gives 16
                // or 32, which never equals 144, so the icon is drawn.
                val lastIdx = composerFlags and 0x2D1
                if (lastIdx == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val countRef = receiver as Ref.ObjectRef<*>
                    // The value is true once idx + 1 exceeds the count held in receiver. With a
                    // count of 3, indices 0 to 2 get completedStepIcon, and index 3 or higher goes
                    // to the nested choice.
                    val isLast = (idx + 1) > (countRef.element as Number).toInt()
                    val context = state as Context
                    val iconId = if (!isLast) {
                        composer.startReplaceGroup(1424811362)
                        val icons = ThemeHost.hostContentTyped(context, false, KeyConstants.keySlot268, composer, 2)
                        composer.end(false)
                        icons.completedStepIcon
                    } else {
                        composer.startReplaceGroup(1424937625)
                        // currentStepIcon needs two things: the number in activity, read as a
                        // float, must exceed the count, and the count, cast to Int?, must equal
                        // idx. With count 3, idx 3 and 3.5 it is chosen; with idx 4 or a value of
                        // 3.0, upcomingStepIcon is used.
                        val nestedIcon = if (
                            ((activity as Ref.ObjectRef<*>).element as Number).toFloat() > (countRef.element as Number).toInt() &&
                            (countRef.element as Int?) == idx
                        ) {
                            composer.startReplaceGroup(1425004058)
                            val icons = ThemeHost.hostContentTyped(context, false, KeyConstants.keySlot269, composer, 2)
                            composer.end(false)
                            icons.currentStepIcon
                        } else {
                            composer.startReplaceGroup(1425131065)
                            val icons = ThemeHost.hostContentTyped(context, false, KeyConstants.keySlot270, composer, 2)
                            composer.end(false)
                            icons.upcomingStepIcon
                        }
                        composer.end(false)
                        nestedIcon
                    }
                    // The chosen resource id becomes a painter. iconSize goes to both modifier
                    // calls, and the content description is empty.
                    val painter = PainterResources.painterResource(iconId, composer)
                    val modifier = ModifierCompanion
                    val iconSize = 16f
                    CardLike.image(
                        painter,
                        "",
                        c_2.p(c_2.f(modifier, iconSize), iconSize),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        440,
                        120,
                    )
                }
                Unit
            }
        }
}
