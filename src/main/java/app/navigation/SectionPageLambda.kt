/*
 * Draws two different composable pieces through one function object. The kind field, fixed by the
 * chosen constructor, selects the branch in invoke. The shared fields hold different types for
 * each kind, and invoke casts them back. For a bottom tab they hold a selection state, scope and
 * callback. For a section header they hold a color string, list item and progress value. The
 * header branch builds nested layout nodes: a colored column, a box with an optional image, an
 * overlay box, and an inner column with either a progress ring or a count badge, followed by the
 * title.
 */
package app.navigation

import android.content.Context
import android.graphics.Color
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.SectionListItem
import shared.Fonts
import shared.ImageStateContent
import shared.ItemLambda
import shared.NavItemContent
import shared.ScreenConfig
import shared.StyledTexts

// kind 0 draws a bottom navigation tab, kind 1 draws the header card of a section page.
class SectionPageLambda : Function2<Any?, Any?, Any?> {
    /**
     * This is 0 from the tab constructor and 1 from the header constructor. Every cast in invoke
     * assumes the other fields were filled by the matching constructor.
     */
    val kind: Int
    /**
     * Holds a MutableState<Int> with the selected tab index for kind 0, or a color string for kind
     * 1.
     */
    val state: Any?
    val index: Int
    /**
     * Holds a CoroutineScope for kind 0 and a SectionListItem for kind 1.
     */
    val item: Any?
    val fragment: Any?
    val extra: Any?
    val context: Context

    /**
     * In the tab constructor the scope goes into item and onSelect into extra. index is this tab's
     * position, compared against the state value to decide selection.
     */
    constructor(state: androidx.compose.runtime.MutableState<Int>, index: Int, scope: kotlinx.coroutines.CoroutineScope, fragment: BottomNavItem, onSelect: (Int) -> Unit, context: Context) {
        this.kind = 0
        this.state = state
        this.index = index
        this.item = scope
        this.fragment = fragment
        this.extra = onSelect
        this.context = context
    }

    /**
     * In the header constructor extra is a progress count that may be null. index is reused as the
     * total that progress is measured against.
     */
    constructor(state: String, item: SectionListItem, context: Context, fragment: SectionPageFragmentCompose, extra: Int?, index: Int) {
        this.kind = 1
        this.state = state
        this.item = item
        this.context = context
        this.fragment = fragment
        this.extra = extra
        this.index = index
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        if (kind == 0) {
            // Both kinds apply the same skip check: the body is bypassed when changed masked with
            // 0xB equals 2 and composer.B() is true.
            if ((changed and 0xB) == 0x2 && composer.B()) {
                composer.R()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier, 1.0f)
                val tabStyle = TabStyle()
                val selectedState = state as androidx.compose.runtime.MutableState<Int>
                val stateValue = (selectedState.getValue() as Number).toInt()
                // Selection is recomputed from the state on every run. With state value 2, only
                // the tab built with index 2 is selected.
                val selected = stateValue == index
                val navItem = fragment as BottomNavItem
                // The click action receives the scope, item, state, index and onSelect callback,
                // so taps are handled there. NavItemContent with argument 1 supplies the tab's
                // content.
                W.V1_2.a(196992, 0L, 0L, TabClickAction(item as kotlinx.coroutines.CoroutineScope, navItem, selectedState, index, extra as (Int) -> Unit),
                        tabStyle, composer, k0.h_2.e(1319188448, NavItemContent(1, navItem, context), composer), modifier, selected, false)
            }
        } else {
            if ((changed and 0xB) == 0x2 && composer.B()) {
                composer.R()
            } else {
                val modifier = androidx.compose.ui.Modifier
                val cardModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3)
                val colorString = state as String
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so an invalid state string fails the whole header. The same string is parsed
                // again for the ring and the title.
                val background = w0.H_2.c(Color.parseColor(colorString))
                val rectangle = androidx.compose.ui.graphics.RectangleShape
                val backgroundModifier = androidx.compose.foundation.a_2.b(cardModifier, background, rectangle)
                val verticalArrangement = J.l_2.c
                val horizontalAlignment = p0.c_2.I
                val columnPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = p0.a_2.c(composer, backgroundModifier)
                val nodeFactory = O0.j_2.b
                // Every node in this branch follows the same sequence. First come a policy,
                // composer.P, composer.m() and a materialized modifier. Then b0() runs, followed
                // by l or l0 depending on composer.O. Last come the c0.b.z setters; the hash
                // setter runs only when composer.O is true or composer.L() differs from the saved
                // hash.
                composer.b0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.l0()
                }
                val setPolicy = O0.j_2.f
                c0.b.z(composer, columnPolicy, setPolicy)
                val setLocals = O0.j_2.e
                c0.b.z(composer, columnLocals, setLocals)
                val setHash = O0.j_2.g
                if (composer.O || composer.L() != columnHash) {
                    A1.c_2.r(columnHash, composer, columnHash, setHash)
                }
                val setModifier = O0.j_2.d
                c0.b.z(composer, columnModifier, setModifier)

                val headerModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3)
                val topStart = p0.c_2.a
                // The header box holds the optional image first and then the overlay box.
                val headerPolicy = J.r_2.d(topStart, false)
                val headerHash = composer.P
                val headerLocals = composer.m()
                val headerMaterialized = p0.a_2.c(composer, headerModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, headerPolicy, setPolicy)
                c0.b.z(composer, headerLocals, setLocals)
                if (composer.O || composer.L() != headerHash) {
                    A1.c_2.r(headerHash, composer, headerHash, setHash)
                }
                c0.b.z(composer, headerMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b.a
                composer.X(1734698248)
                val listItem = item as SectionListItem
                // The image appears only when the item's props and their image URL are both
                // non-null; otherwise the header holds only the overlay.
                if (listItem.getProps()?.getImageUrl() != null) {
                    // The height comes from ImageDimensions.imageHeight for this context, and the
                    // width fills the box.
                    val imageModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.f(modifier,
                            ImageDimensions.imageHeight(context, 1.0f, false, 8)), 1.0f)
                    val sectionFragment = fragment as SectionPageFragmentCompose
                    // The two ImageStateContent lambdas, built from the fragment with indices 0
                    // and 1, are passed as the last two content arguments.
                    Dc.g_2.c(ItemLambda(listItem, 22), imageModifier, null, null, null, null, null, null, null,
                            k0.h_2.e(1529720841, ImageStateContent(sectionFragment, 0), composer),
                            k0.h_2.e(797858489, ImageStateContent(sectionFragment, 1), composer), composer, 0, 3120, 6140)
                }
                composer.p(false)

                val overlayModifier = androidx.compose.foundation.layout.c_2.s(boxScope.a(modifier, p0.c_2.i), null, 3)
                val overlayPolicy = J.r_2.d(topStart, false)
                val overlayHash = composer.P
                val overlayLocals = composer.m()
                val overlayMaterialized = p0.a_2.c(composer, overlayModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, overlayPolicy, setPolicy)
                c0.b.z(composer, overlayLocals, setLocals)
                if (composer.O || composer.L() != overlayHash) {
                    A1.c_2.r(overlayHash, composer, overlayHash, setHash)
                }
                c0.b.z(composer, overlayMaterialized, setModifier)

                val contentWidth = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3)
                val padding = 20f
                val contentModifier = androidx.compose.foundation.layout.a_2.n(contentWidth, padding, 0.0f, 0.0f, 0.0f, 14)
                val contentPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val contentHash = composer.P
                val contentLocals = composer.m()
                val contentMaterialized = p0.a_2.c(composer, contentModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, contentPolicy, setPolicy)
                c0.b.z(composer, contentLocals, setLocals)
                if (composer.O || composer.L() != contentHash) {
                    A1.c_2.r(contentHash, composer, contentHash, setHash)
                }
                c0.b.z(composer, contentMaterialized, setModifier)

                // extra and index are read back as progress and total. For example, extra 3 with
                // index 10 draws a ring at 3 of 10.
                val progress = extra as Int?
                val total = index
                // Null progress still takes the ring branch, with current 0. Progress of exactly 0
                // switches to the count badge instead of an empty ring.
                if (progress == null || progress != 0) {
                    composer.X(-380237339)
                    val current = if (progress != null) progress.toFloat() else 0.0f
                    val totalValue = total.toFloat()
                    // The ring color is the header color, parsed again from the same string.
                    ProgressRings.progressRing(current, totalValue, null, 0.0f, 0.0f, w0.H_2.c(Color.parseColor(colorString)),
                            y6.f_2.j(2131099707, composer), composer, 0)
                    composer.p(false)
                } else {
                    composer.X(-381365646)
                    val badgeModifier = androidx.compose.foundation.a_2.b(L6.b.m(androidx.compose.foundation.layout.c_2.s(modifier,
                            null, 3), Q.f_2.a(26f)), y6.f_2.j(2131099705, composer), rectangle)
                    val badgePolicy = J.r_2.d(topStart, false)
                    val badgeHash = composer.P
                    val badgeLocals = composer.m()
                    val badgeMaterialized = p0.a_2.c(composer, badgeModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, badgePolicy, setPolicy)
                    c0.b.z(composer, badgeLocals, setLocals)
                    if (composer.O || composer.L() != badgeHash) {
                        A1.c_2.r(badgeHash, composer, badgeHash, setHash)
                    }
                    c0.b.z(composer, badgeMaterialized, setModifier)
                    val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding, 6)
                    // With index 12 the badge text is "12 " followed by the string resource, so
                    // the badge shows the total rather than the progress.
                    val countText = total.toString() + " " + Dc.g_2.s(2131951762, composer)
                    val textColor = y6.f_2.j(2131099723, composer)
                    val labelFont = Fonts.labelFont
                    W.u2_2.b(countText, textModifier, textColor, TextSizes.scaledSp(16, composer), d1.t_2.v, labelFont, 0L, null, null, 0L, 0, false, 1, 0,
                            null, null, composer, 196608, 3072, 122768)
                    composer.p(true)
                    composer.p(false)
                }

                val title = listItem.getTitle()
                composer.X(1788865119)
                // A null title skips the styled text entirely, leaving only the ring or badge in
                // the content column.
                if (title != null) {
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 8f, 12f, 61f, 0.0f, 8)
                    val outlineColor = y6.f_2.j(2131099707, composer)
                    val titleColor = w0.H_2.c(Color.parseColor(colorString))
                    val smallGap = 5f
                    val largeGap = 15f
                    val titleFont = Fonts.titleFont
                    val weight = d1.t_2.v
                    // ScreenConfig.isSmallScreen sets both the font size and the line height.
                    // Small screens use 28 and 36, other screens 37 and 48, each passed through
                    // TextSizes.scaledSp.
                    val smallScreen = ScreenConfig.isSmallScreen
                    val fontSize: Long
                    if (smallScreen) {
                        composer.X(530013562)
                        fontSize = TextSizes.scaledSp(28, composer)
                    } else {
                        composer.X(530014170)
                        fontSize = TextSizes.scaledSp(37, composer)
                    }
                    composer.p(false)
                    val lineHeight: Long
                    if (smallScreen) {
                        composer.X(530016538)
                        lineHeight = TextSizes.scaledSp(36, composer)
                    } else {
                        composer.X(530017146)
                        lineHeight = TextSizes.scaledSp(48, composer)
                    }
                    composer.p(false)
                    // The header color is given as titleColor and the resource color as
                    // outlineColor, in that order, with gaps of 5 and 15.
                    StyledTexts.styledText(title, titleModifier, 0L, smallGap, largeGap, 0.0f, titleColor, outlineColor, fontSize, weight, titleFont, 0L, k1.k_2(5), lineHeight, 0,
                            false, 3, null, null, composer, 221184, 805306416, 3564620)
                }
                A1.c_2.v(composer, false, true, true, true)
                composer.p(true)
            }
        }
        return Unit
    }
}
