/*
 * Supplies composable content for several screens from one Function2 class. arg carries each
 * screen's input, and selector picks the branch of invoke that casts arg to the type it needs: a
 * String, NavController, function, MutableState or one of five activities. Branches 5 to 8 and the
 * else branch read view-model state from LaunchActivity, LimitedOfferActivity, LoginActivity,
 * OnboardingScreenActivity and PaywallActivity. Every branch first applies the same masked
 * changed-flags test, and invoke returns Unit on every path.
 */
package app.navigation

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.renvevik.activities.LaunchActivity
import com.renvevik.activities.LimitedOfferActivity
import com.renvevik.activities.LoginAction
import com.renvevik.activities.LoginActivity
import com.renvevik.activities.LoginCallback
import com.renvevik.activities.OnboardingScreenActivity
import com.renvevik.activities.PaywallActivity
import com.renvevik.activities.PurchaseTypeEffect
import com.renvevik.activities.PurchaseTypeSyncEffect
import com.renvevik.activities.SlideOffset
import com.renvevik.objects.BiData
import com.renvevik.viewmodel.LimitedOfferState
import com.renvevik.viewmodel.LimitedOfferViewModel
import com.renvevik.viewmodel.PaywallState

/**
 * arg holds a different type for each selector, and the casts in invoke are the only check on that
 * pairing; selector 5 expects a LaunchActivity, for instance, and selector 1 a NavController, and
 * a mismatch throws ClassCastException.
 */
class ComposeScreenLambda(
    @JvmField val arg: Any?,
    @JvmField val selector: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * changedArg 2 or 6 can take the skip path, but 3 cannot. Composer.Empty is read once into
     * empty and is used by the slot checks in branches 3 and 7 and in the paywall branch.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val empty = androidx.compose.runtime.Composer.Empty
        when (selector) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // A null arg is passed on as an empty string instead of throwing, while a
                    // non-String arg throws at the cast.
                    val text = (arg as String?) ?: ""
                    W.u2_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.ui.Modifier, 16f, 10f),
                        w0.q_2.e,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        432,
                        0,
                        131064
                    )
                }
            }

            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Branch 1 passes the string from Dc.g_2.s(2131952967, composer) and an
                    // Eb.f0_2 object built around the NavController, then calls J.d_2.d with a
                    // modifier carrying 20f, then Zd.a_2.d(0, composer), in that order.
                    Eb.x2_2.o(
                        Dc.g_2.s(2131952967, composer),
                        Eb.f0_2(arg as androidx.navigation.NavController, 4),
                        composer,
                        0
                    )
                    J.d_2.d(
                        composer,
                        androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier, 0.0f, 20f, 0.0f, 0.0f, 13)
                    )
                    Zd.a_2.d(0, composer)
                }
            }

            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // arg must be a Function0; it goes in as the first argument, with Eb.C_2.r0 in
                    // the ninth position.
                    p6.i_2.a(
                        arg as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        Eb.C_2.r0,
                        composer,
                        805306368,
                        510
                    )
                }
            }

            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val textState = arg as androidx.compose.runtime.MutableState<*>
                    // The current text is read from the MutableState on each pass and must be a
                    // String, or the cast throws.
                    val value = textState.value as String
                    composer.X(-890726555)
                    // The handler unnamed.d0_2(textState, 14) is created only when the slot holds
                    // Composer.Empty, so later passes reuse the first one.
                    var value2 = composer.L()
                    if (value2 === empty) {
                        value2 = unnamed.d0_2(textState, 14)
                        composer.i0(value2)
                    }
                    val onValueChange = value2 as Function1<*, *>
                    composer.p(false)
                    W.M0_2.a(
                        value,
                        onValueChange,
                        null,
                        false,
                        null,
                        Eb.C_2.t0,
                        null,
                        false,
                        e1.s_2(),
                        R.h0_2(7, 123),
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1572912,
                        384,
                        1042364
                    )
                }
            }

            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Branch 4 reads the composition local unnamed.M3_2.a, casts it to unnamed.o,
                    // and passes its s field together with arg, which must be a Function2.
                    y6.f_2.b(
                        (composer.k(unnamed.M3_2.a) as unnamed.o).s,
                        null,
                        null,
                        arg as Function2<*, *, *>,
                        composer,
                        0
                    )
                }
            }

            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // LaunchScreen receives the activity's viewModel and launchState, plus a
                    // bf.h_2 object built around the activity with 2.
                    val activity = arg as LaunchActivity
                    LaunchScreen(
                        activity.viewModel,
                        activity.launchState,
                        bf.h_2(activity, 2),
                        composer,
                        0
                    )
                }
            }

            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val activity = arg as LimitedOfferActivity
                    val viewModelInstance = activity.viewModelLazy.value as LimitedOfferViewModel
                    // uiState comes from c0.b.n over the view model's uiState; its value is read
                    // again and cast to LimitedOfferState at each use below.
                    val uiState = c0.b.n(viewModelInstance.uiState, composer, 8)
                    val consumer = composer.k(LocalContext) as Context
                    // A ContextCallback over the LocalContext value is made on every pass of this
                    // branch, with no composer slot, and only the non-default content uses it.
                    val prefsManager = ContextCallback(consumer, 8)
                    // The default screen is chosen only when isDefaultUI is true and
                    // purchaseValues is empty. isDefaultUI true with any purchase value, or
                    // isDefaultUI false, goes to the other content.
                    if ((uiState.value as LimitedOfferState).isDefaultUI &&
                        (uiState.value as LimitedOfferState).purchaseValues.isEmpty()
                    ) {
                        composer.X(1928354842)
                        // The last argument is (BiData.$stable shl 9) or 8: with $stable 0 it is
                        // 8, and with 1 it is 512 or 8 = 520.
                        DefaultPurchaseScreen(
                            activity,
                            (uiState.value as LimitedOfferState).articleId,
                            (uiState.value as LimitedOfferState).articleUrl,
                            (uiState.value as LimitedOfferState).biData,
                            composer,
                            (BiData.`$stable` shl 9) or 8
                        )
                        composer.p(false)
                    } else {
                        composer.X(1929278735)
                        // Right-to-left layout around the offer content
                        c0.b.a(
                            P0.t0_2.n.a(m1.m_2.Rtl),
                            k0.h_2.e(
                                1418541612,
                                unnamed.F0_2(consumer, prefsManager, uiState, 11),
                                composer
                            ),
                            composer,
                            56
                        )
                        composer.p(false)
                    }
                }
            }

            7 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Branch 7 passes both autoCloseConfig and a LoginCallback through c0.b.y; the
                    // result for the callback is what the registration keys below compare against.
                    val autoCloseConfig = E6.m_2(3)
                    val activity = arg as LoginActivity
                    val callback = LoginCallback(activity, 0)
                    c0.b.y(autoCloseConfig, composer)
                    val currentCallback = c0.b.y(callback, composer)
                    val es = v9.h_2.w(arrayOf<Any?>(), null, h.b.b, composer, 3072, 6) as String
                    // Registry owner from the composition local, else from the context chain
                    var owner = composer.k(h.f_2.a) as j.j_2?
                    if (owner == null) {
                        // Each ContextWrapper in the baseContext chain is tested in turn, and the
                        // first that is a j.j_2 is taken. The walk stops at the first context that
                        // is not a ContextWrapper, which leaves owner null if none matched.
                        composer.X(1006590171)
                        var found: Context? = null
                        var context = composer.k(LocalContext) as Context
                        while (context is ContextWrapper) {
                            if (context is j.j_2) {
                                found = context
                                break
                            }
                            context = context.baseContext
                        }
                        owner = found as j.j_2?
                    } else {
                        composer.X(1006589303)
                    }
                    composer.p(false)
                    // Without an owner from either source, the branch throws IllegalStateException
                    // and nothing below it runs.
                    if (owner == null) {
                        throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
                    }
                    val activityResultRegistry = owner.g()
                    // The h.a_2() contract and the h.h_2 object built on it are each stored once,
                    // when their slot is Composer.Empty, so later passes reuse the same pair.
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = h.a_2()
                        composer.i0(remembered)
                    }
                    val contract = remembered as h.a_2
                    var rememberedLauncher = composer.L()
                    if (rememberedLauncher === empty) {
                        rememberedLauncher = h.h_2(contract)
                        composer.i0(rememberedLauncher)
                    }
                    val fileChooserControl = rememberedLauncher as h.h_2
                    // Kotlin's Boolean or evaluates both sides, so every composer.i and composer.g
                    // check here runs on each pass even after an earlier one returns true. The
                    // registration function is rebuilt if any check returns true or if the slot is
                    // empty.
                    val keysChanged = composer.i(contract) or composer.i(activityResultRegistry) or
                        composer.g(es) or composer.i(autoCloseConfig) or composer.g(currentCallback)
                    var registration = composer.L()
                    if (keysChanged || registration === empty) {
                        registration = F.n0_2(contract, activityResultRegistry, es, autoCloseConfig, currentCallback, 3)
                        composer.i0(registration)
                    }
                    val registerEffect = registration as Function1<*, *>
                    // The c0.D_2 object is rebuilt when composer.g returns true for
                    // activityResultRegistry, es or autoCloseConfig, or when its slot is empty;
                    // contract and currentCallback are not among these keys.
                    val registryChanged = composer.g(activityResultRegistry) or composer.g(es)
                    val effectChanged = composer.g(autoCloseConfig) or registryChanged
                    var disposable = composer.L()
                    if (effectChanged || disposable === empty) {
                        disposable = c0.D_2(registerEffect)
                        composer.i0(disposable)
                    }
                    // The login content gets the viewModel and the current messageState value,
                    // which must be a String. It also gets LoginAction objects with 0, 1 and 2, a
                    // LoginCallback with 1, and bf.h_2 around fileChooserControl with 4.
                    X4.f_2.e(
                        activity.viewModel,
                        activity.messageState.value as String,
                        LoginAction(activity, 0),
                        bf.h_2(fileChooserControl, 4),
                        LoginCallback(activity, 1),
                        LoginAction(activity, 1),
                        LoginAction(activity, 2),
                        composer,
                        64
                    )
                }
            }

            8 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val activity = arg as OnboardingScreenActivity
                    // Branch 8 wraps unnamed.b1_2(15, activity, activity), with the activity
                    // passed twice, in the same c0.b.a and m1.m_2.Rtl call that branch 6 uses.
                    c0.b.a(
                        P0.t0_2.n.a(m1.m_2.Rtl),
                        k0.h_2.e(
                            -692531938,
                            unnamed.b1_2(15, activity, activity),
                            composer
                        ),
                        composer,
                        56
                    )
                }
            }

            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if ((0xb and (changedArg as Number).toInt()) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val activity = arg as PaywallActivity
                    // The paywall branch takes its state from c0.b.n over the viewModel's uiState;
                    // value2.value is read again and cast to PaywallState at each use.
                    val value2 = c0.b.n(activity.viewModel.uiState, composer, 8)
                    composer.X(2065070474)
                    // purchaseTypeState is seeded once, from the purchaseType present when the
                    // slot is empty; later purchaseType values do not reset it here.
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = c0.b.v((value2.value as PaywallState).purchaseType)
                        composer.i0(remembered)
                    }
                    val purchaseTypeState = remembered as androidx.compose.runtime.MutableState<*>
                    composer.p(false)
                    // Two c0.b.f calls follow. This one gets purchaseTypeState.value with a
                    // PurchaseTypeEffect made anew on each pass, and the second gets the state's
                    // purchaseType with a cached PurchaseTypeSyncEffect.
                    c0.b.f(composer, purchaseTypeState.value, PurchaseTypeEffect(activity, purchaseTypeState, null))
                    val purchaseType = (value2.value as PaywallState).purchaseType
                    composer.X(2065083559)
                    // The PurchaseTypeSyncEffect is rebuilt when composer.g(value2) returns true
                    // or the slot is empty; otherwise the stored one is passed again.
                    val stateChanged = composer.g(value2)
                    var syncEffect = composer.L()
                    if (stateChanged || syncEffect === empty) {
                        syncEffect = PurchaseTypeSyncEffect(purchaseTypeState, value2, null)
                        composer.i0(syncEffect)
                    }
                    val syncFunction = syncEffect as Function2<*, *, *>
                    composer.p(false)
                    c0.b.f(composer, purchaseType, syncFunction)
                    // The screen width in dp comes from LocalConfiguration as a float and goes
                    // through n0 of the m1.c_2 local. The result, pixels, keys both SlideOffset
                    // caches below.
                    val screenWidthDp = (composer.k(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
                    val pixels = (composer.k(P0.t0_2.h) as m1.c_2).n0(screenWidthDp)
                    // A default UI with null or empty purchaseValues shows DefaultPurchaseScreen
                    // and returns at once, after composer.p(false) matches its
                    // composer.X(-406471097). For example, isDefaultUI true with a null list takes
                    // this path, but true with two values continues below.
                    if ((value2.value as PaywallState).isDefaultUI &&
                        ((value2.value as PaywallState).purchaseValues == null ||
                            (value2.value as PaywallState).purchaseValues!!.isEmpty())
                    ) {
                        composer.X(-406471097)
                        DefaultPurchaseScreen(
                            activity,
                            (value2.value as PaywallState).articleId,
                            (value2.value as PaywallState).articleUrl,
                            (value2.value as PaywallState).biData,
                            composer,
                            4104
                        )
                        composer.p(false)
                        return Unit
                    }
                    composer.X(-406181960)
                    // visible and the later defaultUI are opposites, so exactly one of the two
                    // Q9.u0_2.d calls receives true. isDefaultUI false gives true to the first,
                    // and true with purchase values gives true to the second.
                    val visible = !(value2.value as PaywallState).isDefaultUI
                    val spec = C.f_2.q(500, 0, null, 6)
                    composer.X(2065112269)
                    val pixelsChanged = composer.e(pixels)
                    var width = composer.L()
                    // SlideOffset(pixels, 0) is rebuilt only when composer.e(pixels) returns true
                    // or the slot is empty; the second cache below does the same with
                    // SlideOffset(pixels, 1).
                    if (pixelsChanged || width === empty) {
                        width = SlideOffset(pixels, 0)
                        composer.i0(width)
                    }
                    val offsetFunction = width as Function1<*, *>
                    composer.p(false)
                    // The first call passes the offset function through B.S_2 into c_2.h with spec
                    // and chains c_2.c onto it with .a. Its content from Ad.o gets the activity,
                    // purchaseTypeState and value2.
                    Q9.u0_2.d(
                        visible,
                        null,
                        androidx.compose.animation.c_2.h(spec, B.S_2(offsetFunction, 0))
                            .a(androidx.compose.animation.c_2.c(C.f_2.q(500, 0, null, 6), 2)),
                        androidx.compose.animation.c_2.d(C.f_2.q(500, 1000, null, 4), 2),
                        null,
                        k0.h_2.e(-408399814, Ad.o(activity, purchaseTypeState, value2, 5), composer),
                        composer,
                        199680,
                        18
                    )
                    val defaultUI = (value2.value as PaywallState).isDefaultUI
                    // The second call uses 700 in its first C.f_2.q call, has no .a chain, and
                    // takes unnamed.t0_2(13, activity, value2) as its content.
                    val defaultSpec = C.f_2.q(700, 0, null, 6)
                    composer.X(2065145325)
                    val pixelsChanged2 = composer.e(pixels)
                    var defaultWidth = composer.L()
                    if (pixelsChanged2 || defaultWidth === empty) {
                        defaultWidth = SlideOffset(pixels, 1)
                        composer.i0(defaultWidth)
                    }
                    val defaultOffsetFunction = defaultWidth as Function1<*, *>
                    composer.p(false)
                    Q9.u0_2.d(
                        defaultUI,
                        null,
                        androidx.compose.animation.c_2.h(defaultSpec, B.S_2(defaultOffsetFunction, 0)),
                        androidx.compose.animation.c_2.d(C.f_2.q(500, 1000, null, 4), 2),
                        null,
                        k0.h_2.e(927300081, unnamed.t0_2(13, activity, value2), composer),
                        composer,
                        199680,
                        18
                    )
                    // This composer.p(false) matches composer.X(-406181960), which only the
                    // non-returning path reaches.
                    composer.p(false)
                }
            }
        }
        // Unit is returned on every path, including the early paywall return above.
        return Unit
    }
}
