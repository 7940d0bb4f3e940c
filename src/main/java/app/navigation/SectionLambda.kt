/*
 * Dispatches on kind to one of three composable bodies and casts contextOrData and fragmentOrData
 * differently in each. Branch 0 expects a Context and a Ref holding a JSONArray of reviews, branch
 * 1 a LimitedOfferObject and its LimitedOfferListener, and the last branch a LoginViewModel and a
 * SettingsNavigation. The caller's arguments differ as well: branch 0 reads the page from arg2 and
 * the composer from arg3, branch 1 reads the composer from arg3 and the changed bits from arg4,
 * and the last branch reads only the composer. Branches 0 and 1 set up a layout node, emit their
 * children and finish with composer.p(true). Every branch returns Unit.
 */
package app.navigation

import android.content.Context
import app.screens.SettingsScreen
import com.renvevik.activities.SettingsNavigation
import com.renvevik.fragments.LimitedOfferListener
import com.renvevik.fragments.LimitedOfferObject
import com.renvevik.viewmodel.LoginViewModel
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import unnamed.AppFonts
import unnamed.AppTheme
import unnamed.SectionItems

/**
 * Shared body for the review pager page (kind 0), the limited offer sticky
 * header (kind 1) and the settings destination (any other kind).
 */
class SectionLambda(
    val kind: Int,
    val contextOrData: Any?,
    val fragmentOrData: Any?,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        when (kind) {
            0 -> {
                // page is a var because it is shifted and wrapped below before it indexes the
                // reviews.
                var page = (arg2 as Number).toInt()
                val composer = arg3 as androidx.compose.runtime.Composer
                val modifierCompanion = androidx.compose.ui.Modifier
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val measurePolicy = J.y_2.a(J.l_2.d, p0.c_2.J, composer, 54)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = p0.a_2.c(composer, fillMaxSize)
                val constructor = O0.j_2.b
                composer.b0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, measurePolicy, O0.j_2.f)
                c0.b.z(composer, localMap, O0.j_2.e)
                val setCompositeKeyHash = O0.j_2.g
                if (composer.O || composer.L() != compositeKeyHash) {
                    A1.c_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                c0.b.z(composer, materialized, O0.j_2.d)
                val logoSlot = ColorSlots.reviewLogo
                val context = contextOrData as Context
                q8.b.b(
                    C6.b.p(AppTheme.assets(context, false, logoSlot, composer, 2).logo, composer),
                    "",
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(modifierCompanion, 16f),
                        101f
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120
                )
                // The pager starts at an offset of 3000; map the page back onto the reviews
                page -= 3000
                val reviews = fragmentOrData as Ref.ObjectRef<*>
                val length = (reviews.element as JSONArray).length()
                // floorMod keeps pages below 3000 in range, where % would not. For example, page
                // 2998 becomes -2, and with 5 reviews floorMod(-2, 5) is 3, while % would give -2.
                // The length check avoids the ArithmeticException that floorMod throws for a zero
                // divisor.
                if (length != 0) {
                    page = Math.floorMod(page, length)
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                val horizontalPadding = 30f
                val bottomPadding = 10f
                val reviewModifier = androidx.compose.foundation.layout.a_2.m(
                    fillWidth,
                    horizontalPadding,
                    15f,
                    horizontalPadding,
                    bottomPadding
                )
                // The review text is wrapped in literal double quotes. getJSONObject and getString
                // throw JSONException if the entry or its reviewText key is missing.
                val review = "\"" + (reviews.element as JSONArray).getJSONObject(page).getString("reviewText") + "\""
                val reviewStyle = Z0.M_2(0L, 0L, null, null, 0L, null, 0, 2, 0L, 16711679)
                val reviewColor = AppTheme.colors(context, false, ColorSlots.reviewText, composer, 2).contentColor
                val fontFamily = AppFonts.primary
                // Review text starts from base size 22 and the author line from base size 12. Both
                // are scaled through SectionItems.textSize and share the primary font and weight.
                val reviewSize = SectionItems.textSize(22f, composer)
                val fontWeight = d1.t_2.f
                W.u2_2.b(
                    review, reviewModifier, reviewColor, reviewSize, fontWeight, fontFamily, 0L, null,
                    k1.k_2(3), 0L, 0, false, 3, 0, null, reviewStyle, composer, 196608, 3072, 56720
                )
                // The author block reuses the horizontal padding of 30 and bottom padding of 10,
                // but its top padding is 5 instead of 15.
                val authorModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                    horizontalPadding,
                    5f,
                    horizontalPadding,
                    bottomPadding
                )
                // The author is read from the same mapped page, so it always belongs to the review
                // quoted above it.
                val author = (reviews.element as JSONArray).getJSONObject(page).getString("reviewAuthor")
                val authorStyle = Z0.M_2(0L, 0L, null, null, 0L, null, 0, 2, 0L, 16711679)
                W.u2_2.b(
                    author,
                    authorModifier,
                    AppTheme.colors(context, false, ColorSlots.reviewAuthor, composer, 2).contentColor,
                    SectionItems.textSize(12f, composer),
                    fontWeight,
                    fontFamily,
                    0L, null, k1.k_2(3), 0L, 0, false, 3, 0, null, authorStyle, composer, 196608, 3072, 56720
                )
                composer.p(true)
            }
            1 -> {
                val composer = arg3 as androidx.compose.runtime.Composer
                val changed = (arg4 as Number).toInt()
                // When the changed bits masked by 0x281 equal 128 and composer.B() is true, only
                // composer.R() runs, and no header is emitted.
                if ((changed and 0x281) == 128 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier, w0.q_2.e, androidx.compose.ui.graphics.RectangleShape)
                    val measurePolicy = J.r_2.d(p0.c_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = p0.a_2.c(composer, modifier)
                    val constructor = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, measurePolicy, O0.j_2.f)
                    c0.b.z(composer, localMap, O0.j_2.e)
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != compositeKeyHash) {
                        A1.c_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c0.b.z(composer, materialized, O0.j_2.d)
                    // Here fragmentOrData must be a LimitedOfferListener and contextOrData a
                    // LimitedOfferObject. Any other value fails the cast with a
                    // ClassCastException.
                    val listener = fragmentOrData as LimitedOfferListener
                    LimitedOfferViews.limitedOfferHeader(contextOrData as LimitedOfferObject, listener, composer, 0)
                    composer.p(true)
                }
            }
            else -> {
                val composer = arg3 as androidx.compose.runtime.Composer
                val viewModel = contextOrData as LoginViewModel
                Zd.a_2.m(viewModel.mainSettingsState, composer)
                // setSettingsUserAccount is called directly in the composable body, so it runs on
                // every composition of this branch, not just once.
                viewModel.setSettingsUserAccount()
                SettingsScreen.settingsContent(fragmentOrData as SettingsNavigation, composer, 0)
            }
        }
        return Unit
    }
}
