/*
 * Emits the constraint layout body of the registration wall card, with an icon, a text block and
 * an action slot, each bound to a reference taken from contentState. Both branches follow one
 * shape: write visibleState, save contentState.b, call contentState.e(), take three references,
 * attach a constraint block to each reference, emit the slots, then compare the saved value with
 * b. Constraint blocks are kept in the composer's slots and are rebuilt only when the references
 * they capture change. Taps on the action slot go through a WallClickLambda built from scope,
 * flagState and onClick.
 */
package app.login

import android.content.Context
import unnamed.AppFonts
import unnamed.FontSizes
import unnamed.LayoutLambdaReference
import unnamed.LayoutLambdaReference2
import unnamed.ThemeHost
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Constraint layout content of the registration wall card. Kind 0 shows the
 * registration prompt with its action icon, any other kind the success message
 * with a close icon.
 */
class WallContentLambda(
	val visibleState: androidx.compose.runtime.MutableState<Unit>,
	val contentState: s1.h_2,
	val onDismiss: Function0<Unit>,
	val context: Context,
	val scope: kotlinx.coroutines.CoroutineScope,
	val flagState: androidx.compose.runtime.MutableState<Boolean>,
	val onClick: Function0<Unit>,
	val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	/**
	 * Called with a composer and a changed value. Both casts throw ClassCastException if other
	 * types arrive, and every path returns Unit.
	 */
	override operator fun invoke(composer: Any?, changed: Any?): Any? {
		// Kind 0 draws the prompt layout. Every other value, not just 1, falls through to the
		// success layout.
		when (this.kind) {
			0 -> {
				composer as androidx.compose.runtime.Composer
				changed as Number
				// The body is skipped only when the low two bits of changed equal 2 and
				// composer.B() returns true. In that case composer.R() alone runs and nothing is
				// emitted.
				if ((changed.toInt() and 0x3) != 0x2 || !composer.B()) {
					// visibleState is the Unit state that the scaffold also hands to its
					// AnchorConstraintBlock. It is written at the start of every pass that is not
					// skipped.
					visibleState.value = Unit
					val constraintLayoutScope = contentState
					// contentState.b is saved before e() runs, so the check at the end can see
					// whether this pass changed it.
					val previousHelpersHash = constraintLayoutScope.b
					constraintLayoutScope.e()
					composer.X(1619865497)
					val constraintLayoutScopeImpl = constraintLayoutScope.d().b as s1.h_2
					// The three references are taken in a fixed order: icon, text, action. The
					// constraint blocks below capture them by these roles.
					val iconRef = constraintLayoutScopeImpl.c()
					val textRef = constraintLayoutScopeImpl.c()
					val actionRef = constraintLayoutScopeImpl.c()
					val modifier = androidx.compose.ui.Modifier
					composer.X(467897891)
					var objectValue = composer.L()
					val value = androidx.compose.runtime.Composer.Empty

					if (objectValue != value) {
					} else {
						// The icon constraints are a constant, so they are cached once, on the
						// pass where composer.L() returns androidx.compose.runtime.Composer.Empty, and never rebuilt.
						objectValue = ConstraintLambda.headerIconConstraints
						composer.i0(objectValue)
					}
					val function1 = objectValue as Function1<Any?, Unit>
					composer.p(false)
					val composed = androidx.compose.foundation.layout.a_2.n(s1.h_2.b(modifier, iconRef, function1), 0f, 5f, 0f, 0f, 13)
					val center = p0.c_2.a
					val maybeCachedBoxMeasurePolicy = J.r_2.d(center, false)
					val nextCompositeKeyHash = composer.P
					val scopeUpdateScope = composer.m()
					val materialized = p0.a_2.c(composer, composed)
					val function0 = O0.j_2.b
					// Emission pattern repeated for every box and column: composer.O decides
					// whether function0 (O0.j_2.b) goes to composer.l or composer.l0 is called.
					// Then the measure policy, scope, key hash and modifier computed just above
					// are applied through c0.b.z with the O0.j_2 setters.
					composer.b0()
					if (composer.O) {
						composer.l(function0)
					} else {
						composer.l0()
					}
					val setMeasurePolicy = O0.j_2.f
					c0.b.z(composer, maybeCachedBoxMeasurePolicy, setMeasurePolicy)
					val setLocalMap = O0.j_2.e
					c0.b.z(composer, scopeUpdateScope, setLocalMap)
					val setCompositeKeyHash = O0.j_2.g
					// The key hash is written through A1.c_2.r only when composer.O is true or the
					// value from composer.L() differs from nextCompositeKeyHash. An unchanged hash
					// is therefore not written again.
					if (composer.O || composer.L() != nextCompositeKeyHash) {
						A1.c_2.r(nextCompositeKeyHash, composer, nextCompositeKeyHash, setCompositeKeyHash)
					}
					val setModifier = O0.j_2.d
					c0.b.z(composer, materialized, setModifier)
					val drawable = ComposableLambdaFactory.headerIconTheme
					val resolveIcon = ThemeHost.resolveIcons(this.context, false, drawable, composer, 2)
					val painter = C6.b.p(resolveIcon.headerIcon, composer)
					// width (20f) is both the header icon size and, further down, the compact line
					// height for the title and subtitle. Changing it changes all three.
					val width = 20f
					val composed2 = androidx.compose.foundation.layout.c_2.m(modifier, width)
					val baseScope: s1.e_2 = constraintLayoutScope
					q8.b.b(painter, "", composed2, null, null, 0f, null, composer, 440, 120)
					composer.p(true)
					// The text column's modifier is built from c_2.d with 0.75f and then a_2.n
					// with 12f, before its constraints are attached.
					val composed3 = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(modifier, 0.75f), 12f, 0f, 0f, 0f, 14)
					composer.X(467923720)
					// The text constraints capture iconRef and actionRef. The cached
					// LayoutLambdaReference is rebuilt when composer.g reports either reference
					// changed, or when the slot still holds Composer.Empty. Using or instead of ||
					// makes both composer.g calls run on every pass.
					val refsChanged = composer.g(iconRef) or composer.g(actionRef)
					var objectValue4 = composer.L()
					if (refsChanged || objectValue4 == value) {
						objectValue4 = LayoutLambdaReference(iconRef, actionRef, 1)
						composer.i0(objectValue4)
					}
					val function12 = objectValue4 as Function1<Any?, Unit>
					composer.p(false)
					val composed4 = s1.h_2.b(composed3, textRef, function12)
					// The column's measure policy comes from J.y_2.a with J.l_2.c and p0.c_2.I.
					// Its children are the title and subtitle texts, and composer.p(true) after
					// the subtitle ends it.
					val columnMeasurePolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
					val nextCompositeKeyHash2 = composer.P
					val scopeUpdateScope2 = composer.m()
					val materialized2 = p0.a_2.c(composer, composed4)
					composer.b0()
					if (composer.O) {
						composer.l(function0)
					} else {
						composer.l0()
					}
					c0.b.z(composer, columnMeasurePolicy, setMeasurePolicy)
					c0.b.z(composer, scopeUpdateScope2, setLocalMap)
					if (composer.O || composer.L() != nextCompositeKeyHash2) {
						A1.c_2.r(nextCompositeKeyHash2, composer, nextCompositeKeyHash2, setCompositeKeyHash)
					}
					c0.b.z(composer, materialized2, setModifier)
					val composed5 = androidx.compose.foundation.layout.a_2.l(modifier, 0f, 0f, 3)
					val titleText = Dc.g_2.s(R.string.registration_wall_complete_the_registration_with_1click, composer)
					val titleColor = ThemeHost.resolveColors(this.context, false, ComposableLambdaFactory.titleTheme, composer, 2).contentColor
					val fontFamily = AppFonts.primary
					val fontWeight = d1.t_2.v
					val isCompact = ThemeHost.isCompact
					// Sizes depend on ThemeHost.isCompact. Compact gives title size scaled(14f)
					// with line height scaled(20f). Otherwise the title uses scaled(16f) with line
					// height scaled(24f). The subtitle repeats the same pairs.
					val titleSize: Long
					if (isCompact) {
						composer.X(202407250)
						titleSize = FontSizes.scaled(14f, composer)
						composer.p(false)
					} else {
						composer.X(202407858)
						titleSize = FontSizes.scaled(16f, composer)
						composer.p(false)
					}
					val titleLineHeight: Long
					if (isCompact) {
						composer.X(202410226)
						titleLineHeight = FontSizes.scaled(width, composer)
						composer.p(false)
					} else {
						composer.X(202410834)
						titleLineHeight = FontSizes.scaled(24f, composer)
						composer.p(false)
					}
					W.u2_2.b(titleText, composed5, titleColor, titleSize, fontWeight, fontFamily, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 196656, 0, 129936)
					val composed6 = androidx.compose.foundation.layout.a_2.l(modifier, 0f, 0f, 3)
					val subtitleText = Dc.g_2.s(R.string.registration_wall_complete_the_registration_with_1click_bottom, composer)
					val subtitleColor = ThemeHost.resolveColors(this.context, false, ComposableLambdaFactory.subtitleTheme, composer, 2).contentColor
					val subtitleSize: Long
					if (isCompact) {
						composer.X(202427218)
						subtitleSize = FontSizes.scaled(14f, composer)
						composer.p(false)
					} else {
						composer.X(202427826)
						subtitleSize = FontSizes.scaled(16f, composer)
						composer.p(false)
					}
					val subtitleLineHeight: Long
					// Unlike the title branches, neither subtitle line-height branch has its own
					// composer.p(false). The single call after the if/else follows whichever
					// composer.X ran.
					if (isCompact) {
						composer.X(202430194)
						subtitleLineHeight = FontSizes.scaled(width, composer)
					} else {
						composer.X(202430802)
						subtitleLineHeight = FontSizes.scaled(24f, composer)
					}
					composer.p(false)
					W.u2_2.b(subtitleText, composed6, subtitleColor, subtitleSize, fontWeight, fontFamily, 0L, null, null, subtitleLineHeight, 0, false, 0, 0, null, null, composer, 196656, 0, 129936)
					composer.p(true)
					// A WallClickLambda of kind 0, holding scope, flagState and onClick, is passed
					// to androidx.compose.foundation.a_2.f on the plain modifier before the action
					// constraints are applied.
					val composed7 = androidx.compose.foundation.a_2.f(modifier, false, null, WallClickLambda(this.scope, this.flagState, this.onClick, 0), 7)
					composer.X(467988493)
					// The action constraints capture only textRef. They are rebuilt when
					// composer.g(textRef) reports a change or the slot is empty.
					val textRefChanged = composer.g(textRef)
					var objectValue5 = composer.L()
					if (textRefChanged || objectValue5 == value) {
						objectValue5 = LayoutLambdaReference2(textRef, 2)
						composer.i0(objectValue5)
					}
					val function13 = objectValue5 as Function1<Any?, Unit>
					composer.p(false)
					val composed8 = s1.h_2.b(composed7, actionRef, function13)
					val maybeCachedBoxMeasurePolicy2 = J.r_2.d(center, false)
					val nextCompositeKeyHash3 = composer.P
					val scopeUpdateScope3 = composer.m()
					val materialized3 = p0.a_2.c(composer, composed8)
					composer.b0()
					if (composer.O) {
						composer.l(function0)
					} else {
						composer.l0()
					}
					c0.b.z(composer, maybeCachedBoxMeasurePolicy2, setMeasurePolicy)
					c0.b.z(composer, scopeUpdateScope3, setLocalMap)
					if (composer.O || composer.L() != nextCompositeKeyHash3) {
						A1.c_2.r(nextCompositeKeyHash3, composer, nextCompositeKeyHash3, setCompositeKeyHash)
					}
					c0.b.z(composer, materialized3, setModifier)
					// The action icon is resolved through the theme at 16f, smaller than the 20f
					// header icon. Like the header icon, it has an empty content description.
					val actionPainter = C6.b.p(ThemeHost.resolveIcons(this.context, false, ComposableLambdaFactory.actionIconTheme, composer, 2).actionIcon, composer)
					q8.b.b(actionPainter, "", androidx.compose.foundation.layout.c_2.m(modifier, 16f), null, null, 0f, null, composer, 440, 120)
					composer.p(true)
					composer.p(false)
					// When contentState.b differs from the value saved before e(), the function
					// held in onDismiss is handed to c0.b.j. Otherwise nothing more happens this
					// pass. WallScaffoldLambda fills this parameter with a ChainConstraintBlock,
					// not with its own onDismiss.
					if (baseScope.b != previousHelpersHash) {
						c0.b.j(this.onDismiss, composer)
					}
				} else {
					composer.R()
				}
				return Unit
			}
			else -> {
				composer as androidx.compose.runtime.Composer
				changed as Number
				if ((changed.toInt() and 0x3) != 0x2 || !composer.B()) {
					visibleState.value = Unit

					val constraintLayoutScope = contentState
					val previousHelpersHash = constraintLayoutScope.b
					constraintLayoutScope.e()
					composer.X(-740201943)
					val constraintLayoutScopeImpl = constraintLayoutScope.d().b as s1.h_2
					val iconRef = constraintLayoutScopeImpl.c()
					val textRef = constraintLayoutScopeImpl.c()
					val actionRef = constraintLayoutScopeImpl.c()
					val modifier = androidx.compose.ui.Modifier
					// Here the 20f size is applied first and the constraints from
					// successIconConstraints go on top. Kind 0 attaches the icon constraints
					// before its other values.
					val composed = androidx.compose.foundation.layout.c_2.m(modifier, 20f)
					composer.X(114675428)
					var objectValue = composer.L()
					val value = androidx.compose.runtime.Composer.Empty

					if (objectValue != value) {
					} else {
						objectValue = ConstraintLambda.successIconConstraints
						composer.i0(objectValue)
					}
					val function1 = objectValue as Function1<Any?, Unit>
					composer.p(false)
					val composed2 = s1.h_2.b(composed, iconRef, function1)
					val drawable = ThemeIcons.successIconTheme
					val resolveIcon = ThemeHost.resolveIcons(this.context, false, drawable, composer, 2)
					val painter = C6.b.p(resolveIcon.successIcon, composer)
					val baseScope: s1.e_2 = constraintLayoutScope
					// Unlike kind 0, the success icon passes a non-empty content description.
					q8.b.b(painter, "Success icon", composed2, null, null, 0f, null, composer, 56, 120)
					composer.X(114692552)
					val refsChanged = composer.g(iconRef) or composer.g(actionRef)
					var objectValue4 = composer.L()
					if (refsChanged || objectValue4 == value) {
						// The rebuild rule matches kind 0's text constraints, but
						// LayoutLambdaReference is built with 2 rather than 1.
						objectValue4 = LayoutLambdaReference(iconRef, actionRef, 2)
						composer.i0(objectValue4)
					}
					val function12 = objectValue4 as Function1<Any?, Unit>
					composer.p(false)
					val composed3 = s1.h_2.b(modifier, textRef, function12)
					val messageText = Dc.g_2.s(R.string.already_registered, composer)
					val color = w0.H_2.e(0xffffffffL)
					val fontFamily = AppFonts.primary
					val fontWeight = d1.t_2.v
					val size = 16f
					// The message uses one fixed colour value and FontSizes.scaled(16f) regardless
					// of ThemeHost.isCompact, unlike the prompt texts in kind 0.
					W.u2_2.b(messageText, composed3, color, FontSizes.scaled(size, composer), fontWeight, fontFamily, 0L, null, k1.k_2(5), 0L, 0, false, 0, 2, null, null, composer, 196992, 24576, 114064)
					val painterResource = C6.b.p(R.drawable.ic_login_arrow, composer)
					// size (16f) sets both the message text size and the close icon size.
					val composed4 = androidx.compose.foundation.layout.c_2.m(modifier, size)
					composer.X(114731328)
					var objectValue2 = composer.L()
					if (objectValue2 != value) {
					} else {
						// The close icon's constraints capture no reference, so, like the icon
						// constraints, they are cached once from
						// ConstraintLambda.closeIconConstraints.
						objectValue2 = ConstraintLambda.closeIconConstraints
						composer.i0(objectValue2)
					}
					val function13 = objectValue2 as Function1<Any?, Unit>
					composer.p(false)
					// The close icon's modifier is the 16f size, then the actionRef constraints,
					// then a_2.f with a WallClickLambda of kind 1. Kind 0 applies a_2.f before the
					// constraints instead.
					val composed5 = androidx.compose.foundation.a_2.f(s1.h_2.b(composed4, actionRef, function13), false, null, WallClickLambda(this.scope, this.flagState, this.onClick, 1), 7)
					q8.b.b(painterResource, "סגור", composed5, null, null, 0f, null, composer, 56, 120)
					composer.p(false)
					// The check is the same as kind 0's: a changed contentState.b sends onDismiss
					// to c0.b.j.
					if (baseScope.b != previousHelpersHash) {
						c0.b.j(this.onDismiss, composer)
					}
				} else {
					composer.R()
				}
				return Unit
			}
		}
	}
}
