package app.login

import android.content.Context
import com.renvevik.activities.LoginActionHandler
import unnamed.AppFonts
import unnamed.ButtonContent
import unnamed.ClickAction
import unnamed.TextUnits
import unnamed.ThemeHost

/** kind 0 — карточка с кнопкой закрытия, заголовком и кнопкой; иначе — та же карточка внутри CompositionLocal из [ThemeHost]. */
class LoginScreenSlot(
    @JvmField val context: Context,
    @JvmField val state: androidx.compose.runtime.MutableState,
    @JvmField val actions: LoginActionHandler,
    @JvmField val events: kotlinx.coroutines.CoroutineScope,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // The body runs unless the masked bits equal 0b0010 and B() is true. For example,
                // p2 = 6 gives 6 and 11 = 2, so R() runs when B() holds, while p2 = 3 gives 3 and
                // always builds.
                if ((p2 as Number).toInt() and 0b1011 != 0b0010 || !composer.B()) {
                    val base = androidx.compose.ui.Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    // innerSpacing (12) is shared by the card's second padding value, the shape
                    // passed to L6.b.m and the column padding, so changing it moves all three.
                    val innerSpacing = 12f
                    // outerSpacing (16) is also the title font size via toSp and the button's
                    // first spacing value, not only the card's side padding.
                    val outerSpacing = 16f
                    val card = L6.b.m(
                        androidx.compose.foundation.layout.a_2.n(fullWidth, outerSpacing, innerSpacing, outerSpacing, 0.0f, 8),
                        Q.f_2.a(innerSpacing)
                    )
                    val cardColors = ThemeColorSets.cardColors
                    val palette = ThemeHost.palette(context, cardColors, composer)
                    val rectangle = androidx.compose.ui.graphics.RectangleShape
                    val cardBackground = androidx.compose.foundation.a_2.b(card, palette.cardBackground, rectangle)
                    // Узел-контейнер карточки
                    val boxPolicy = J.r_2.d(p0.c_2.e, false)
                    // P, m() and the modifier are read before b0(). Every node below repeats the
                    // same order: b0, then l(constructor) when O is true or l0() otherwise, then
                    // policy, locals, key and modifier.
                    val boxKey = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = p0.a_2.c(composer, cardBackground)
                    val constructor = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    val setPolicy = O0.j_2.f
                    c0.b.z(composer, boxPolicy, setPolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, boxLocals, setLocals)
                    val setKeyHash = O0.j_2.g
                    // The key setter runs only on the O path or when L() no longer equals the key
                    // captured before b0().
                    if (composer.O || composer.L() != boxKey) {
                        A1.c_2.r(boxKey, composer, boxKey, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, boxModifier, setModifier)
                    // Колонка с содержимым
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(base, innerSpacing)
                    val columnAlignment = p0.c_2.J
                    val mainArrangement = J.l_2.d
                    val columnPolicy = J.y_2.a(mainArrangement, columnAlignment, composer, 54)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnNodeModifier = p0.a_2.c(composer, columnModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, columnPolicy, setPolicy)
                    c0.b.z(composer, columnLocals, setLocals)
                    if (composer.O || composer.L() != columnKey) {
                        A1.c_2.r(columnKey, composer, columnKey, setKeyHash)
                    }
                    c0.b.z(composer, columnNodeModifier, setModifier)
                    // Строка с кнопкой закрытия
                    val closeRowBase = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3
                    )
                    // closeSize (10) sets both the close row's fourth padding value and the icon
                    // size.
                    val closeSize = 10f
                    val closeRowModifier = androidx.compose.foundation.layout.a_2.n(closeRowBase, 0.0f, 0.0f, 0.0f, closeSize, 7)
                    val closeRowPolicy = J.s0_2.a(J.d_2.a, p0.c_2.F, composer, 6)
                    val closeRowKey = composer.P
                    val closeRowLocals = composer.m()
                    val closeRowNodeModifier = p0.a_2.c(composer, closeRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, closeRowPolicy, setPolicy)
                    c0.b.z(composer, closeRowLocals, setLocals)
                    if (composer.O || composer.L() != closeRowKey) {
                        A1.c_2.r(closeRowKey, composer, closeRowKey, setKeyHash)
                    }
                    c0.b.z(composer, closeRowNodeModifier, setModifier)
                    val closeModifier = androidx.compose.foundation.layout.c_2.m(base, closeSize)
                    // Group 671097269 wraps only the remembered dismiss action and is closed by
                    // p(false) right after it.
                    composer.X(671097269)
                    val dialogState = state
                    val stateChanged = composer.g(dialogState)
                    var dismiss = composer.L()
                    // StateAction is rebuilt only when g reports that dialogState changed or the
                    // slot holds the androidx.compose.runtime.Composer.Empty marker; otherwise the stored instance is reused as
                    // onClose.
                    if (stateChanged || dismiss === androidx.compose.runtime.Composer.Empty) {
                        dismiss = StateAction(dialogState, 6)
                        composer.i0(dismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClose = dismiss as Function0<Unit>
                    composer.p(false)
                    val closeClickable = androidx.compose.foundation.a_2.f(closeModifier, false, null, onClose, 7)
                    q8.b.b(
                        C6.b.p(ThemeHost.icons(context, false, ThemeColorSets.closeIconSet, composer, 2).closeIcon, composer),
                        "close", closeClickable, null, null, 0.0f, null, composer, 56, 120
                    )
                    // This pairs with the close row's b0(), so the title after it sits in the
                    // column, not in the row.
                    composer.p(true)
                    // Заголовок
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, 24f, 7)
                    val title = Dc.g_2.s(2131952950, composer)
                    val titleColor = ThemeHost.colors(context, false, ThemeColorSets.titleColors, composer, 2).titleColor
                    val fontFamily = AppFonts.primary
                    val fontSize = TextUnits.toSp(outerSpacing, composer)
                    val fontWeight = d1.t_2.v
                    W.u2_2.b(
                        title, titleModifier, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Z0.M_2(0L, fontSize, fontWeight, fontFamily, 0L, null, 3, 0, 0L, 16744409), composer, 48, 0, 65528
                    )
                    // Строка с кнопкой действия
                    val buttonRowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(base, 1.0f), 0.0f, 0.0f, 0.0f, 30f, 7
                    )
                    val buttonRowPolicy = J.s0_2.a(mainArrangement, p0.c_2.G, composer, 54)
                    val buttonRowKey = composer.P
                    val buttonRowLocals = composer.m()
                    val buttonRowNodeModifier = p0.a_2.c(composer, buttonRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, buttonRowPolicy, setPolicy)
                    c0.b.z(composer, buttonRowLocals, setLocals)
                    if (composer.O || composer.L() != buttonRowKey) {
                        A1.c_2.r(buttonRowKey, composer, buttonRowKey, setKeyHash)
                    }
                    c0.b.z(composer, buttonRowNodeModifier, setModifier)
                    val contentPadding = W.w_2.a
                    val buttonColors = W.w_2.a(
                        ThemeHost.colors(context, false, ThemeColorSets.buttonColors, composer, 2).buttonPalette.container,
                        0L, 0L, 0L, composer, 0, 14
                    )
                    val buttonShape = Q.f_2.a(3f)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.s(base, null, 3), outerSpacing, 0.0f, 2
                    )
                    p6.i_2.a(
                        ClickAction(actions, events, dialogState, 10), buttonModifier, false, null, buttonShape, null,
                        buttonColors, null, k0.h_2.e(1528114435, ButtonContent(context, 8), composer), composer,
                        805306416, 348
                    )
                    // Its three true arguments follow the box, column and button row nodes, whose
                    // b0() calls have no matching p(true) in this block.
                    A1.c_2.u(composer, true, true, true)
                } else {
                    composer.R()
                }
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if ((p2 as Number).toInt() and 0b1011 != 0b0010 || !composer.B()) {
                    val provided = P0.t0_2.n.a(ThemeHost.layoutDirection)
                    // Any kind other than 0 wraps a new kind-0 instance with the same four values
                    // inside the provided ThemeHost.layoutDirection, so nesting stops after one
                    // level.
                    c0.b.a(
                        provided,
                        k0.h_2.e(1330093116, LoginScreenSlot(context, state, actions, events, 0), composer),
                        composer, 56
                    )
                } else {
                    composer.R()
                }
            }
        }
        return Unit
    }
}
