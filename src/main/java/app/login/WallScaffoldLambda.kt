/*
 * Builds the registration wall card as composable lambdas selected by kind. Kinds 0 and 2 emit an
 * outer box styled with shared 16f and 12f values, a background and a 1f border. Inside it is a
 * constraint layout whose helpers are created once in the composer's slots and whose content is a
 * WallContentLambda of kind 0 or 1. Kind 1, and every kind other than 0, 1 and 2, provides a value
 * built from ThemeHost.layoutDirection through c0.b.a around a nested WallScaffoldLambda of kind 0
 * or 2. The nested lambda gets the same constructor values.
 */
package app.login

import android.content.Context
import unnamed.AnchorConstraintBlock
import unnamed.ChainConstraintBlock
import unnamed.ThemeHost
import unnamed.ToggleAction
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Card that hosts the registration wall content. Kinds 0 and 2 draw the card
 * (themed and fixed colours); kinds 1 and 3 provide a composition local around them.
 */
class WallScaffoldLambda(
	val context: Context,
	val callbacks: kotlinx.coroutines.CoroutineScope,
	val visibleState: androidx.compose.runtime.MutableState<Boolean>,
	val onDismiss: Function0<Unit>,
	val kind: Int
) : Function2<Any?, Any?, Any?> {
	/**
	 * Returns Unit for every kind. The composer and changed casts throw if the caller passes other
	 * types.
	 */
	override operator fun invoke(composer: Any?, changed: Any?): Any? {
		when (kind) {
			0 -> {
				composer as androidx.compose.runtime.Composer
				changed as Number
				// The body is skipped only when changed masked with 0xb equals 2 and composer.B()
				// returns true. In that case only composer.R() runs.
				if ((changed.toInt() and 0xb) != 0x2 || !composer.B()) {
					val modifier = androidx.compose.ui.Modifier
					val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
					val vertical = 12f
					val horizontal = 16f
					// horizontal (16f) and vertical (12f) are reused. The outer a_2.n call gets
					// 16f, 12f, 16f and 0f. The L6.b.m and border shapes both use Q.f_2.a(12f).
					// The inner a_2.m call gets 16f, 12f, 16f and 12f.
					val clipped = L6.b.m(androidx.compose.foundation.layout.a_2.n(fillWidth, horizontal, vertical, horizontal, 0f, 8), Q.f_2.a(vertical))
					val v = ComposableLambdaFactory.cardBackgroundTheme
					val palette = ThemeHost.resolvePalette(this.context, v, composer)
					val rectangle = androidx.compose.ui.graphics.RectangleShape
					// The background is surfaceColor from the palette resolved for
					// cardBackgroundTheme. The border colour is outlineColor resolved for
					// cardBorderTheme. Both are resolved with this.context on every pass that is
					// not skipped.
					val composed = m6.g_2.f(androidx.compose.foundation.a_2.b(clipped, palette.surfaceColor, rectangle), 1f, ThemeHost.resolveColors(this.context, false, ComposableLambdaFactory.cardBorderTheme, composer, 2).outlineColor, Q.f_2.a(vertical))
					val maybeCachedBoxMeasurePolicy = J.r_2.d(p0.c_2.e, false)
					val nextCompositeKeyHash = composer.P
					val scopeUpdateScope = composer.m()
					val materialized = p0.a_2.c(composer, composed)
					val function0 = O0.j_2.b
					composer.b0()
					if (composer.O) {
						composer.l(function0)
					} else {
						composer.l0()
					}
					c0.b.z(composer, maybeCachedBoxMeasurePolicy, O0.j_2.f)
					c0.b.z(composer, scopeUpdateScope, O0.j_2.e)
					val setCompositeKeyHash = O0.j_2.g
					if (composer.O || composer.L() != nextCompositeKeyHash) {
						A1.c_2.r(nextCompositeKeyHash, composer, nextCompositeKeyHash, setCompositeKeyHash)
					}
					c0.b.z(composer, materialized, O0.j_2.d)

					val s = androidx.compose.foundation.layout.a_2.m(modifier, horizontal, vertical, horizontal, vertical)
					composer.X(-1003410150)
					composer.X(212064437)
					composer.p(false)
					// Density from composer.k(P0.t0_2.h) is used only when s1.q_2 is first
					// created. Later density values do not replace the stored object.
					val density = composer.k(P0.t0_2.h) as m1.c_2
					var objectValue = composer.L()
					val value = androidx.compose.runtime.Composer.Empty

					// Each of the following objects is created only when composer.L() returns
					// androidx.compose.runtime.Composer.Empty, then stored, so they persist across passes.
					if (objectValue != value) {
					} else {
						objectValue = s1.q_2(density)
						composer.i0(objectValue)
					}
					val scopeImpl = objectValue as s1.q_2
					objectValue = composer.L()
					if (objectValue == value) {
						// The stored s1.h_2 becomes the content's contentState, and the s1.k_2
						// below is built from it, so both refer to the same stored instance.
						objectValue = s1.h_2()
						composer.i0(objectValue)
					}
					val scopeImpl2 = objectValue as s1.h_2
					objectValue = composer.L()
					if (objectValue == value) {
						// This Boolean state is shared by AnchorConstraintBlock and
						// ChainConstraintBlock. It is a different object from the visibleState
						// field passed to the content.
						objectValue = c0.b.v(false)
						composer.i0(objectValue)
					}
					val state = objectValue as androidx.compose.runtime.MutableState<Boolean>
					objectValue = composer.L()
					if (objectValue == value) {
						objectValue = s1.k_2(scopeImpl2)
						composer.i0(objectValue)
					}
					val constraintLayoutState = objectValue as s1.k_2
					objectValue = composer.L()
					if (objectValue == value) {
						val type = Unit
						val eVar2 = c0.S_2.c
						// This Unit state, built from Unit and c0.S_2.c, goes both to
						// AnchorConstraintBlock and to the content lambda as its visibleState.
						objectValue = c0.e0_2(type, eVar2)
						composer.i0(objectValue)
					}
					val state2 = objectValue as androidx.compose.runtime.MutableState<Unit>
					// The measure policy is rebuilt when composer.i(scopeImpl) or
					// composer.e(0x101) returns true, or when the slot is empty. Using or instead
					// of || keeps both calls running on every pass.
					val measurerChanged = composer.i(scopeImpl) or composer.e(0x101)
					objectValue = composer.L()
					if (measurerChanged || objectValue == value) {
						objectValue =
							AnchorConstraintBlock(state2, scopeImpl, constraintLayoutState, state, 3)
						composer.i0(objectValue)
					}
					val measurePolicy = objectValue as M0.J_2
					objectValue = composer.L()
					if (objectValue == value) {
						// ChainConstraintBlock has no rebuild condition, so the first instance is
						// reused. It reaches the content through the parameter named onDismiss.
						objectValue = ChainConstraintBlock(state, constraintLayoutState, 3)
						composer.i0(objectValue)
					}
					val function = objectValue as Function0<Unit>
					val measurerChanged2 = composer.i(scopeImpl)
					objectValue = composer.L()
					if (measurerChanged2 || objectValue == value) {
						// ToggleAction captures scopeImpl and is rebuilt when
						// composer.i(scopeImpl) reports a change. It goes to W0.k_2.a together
						// with the inner modifier s.
						objectValue = ToggleAction(scopeImpl, 5)
						composer.i0(objectValue)
					}
					// Argument mapping to WallContentLambda: state2, scopeImpl2 and the
					// ChainConstraintBlock fill its first three parameters. this.visibleState
					// becomes its flagState, and this.onDismiss becomes its onClick, so the
					// scaffold's callback reaches the WallClickLambda instances.
					M0.c0_2.a(
						W0.k_2.a(s, false, objectValue as Function1<Any?, Unit>),
						k0.h_2.e(
							1200550679,
							WallContentLambda(
								state2,
								scopeImpl2,
								function,
								this.context,
								this.callbacks,
								this.visibleState,
								this.onDismiss,
								0
							),
							composer
						),
						measurePolicy,
						composer,
						48
					)
					composer.p(false)
					composer.p(true)
				} else {
					composer.R()
				}
				return Unit
			}
			1 -> {
				composer as androidx.compose.runtime.Composer
				changed as Number
				if ((changed.toInt() and 0xb) != 0x2 || !composer.B()) {
					// The provided value comes from P0.t0_2.n.a with ThemeHost.layoutDirection. It
					// wraps a WallScaffoldLambda of kind 0 created with this lambda's context,
					// scope, visibleState and onDismiss.
					val providedValue = P0.t0_2.n.a(ThemeHost.layoutDirection)
					val visibleState = this.visibleState
					val onDismiss = this.onDismiss
					c0.b.a(providedValue, k0.h_2.e(-560428233, WallScaffoldLambda(this.context, callbacks, visibleState, onDismiss, 0), composer), composer, 56)
				} else {
					composer.R()
				}
				return Unit
			}
			// Follows kind 0's steps with three differences: background and border use fixed
			// colour values, the content is a WallContentLambda of kind 1, and
			// AnchorConstraintBlock, ChainConstraintBlock and ToggleAction get 5, 5 and 7 instead
			// of 3, 3 and 5.
			2 -> {
				composer as androidx.compose.runtime.Composer
				changed as Number
				if ((changed.toInt() and 0xb) != 0x2 || !composer.B()) {
					val modifier = androidx.compose.ui.Modifier
					val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
					val tertiary = 12f
					val secondary = 16f
					val composed = m6.g_2.f(androidx.compose.foundation.a_2.b(L6.b.m(androidx.compose.foundation.layout.a_2.n(fillWidth,
						secondary, tertiary, secondary, 0f, 8), Q.f_2.a(tertiary)), w0.H_2.e(4281150765L), androidx.compose.ui.graphics.RectangleShape), 1f,
						w0.H_2.e(4279834905L), Q.f_2.a(tertiary))
					val secondaryContainer = J.r_2.d(p0.c_2.e, false)
					val nextCompositeKeyHash2 = composer.P
					val scopeUpdateScope2 = composer.m()
					val materialized2 = p0.a_2.c(composer, composed)
					val function0 = O0.j_2.b
					composer.b0()
					if (composer.O) {
						composer.l(function0)
					} else {
						composer.l0()
					}
					c0.b.z(composer, secondaryContainer, O0.j_2.f)
					c0.b.z(composer, scopeUpdateScope2, O0.j_2.e)
					val setCompositeKeyHash = O0.j_2.g
					if (composer.O || composer.L() != nextCompositeKeyHash2) {
						A1.c_2.r(nextCompositeKeyHash2, composer, nextCompositeKeyHash2, setCompositeKeyHash)
					}
					c0.b.z(composer, materialized2, O0.j_2.d)
					// Unlike kind 0, the inner modifier starts from c_2.d(modifier, 1f) before the
					// 16f and 12f values are applied.
					val next = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier, 1f), secondary, tertiary, secondary, tertiary)
					composer.X(-1003410150)
					composer.X(212064437)
					composer.p(false)
					val density2 = composer.k(P0.t0_2.h) as m1.c_2
					var objectValue2 = composer.L()
					val value2 = androidx.compose.runtime.Composer.Empty
					if (objectValue2 == value2) {
						objectValue2 = s1.q_2(density2)
						composer.i0(objectValue2)
					}
					val scopeImpl3 = objectValue2 as s1.q_2
					objectValue2 = composer.L()
					if (objectValue2 == value2) {
						objectValue2 = s1.h_2()
						composer.i0(objectValue2)
					}
					val scopeImpl4 = objectValue2 as s1.h_2
					objectValue2 = composer.L()
					if (objectValue2 == value2) {
						objectValue2 = c0.b.v(false)
						composer.i0(objectValue2)
					}
					val state3 = objectValue2 as androidx.compose.runtime.MutableState<Boolean>
					objectValue2 = composer.L()
					if (objectValue2 == value2) {
						objectValue2 = s1.k_2(scopeImpl4)
						composer.i0(objectValue2)
					}
					val constraintLayoutState2 = objectValue2 as s1.k_2
					objectValue2 = composer.L()
					if (objectValue2 == value2) {
						val type2 = Unit
						val eVar3 = c0.S_2.c
						objectValue2 = c0.e0_2(type2, eVar3)
						composer.i0(objectValue2)
					}
					val state4 = objectValue2 as androidx.compose.runtime.MutableState<Unit>
					val measurerChanged = composer.i(scopeImpl3) or composer.e(0x101)
					objectValue2 = composer.L()
					if (measurerChanged || objectValue2 == value2) {
						objectValue2 =
							AnchorConstraintBlock(state4, scopeImpl3, constraintLayoutState2, state3, 5)
						composer.i0(objectValue2)
					}
					val measurePolicy2 = objectValue2 as M0.J_2
					objectValue2 = composer.L()
					if (objectValue2 == value2) {
						objectValue2 = ChainConstraintBlock(state3, constraintLayoutState2, 5)
						composer.i0(objectValue2)
					}
					val function2 = objectValue2 as Function0<Unit>
					val measurerChanged2 = composer.i(scopeImpl3)
					objectValue2 = composer.L()
					if (measurerChanged2 || objectValue2 == value2) {
						objectValue2 = ToggleAction(scopeImpl3, 7)
						composer.i0(objectValue2)
					}
					// Both card kinds pass the same key, 1200550679, to k0.h_2.e. Only the
					// WallContentLambda kind differs.
					M0.c0_2.a(
						W0.k_2.a(next, false, objectValue2 as Function1<Any?, Unit>),
						k0.h_2.e(
							1200550679,
							WallContentLambda(
								state4,
								scopeImpl4,
								function2,
								this.context,
								this.callbacks,
								this.visibleState,
								this.onDismiss,
								1
							),
							composer
						),
						measurePolicy2,
						composer,
						48
					)
					composer.p(false)
					composer.p(true)
				} else {
					composer.R()
				}
				return Unit
			}
			else -> {
				composer as androidx.compose.runtime.Composer
				changed as Number
				if ((changed.toInt() and 0xb) != 0x2 || !composer.B()) {
					// Reached for every kind other than 0, 1 and 2. It wraps a WallScaffoldLambda
					// of kind 2 and passes k0.h_2.e a different key than kind 1 does.
					val providedValue = P0.t0_2.n.a(ThemeHost.layoutDirection)
					val visibleState = this.visibleState
					val onDismiss = this.onDismiss
					c0.b.a(providedValue, k0.h_2.e(-388342124, WallScaffoldLambda(this.context, callbacks, visibleState, onDismiss, 2), composer), composer, 56)
				} else {
					composer.R()
				}
				return Unit
			}
		}
	}
}
