/*
 * Renders one of two composable screen bodies. The selector picks the body, and the meaning of
 * each Any? constructor value depends on that selector. Selector 0 reads the view model's coupon
 * validation state and the login status, then passes them to MessageUtils.couponContent together
 * with a LoginEventHandler and two LoginActionHandler objects. Any other selector works out which
 * back stack entry to show and renders it through ComposeContentLambda, or renders nothing when no
 * entry is found.
 */
package app.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.renvevik.activities.LoginActionHandler
import com.renvevik.controller.UserPreferences
import com.renvevik.viewmodel.CouponValidationState
import com.renvevik.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import messaging.util.MessageUtils
import unnamed.ComposeContentLambda

class ComposeScreenLambda(
    val viewModel: Any?,
    val entry: Any?,
    val sheetState: Any?,
    val sheetHost: Any?,
    val entries: Any?,
    val selector: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Both branches cast p1 to p4 in the same order (animated scope, back stack entry, composer,
     * number) and return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (selector) {
            0 -> {
                val scope = p1 as AnimatedContentScope
                val navEntry = p2 as NavBackStackEntry
                val composer = p3 as androidx.compose.runtime.Composer
                (p4 as Number).toInt()
                val viewModel: LoginViewModel = viewModel as LoginViewModel
                val couponState = Zd.a_2.m(viewModel.couponValidationState, composer)
                val isLoggedIn: Boolean = UserPreferences.getInstance().isLoggedIn()
                val couponValue: CouponValidationState = couponState.value as CouponValidationState
                val onEvent = LoginEventHandler(entries as CoroutineScope, viewModel, 6)
                // Infix shl and or bind left to right, so this is ($stable shl 6) or 8; a $stable
                // of 1 gives 64 or 8 = 72.
                val changed = CouponValidationState.`$stable` shl 6 or 8
                val primaryHandler: LoginActionHandler = sheetState as LoginActionHandler
                val secondaryHandler: LoginActionHandler = sheetHost as LoginActionHandler
                MessageUtils.couponContent(entry as NavController, isLoggedIn, couponValue, onEvent, primaryHandler, secondaryHandler, composer, changed)
                return Unit
            }
            else -> {
                val animatedScope = p1 as AnimatedContentScope
                var current: NavBackStackEntry? = p2 as NavBackStackEntry
                val composer = p3 as androidx.compose.runtime.Composer
                (p4 as Number).toInt()
                // True when the d value held by the view model object equals the constructor's
                // entry.
                val isSettled = (viewModel as C.o0_2).d.value == entry as NavBackStackEntry
                // Outside of a back gesture, show the newest visible entry matching this one
                if (!(sheetHost as State<Boolean>).value && !isSettled) {
                    // If no item in the list equals the entry, current becomes null and the branch
                    // below renders nothing.
                    current = (entries as State<List<NavBackStackEntry>>).value.lastOrNull { current == it }
                }

                if (current == null) {
                    composer.X(105930796)
                } else {
                    composer.X(-1520603531)
                    val content = k0.h_2.e(-1263531443, ComposeContentLambda(13, current, animatedScope), composer)
                    Zd.a_2.a(current, sheetState as m0.f_2, content, composer, 384)
                }

                // Runs after either X branch, including the null case.
                composer.p(false)
                return Unit
            }
        }
    }
}
