/*
 * Draws the home screen header in one composable call. An outer column holds a login prompt when
 * isLoggedIn is false, then an inner column. The inner column shows either a time-of-day greeting
 * with the title or a subscribe button and a connect row. Below that come a bordered clickable box
 * with a header icon, a row of three clickable icons, and finally bottomSection. The connect row,
 * the box and the icons share interactionSource. Their clicks go to HomeClickAction with activity,
 * navigator and an integer code. ArticleRenderer.showRtl picks the title font check, the greeting
 * size and the icon order.
 */
package app.navigation

import com.renvevik.activities.NewMainActivity
import com.renvevik.controller.UserPreferences
import java.util.Calendar
import kotlin.text.Regex
import unnamed.ActivityClickAction
import unnamed.AppFonts
import unnamed.ArticleRenderer
import unnamed.HomeClickAction
import unnamed.TextSizes

internal class HomeScreenContent(
    private val isLoggedIn: Boolean,
    private val activity: NewMainActivity,
    private val interactionSource: H.l_2,
    private val navigator: androidx.compose.runtime.MutableState,
    private val title: String?
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(c: androidx.compose.runtime.Composer, changed2: Int) {
        // The body is skipped only when changed2 masked with 11 equals 2 and c.B() is true; that
        // path falls to c.R() at the end. For changed2 = 0 the mask gives 0, so the body always
        // runs. For changed2 = 2 the outcome depends on c.B().
        if ((changed2 and 11) != 2 || !c.B()) {
            val modifier = androidx.compose.ui.Modifier
            val verticalArrangement = J.l_2.c
            val horizontalAlignment = p0.c_2.I
            // The outer and inner columns share the same verticalArrangement and
            // horizontalAlignment, both with flag 0.
            val columnMeasure = J.y_2.a(verticalArrangement, horizontalAlignment, c, 0)
            val currentCompositeKeyHash = c.P
            val currentCompositionLocalMap = c.m()
            val materializedModifier = p0.a_2.c(c, modifier)
            // constructor and the setters read below are reused for every nested layout node in
            // this method.
            val constructor = O0.j_2.b
            // Each layout node below repeats this sequence. It calls c.b0(), then c.l(constructor)
            // or c.l0() depending on c.O. Then it applies the measure policy and the composition
            // locals. It writes the key hash when c.O is set or c.L() differs from it, and applies
            // the modifier last. Each copy keeps this order.
            c.b0()
            if (c.O) {
                c.l(constructor)
            } else {
                c.l0()
            }
            val setMeasure = O0.j_2.f
            c0.b.z(c, columnMeasure, setMeasure)
            val setLocals = O0.j_2.e
            c0.b.z(c, currentCompositionLocalMap, setLocals)
            val setHash = O0.j_2.g
            if (c.O || c.L() != currentCompositeKeyHash) {
                A1.c_2.r(currentCompositeKeyHash, c, currentCompositeKeyHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(c, materializedModifier, setModifier)
            // The prompt sits between c.X with its own key and c.p(false), so both calls run
            // whether or not the prompt is drawn.
            c.X(1104213045)
            if (!isLoggedIn) {
                loginPrompt(activity, c, 8)
            }
            c.p(false)

            val contentModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.n(modifier, 0f, 30f, 0f, 0f, 13), 1f
            )
            val columnMeasure2 = J.y_2.a(verticalArrangement, horizontalAlignment, c, 0)
            val currentCompositeKeyHash2 = c.P
            val currentCompositionLocalMap2 = c.m()
            val materializedModifier2 = p0.a_2.c(c, contentModifier)
            c.b0()
            if (c.O) {
                c.l(constructor)
            } else {
                c.l0()
            }
            c0.b.z(c, columnMeasure2, setMeasure)
            c0.b.z(c, currentCompositionLocalMap2, setLocals)
            if (c.O || c.L() != currentCompositeKeyHash2) {
                A1.c_2.r(currentCompositeKeyHash2, c, currentCompositeKeyHash2, setHash)
            }
            c0.b.z(c, materializedModifier2, setModifier)
            // isLoggedIn picks this branch, but the greeting below also asks UserPreferences at
            // draw time. If that says logged out, the greeting is empty and only a space and the
            // title are appended.
            if (isLoggedIn) {
                c.X(-1283739150)

                val sb = Z0.d_2()
                val greeting = if (UserPreferences.getInstance().isLoggedIn()) {
                    val calendar = Calendar.getInstance()
                    val greetingTime = calendar.get(Calendar.HOUR_OF_DAY)
                    // The hour picks the greeting resource. Hours 0–4 and 21–23 share one
                    // resource, while 5–11, 12–15 and 18–20 each have their own. Hours 16 and 17
                    // reach else. At 14:30 HOUR_OF_DAY is 14, so the 12..15 string is used.
                    val greeting = when (greetingTime) {
                        in 0..4 -> activity.getString(2131952652)
                        in 5..11 -> activity.getString(2131952651)
                        in 12..15 -> activity.getString(2131952653)
                        in 18..20 -> activity.getString(2131952650)
                        in 21..23 -> activity.getString(2131952652)
                        else -> activity.getString(2131952655)
                    }
                    greeting
                } else {
                    ""
                }
                sb.d(greeting)

                val rtl = ArticleRenderer.showRtl
                // Names written in Hebrew script get their own font, others are set in bold
                if (rtl && Regex("[\\u0590-\\u05FF]+").a(title!!)) {
                    val fonts = arrayOf<d1.z_2>(k9.q_2.a(2131296259, d1.t_2.v))
                    val fontFamily = d1.l_2(kotlin.collections.v_2.c(fonts))
                    // 65503 is 0xFFDF, every low 16 bit set except bit 5, and fontFamily is passed
                    // in the sixth slot. The bold branch below uses 65531, 0xFFFB, with bit 2
                    // clear and bold in the third slot.
                    val styleIndex = sb.h(
                        Z0.E_2(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65503)
                    )
                    // The finally hands styleIndex from sb.h to sb.f whether or not the append
                    // throws.
                    try {
                        sb.d(" " + title)
                    } finally {
                        sb.f(styleIndex)
                    }
                } else {
                    val bold = d1.t_2.v
                    val styleIndex = sb.h(
                        Z0.E_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                    )
                    try {
                        sb.d(" " + title)
                    } finally {
                        sb.f(styleIndex)
                    }
                }
                // sb.i() is read only after both appends, so annotatedText holds the greeting,
                // then a space and the title.
                val annotatedText = sb.i()
                val textModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1f), 14f, 0f, 0f, 12f, 6
                )
                val greetingColors = ArticleRenderer.colors(activity, false, HomeThemeKeys.greeting, c, 2).greetingText
                val fontFamily = AppFonts.primary
                val fontSize: Long
                // Right-to-left text is drawn at 24f and other text at 20f. Each size is converted
                // by TextSizes.toSp inside its own c.X and c.p(false) pair with a distinct key.
                if (rtl) {
                    c.X(374272689)
                    fontSize = TextSizes.toSp(24f, c)
                    c.p(false)
                } else {
                    c.X(374273297)
                    fontSize = TextSizes.toSp(20f, c)
                    c.p(false)
                }
                val textAlign = k1.k_2(5)
                W.u2_2.c(
                    annotatedText, textModifier, greetingColors.color, fontSize, null, fontFamily, 0L, textAlign, 0L,
                    0, false, 0, 0, null, null, null, c, 0, 0, 261552
                )
                c.p(false)
            } else {
                // This branch lays out a row with the subscribe button and a nested connect row.
                // It ends with A1.c_2.u(c, true, true, false) instead of the c.p calls the other
                // branch ends with.
                c.X(-1282130126)
                val rowModifier = A1.c_2.q(
                    horizontalAlignment,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.t(modifier), 12f, 0f, 0f, 3f, 6
                    )
                )
                val centerVertically = p0.c_2.G
                val rowArrangement = J.l_2.a
                val rowMeasure = J.s0_2.a(rowArrangement, centerVertically, c, 48)
                val currentCompositeKeyHash3 = c.P
                val currentCompositionLocalMap3 = c.m()
                val materializedModifier3 = p0.a_2.c(c, rowModifier)
                c.b0()
                if (c.O) {
                    c.l(constructor)
                } else {
                    c.l0()
                }
                c0.b.z(c, rowMeasure, setMeasure)
                c0.b.z(c, currentCompositionLocalMap3, setLocals)
                if (c.O || c.L() != currentCompositeKeyHash3) {
                    A1.c_2.r(currentCompositeKeyHash3, c, currentCompositeKeyHash3, setHash)
                }
                c0.b.z(c, materializedModifier3, setModifier)
                val buttonBase = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
                val buttonColors = ArticleRenderer.colors(activity, false, HomeThemeKeys.subscribeButton, c, 2).subscribeButton
                val size16 = 16f
                // size16 feeds buttonShape, the button and connect text sizes and the connect row
                // modifier, so changing it moves all of them.
                val buttonShape = Q.f_2.a(size16)
                val buttonBackground = androidx.compose.foundation.a_2.b(buttonBase, buttonColors.background, buttonShape)
                val size20 = 20f
                val size6 = 6f
                // Clicks go to ActivityClickAction(activity, 4). This modifier passes null where
                // the connect row, box and icons pass interactionSource.
                val buttonModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.m(buttonBackground, size20, 5f, size20, size6),
                    false, null, ActivityClickAction(activity, 4), 7
                )
                val buttonText = Dc.g_2.s(com.jalrevel.obradex.R.string.subscribe, c)
                val fontSize = TextSizes.toSp(size16, c)
                val lineHeight = TextSizes.toSp(24f, c)
                val textColor = ArticleRenderer.colors(activity, false, HomeThemeKeys.subscribeText, c, 2).subscribeText
                val fontFamily = AppFonts.primary
                val bold = d1.t_2.v
                // The button text style combines textColor, a size16 font size, a 24f line height,
                // bold and the primary font family.
                val buttonStyle = Z0.M_2(textColor, fontSize, bold, fontFamily, 0L, null, 3, 0, lineHeight, 16613336)
                W.u2_2.b(
                    buttonText, buttonModifier, 0L, 0L, null, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null,
                    buttonStyle, c, 0, 0, 65020
                )
                // This HomeClickAction takes activity then navigator with no code, the reverse of
                // the coded calls below that take navigator, activity and a number.
                val connectModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.a_2.n(modifier, size16, 0f, size6, 0f, 10),
                    interactionSource, null, false, null, HomeClickAction(activity, navigator), 28
                )
                // The connect row uses the same arrangement, vertical alignment and flag 48 as the
                // button row around it.
                val connectRowMeasure = J.s0_2.a(rowArrangement, centerVertically, c, 48)
                val currentCompositeKeyHash4 = c.P
                val currentCompositionLocalMap4 = c.m()
                val materializedModifier4 = p0.a_2.c(c, connectModifier)
                c.b0()
                if (c.O) {
                    c.l(constructor)
                } else {
                    c.l0()
                }
                c0.b.z(c, connectRowMeasure, setMeasure)
                c0.b.z(c, currentCompositionLocalMap4, setLocals)
                if (c.O || c.L() != currentCompositeKeyHash4) {
                    A1.c_2.r(currentCompositeKeyHash4, c, currentCompositeKeyHash4, setHash)
                }
                c0.b.z(c, materializedModifier4, setModifier)
                val connectTextModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0f, 0f, size6, 0f, 11)
                W.u2_2.b(
                    Dc.g_2.s(2131952654, c), connectTextModifier,
                    ArticleRenderer.colors(activity, false, HomeThemeKeys.connectText, c, 2).primaryText,
                    TextSizes.toSp(size16, c), bold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, c,
                    196656, 0, 130960
                )
                val connectIconModifier = androidx.compose.foundation.layout.c_2.m(modifier, size20)
                // Only this icon carries a description, "Connect Existing Subscription"; the
                // header and row icons pass an empty string.
                q8.b.b(
                    C6.b.p(ArticleRenderer.icons(activity, false, HomeThemeKeys.connectIcon, c, 2).connectSubscription, c),
                    "Connect Existing Subscription", connectIconModifier, null, null, 0f, null, c, 440, 120
                )
                A1.c_2.u(c, true, true, false)
            }

            // The box spans the inner column's width, takes its border colour from
            // HomeThemeKeys.border and sends clicks to HomeClickAction with code 3.
            val boxBase = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
            val size12 = 12f
            val boxModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.e(
                    m6.g_2.f(
                        androidx.compose.foundation.layout.a_2.n(boxBase, size12, size12, size12, 0f, 8), 1f,
                        ArticleRenderer.colors(activity, false, HomeThemeKeys.border, c, 2).border, Q.f_2.a(3f)
                    ),
                    interactionSource, null, false, null, HomeClickAction(navigator, activity, 3), 28
                ),
                0f, size12, size12, size12, 1
            )
            val boxMeasure = J.r_2.d(p0.c_2.f, false)
            val currentCompositeKeyHash5 = c.P
            val currentCompositionLocalMap5 = c.m()
            val materializedModifier5 = p0.a_2.c(c, boxModifier)
            c.b0()
            if (c.O) {
                c.l(constructor)
            } else {
                c.l0()
            }
            c0.b.z(c, boxMeasure, setMeasure)
            c0.b.z(c, currentCompositionLocalMap5, setLocals)
            if (c.O || c.L() != currentCompositeKeyHash5) {
                A1.c_2.r(currentCompositeKeyHash5, c, currentCompositeKeyHash5, setHash)
            }
            c0.b.z(c, materializedModifier5, setModifier)
            val size24 = 24f
            val headerIconModifier = androidx.compose.foundation.layout.c_2.p(
                androidx.compose.foundation.layout.c_2.f(modifier, size24), size24
            )
            q8.b.b(
                C6.b.p(ArticleRenderer.icons(activity, false, HomeThemeKeys.headerIcon, c, 2).headerIcon, c), "",
                headerIconModifier, null, null, 0f, null, c, 440, 120
            )
            // This c.p(true) follows the box's own c.b0(), so the box holds only the header icon.
            c.p(true)

            val rtl = ArticleRenderer.showRtl
            val centerVertically = p0.c_2.F
            // The icon row is laid out in reverse order for right-to-left layouts
            if (rtl) {
                // Both branches build the same row with 18f spacing and a 24f icon size. They
                // differ only in icon order and click codes. Right-to-left draws leading, middle
                // and trailing icons with codes 4, 5 and 6. Left-to-right draws trailing, middle
                // and leading icons with codes 7, 8 and 9.
                c.X(-1274966925)
                val size10 = 10f
                val iconsRowModifier = A1.c_2.q(
                    horizontalAlignment,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.t(modifier), size10, size10, 0f, 0f, 12
                    )
                )
                val iconsRowMeasure = J.s0_2.a(J.l_2.g(18f), centerVertically, c, 6)
                val currentCompositeKeyHash6 = c.P
                val currentCompositionLocalMap6 = c.m()
                val materializedModifier6 = p0.a_2.c(c, iconsRowModifier)
                c.b0()
                if (c.O) {
                    c.l(constructor)
                } else {
                    c.l0()
                }
                c0.b.z(c, iconsRowMeasure, setMeasure)
                c0.b.z(c, currentCompositionLocalMap6, setLocals)
                if (c.O || c.L() != currentCompositeKeyHash6) {
                    A1.c_2.r(currentCompositeKeyHash6, c, currentCompositeKeyHash6, setHash)
                }
                c0.b.z(c, materializedModifier6, setModifier)
                val firstIconModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(modifier, size24), size24
                    ),
                    interactionSource, null, false, null, HomeClickAction(navigator, activity, 4), 28
                )
                q8.b.b(
                    C6.b.p(ArticleRenderer.icons(activity, false, HomeThemeKeys.rtlLeadingIcon, c, 2).leadingIcon, c), "",
                    firstIconModifier, null, null, 0f, null, c, 56, 120
                )
                val secondIconModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(modifier, size24), size24
                    ),
                    interactionSource, null, false, null, HomeClickAction(navigator, activity, 5), 28
                )
                q8.b.b(
                    C6.b.p(ArticleRenderer.icons(activity, false, HomeThemeKeys.rtlMiddleIcon, c, 2).middleIcon, c), "",
                    secondIconModifier, null, null, 0f, null, c, 56, 120
                )
                val thirdIconModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(modifier, size24), size24
                    ),
                    interactionSource, null, false, null, HomeClickAction(navigator, activity, 6), 28
                )
                q8.b.b(
                    C6.b.p(ArticleRenderer.icons(activity, false, HomeThemeKeys.rtlTrailingIcon, c, 2).trailingIcon, c), "",
                    thirdIconModifier, null, null, 0f, null, c, 56, 120
                )
                // c.p(true) follows this row's c.b0(), and c.p(false) follows the c.X at the top
                // of the branch. The other branch ends the same way.
                c.p(true)
                c.p(false)
            } else {
                c.X(-1271583430)
                val size10 = 10f
                val iconsRowModifier = A1.c_2.q(
                    horizontalAlignment,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.t(modifier), size10, size10, 0f, 0f, 12
                    )
                )
                val iconsRowMeasure = J.s0_2.a(J.l_2.g(18f), centerVertically, c, 6)
                val currentCompositeKeyHash6 = c.P
                val currentCompositionLocalMap6 = c.m()
                val materializedModifier6 = p0.a_2.c(c, iconsRowModifier)
                c.b0()
                if (c.O) {
                    c.l(constructor)
                } else {
                    c.l0()
                }
                c0.b.z(c, iconsRowMeasure, setMeasure)
                c0.b.z(c, currentCompositionLocalMap6, setLocals)
                if (c.O || c.L() != currentCompositeKeyHash6) {
                    A1.c_2.r(currentCompositeKeyHash6, c, currentCompositeKeyHash6, setHash)
                }
                c0.b.z(c, materializedModifier6, setModifier)
                val firstIconModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(modifier, size24), size24
                    ),
                    interactionSource, null, false, null, HomeClickAction(navigator, activity, 7), 28
                )
                q8.b.b(
                    C6.b.p(ArticleRenderer.icons(activity, false, HomeThemeKeys.ltrTrailingIcon, c, 2).trailingIcon, c), "",
                    firstIconModifier, null, null, 0f, null, c, 56, 120
                )
                val secondIconModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(modifier, size24), size24
                    ),
                    interactionSource, null, false, null, HomeClickAction(navigator, activity, 8), 28
                )
                q8.b.b(
                    C6.b.p(ArticleRenderer.icons(activity, false, HomeThemeKeys.ltrMiddleIcon, c, 2).middleIcon, c), "",
                    secondIconModifier, null, null, 0f, null, c, 56, 120
                )
                val thirdIconModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(modifier, size24), size24
                    ),
                    interactionSource, null, false, null, HomeClickAction(navigator, activity, 9), 28
                )
                q8.b.b(
                    C6.b.p(ArticleRenderer.icons(activity, false, HomeThemeKeys.ltrLeadingIcon, c, 2).leadingIcon, c), "",
                    thirdIconModifier, null, null, 0f, null, c, 56, 120
                )
                c.p(true)
                c.p(false)
            }
            // bottomSection is drawn after the icon row, still inside the inner column.
            bottomSection(activity, navigator, c, 8)
            // These two c.p(true) calls follow the inner and then the outer column's c.b0(), in
            // reverse order of opening.
            c.p(true)
            c.p(true)
            return
        }
        // Reached only from the skip path of the first check, when the body was not drawn.
        c.R()
    }
}
