package unnamed

import android.content.Context
import androidx.compose.foundation.layout.VerticalAlignElement
import com.renvevik.activities.HostActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.Article
import com.renvevik.util.ReadingListHelper

/**
 * Composable bodies shared by several article screens; [kind] selects which one [invoke] renders.
 */
class ArticleDetailsContent private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val subject: Any?,
    @JvmField val callback: Any?,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : De.c_2 {

    // kind 1
    constructor(scope: Oe.E_2?, context: Context?, first: c0.e0_2?, activity: HostActivity?, extra: String?) : this(1, first, context, scope, activity, extra)

    // kind given by the caller
    constructor(target: Any?, subject: Any?, first: c0.W_2<*>?, callback: Any?, extra: Any?, kind: Int) : this(kind, first, subject, callback, target, extra)

    // kind 5; the int argument is ignored
    constructor(target: Any?, subject: xd.n?, first: Ad.c_2?, kind: Int, callback: k0.c_2?, extra: c0.W_2<*>?) : this(5, first, subject, callback, target, extra)

    /**
     * Each kind reads the same six fields in a different role and casts them without checks. A
     * field whose type does not match the kind throws ClassCastException on the first pass. Kinds
     * 0 to 4 have their own branch; every other value, including the 5 fixed by the last
     * constructor, goes to the else branch.
     */
    override fun invoke(receiver: Any?, composerObj: Any?, changedObj: Any?): Any = when (kind) {
        0 -> {
            val visibilityScope = receiver as B.F_2
            val composer = composerObj as c0.o
            (changedObj as Number).toInt()
            val sheetAlignment = p0.c_2.v
            val modifier = p0.m_2.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val scrimColor = y6.f_2.j(2131099940, composer)
            val rectangle = w0.H_2.a
            val scrim = androidx.compose.foundation.a_2.b(fillMaxSize, scrimColor, rectangle)
            composer.X(-894160960)
            val actions = target as ArticleActions
            val actionsChanged = composer.g(actions)
            var dismiss = composer.L()
            val empty = c0.k_2.a
            // A new ArticleCallback is built only when composer.g reports that actions changed or
            // the slot holds the empty marker. Otherwise the value returned by composer.L() is
            // used.
            if (actionsChanged || dismiss === empty) {
                // The second argument selects the action: 0 here, 1 in kind 2 and 3 in kind 4,
                // always over the actions held in target.
                dismiss = ArticleCallback(actions, 0)
                composer.i0(dismiss)
            }
            val onDismiss = dismiss as Function0<Unit>
            composer.p(false)
            // tapping the scrim dismisses the overlay
            val clickableScrim = androidx.compose.foundation.a_2.f(scrim, false, null, onDismiss, 7)
            val scrimPolicy = J.r_2.d(sheetAlignment, false)
            val scrimKey = composer.P
            val scrimLocals = composer.m()
            val scrimModifier = p0.a_2.c(composer, clickableScrim)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setPolicy = O0.j_2.f
            // Every node in this file applies policy, locals, key and modifier in this order. The
            // same O0.j_2 setters are reused for the nested sheet node.
            c0.b.z(composer, scrimPolicy, setPolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, scrimLocals, setLocals)
            val setKey = O0.j_2.g
            // composer.P is read before the node starts. The key is written when composer.O is set
            // or the stored value differs from it.
            if (composer.O || composer.L() != scrimKey) {
                A1.c_2.r(scrimKey, composer, scrimKey, setKey)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, scrimModifier, setModifier)
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val radius = 12f
            // radius is passed for the first two corner values and zero for the other two.
            val clipped = L6.b.m(fullWidth, Q.f_2.c(radius, radius, 0.0f, 0.0f, 12))
            val sheetTheme = ThemeLambdas.sheetTheme
            val context = subject as Context
            val sheetBackground = androidx.compose.foundation.a_2.b(clipped, ThemeHost.hostContent(context, false, sheetTheme, composer, 2).colors.sheetBackground, rectangle)
            composer.X(-1684411794)
            val rememberedSource = composer.L()
            // A fresh source from A1.c_2.h is used only while the slot is empty; after that the
            // remembered one is kept.
            val interactionSource = (if (rememberedSource === empty) A1.c_2.h(composer) else rememberedSource) as H.l_2
            var consumeClick = A1.c_2.k(-1684408471, composer, false)
            if (consumeClick === empty) {
                consumeClick = Ad.r_2(7)
                composer.i0(consumeClick)
            }
            val onSheetClick = consumeClick as Function0<Unit>
            composer.p(false)
            // clicks on the sheet itself must not reach the scrim
            val sheet = androidx.compose.foundation.a_2.e(sheetBackground, interactionSource, null, false, null, onSheetClick, 28)
            val sheetPolicy = J.r_2.d(p0.c_2.a, false)
            val sheetKey = composer.P
            val sheetLocals = composer.m()
            val sheetModifier = p0.a_2.c(composer, sheet)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, sheetPolicy, setPolicy)
            c0.b.z(composer, sheetLocals, setLocals)
            if (composer.O || composer.L() != sheetKey) {
                A1.c_2.r(sheetKey, composer, sheetKey, setKey)
            }
            c0.b.z(composer, sheetModifier, setModifier)
            val direction = P0.t0_2.n.a(ThemeHost.layoutDirection)
            val otherActions = extra as ArticleActions
            val state = first as c0.e0_2
            val scope = callback as Oe.E_2
            c0.b.a(direction, k0.h_2.e(1550945710, OverlayContent(state, context, scope, actions, otherActions, 0), composer), composer, 56)
            // These two calls pair with the two composer.b0() calls above, one for the scrim and
            // one for the sheet.
            composer.p(true)
            composer.p(true)
            Unit
        }

        1 -> {
            val visibilityScope = receiver as B.F_2
            val composer = composerObj as c0.o
            (changedObj as Number).toInt()
            composer.X(-1715701661)
            val state = first as c0.e0_2
            val stateChanged = composer.g(state)
            val activity = target as HostActivity
            // The launched effect is keyed on both state and activity, so a new activity rebuilds
            // it.
            val effectChanged = stateChanged or composer.g(activity)
            var effect = composer.L()
            val empty = c0.k_2.a
            if (effectChanged || effect === empty) {
                effect = OverlayEffect(state, activity, null)
                composer.i0(effect)
            }
            val onLaunch = effect as Function2<Any?, Any?, Any?>
            composer.p(false)
            c0.b.f(composer, Unit, onLaunch)
            val topStart = p0.c_2.b
            // The box spans the full width, and 40 is its only non-zero inset.
            val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.n(p0.m_2.a,
                    0.0f, 40f, 0.0f, 0.0f, 13), 1.0f), w0.q_2.h, w0.H_2.a)
            composer.X(-1715689429)
            val clickChanged = composer.g(state) or composer.g(activity)
            var click = composer.L()
            if (clickChanged || click === empty) {
                // Action code 2 receives the same state and activity as OverlayEffect, and its
                // click keys match the effect's keys.
                click = OverlayClickAction(2, state, activity)
                composer.i0(click)
            }
            val onClick = click as Function0<Unit>
            composer.p(false)
            val clickable = androidx.compose.foundation.a_2.f(background, false, null, onClick, 7)
            val boxPolicy = J.r_2.d(topStart, false)
            val boxKey = composer.P
            val boxLocals = composer.m()
            val boxModifier = p0.a_2.c(composer, clickable)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, boxPolicy, O0.j_2.f)
            c0.b.z(composer, boxLocals, O0.j_2.e)
            val setKey = O0.j_2.g
            if (composer.O || composer.L() != boxKey) {
                A1.c_2.r(boxKey, composer, boxKey, setKey)
            }
            c0.b.z(composer, boxModifier, O0.j_2.d)
            val direction = P0.t0_2.n.a(ThemeHost.layoutDirection)
            val title = extra as String
            val scope = callback as Oe.E_2
            val context = subject as Context
            // Kind 1 starts a single node, so one composer.p(true) follows. The title string from
            // extra is handed to the content.
            c0.b.a(direction, k0.h_2.e(-2076681995, OverlayContent(scope, context, state, activity, title), composer), composer, 56)
            composer.p(true)
            Unit
        }

        2 -> {
            val visibilityScope = receiver as B.F_2
            val composer = composerObj as c0.o
            (changedObj as Number).toInt()
            val sheetAlignment = p0.c_2.v
            val modifier = p0.m_2.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val scrimColor = y6.f_2.j(2131099940, composer)
            val rectangle = w0.H_2.a
            val scrim = androidx.compose.foundation.a_2.b(fillMaxSize, scrimColor, rectangle)
            composer.X(386589682)
            val actions = target as ArticleActions
            val actionsChanged = composer.g(actions)
            var dismiss = composer.L()
            val empty = c0.k_2.a
            if (actionsChanged || dismiss === empty) {
                dismiss = ArticleCallback(actions, 1)
                composer.i0(dismiss)
            }
            val onDismiss = dismiss as Function0<Unit>
            composer.p(false)
            // As in kind 0, a tap on the scrim runs the dismiss callback.
            val clickableScrim = androidx.compose.foundation.a_2.f(scrim, false, null, onDismiss, 7)
            val scrimPolicy = J.r_2.d(sheetAlignment, false)
            val scrimKey = composer.P
            val scrimLocals = composer.m()
            val scrimModifier = p0.a_2.c(composer, clickableScrim)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setPolicy = O0.j_2.f
            c0.b.z(composer, scrimPolicy, setPolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, scrimLocals, setLocals)
            val setKey = O0.j_2.g
            if (composer.O || composer.L() != scrimKey) {
                A1.c_2.r(scrimKey, composer, scrimKey, setKey)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, scrimModifier, setModifier)
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val radius = 12f
            val clipped = L6.b.m(fullWidth, Q.f_2.c(radius, radius, 0.0f, 0.0f, 12))
            // Same layout as kind 0, but with rtlSheetTheme, ArticleCallback code 1, Ad.r_2(11)
            // for the sheet and a fixed direction below.
            val sheetTheme = ThemeLambdas.rtlSheetTheme
            val context = subject as Context
            val sheetBackground = androidx.compose.foundation.a_2.b(clipped, ThemeHost.hostContent(context, false, sheetTheme, composer, 2).colors.sheetBackground, rectangle)
            composer.X(-205872224)
            val rememberedSource = composer.L()
            val interactionSource = (if (rememberedSource === empty) A1.c_2.h(composer) else rememberedSource) as H.l_2
            var consumeClick = A1.c_2.k(-205868901, composer, false)
            if (consumeClick === empty) {
                consumeClick = Ad.r_2(11)
                composer.i0(consumeClick)
            }
            val onSheetClick = consumeClick as Function0<Unit>
            composer.p(false)
            // As in kind 0, the sheet has its own click, so taps on it stay off the scrim.
            val sheet = androidx.compose.foundation.a_2.e(sheetBackground, interactionSource, null, false, null, onSheetClick, 28)
            val sheetPolicy = J.r_2.d(p0.c_2.a, false)
            val sheetKey = composer.P
            val sheetLocals = composer.m()
            val sheetModifier = p0.a_2.c(composer, sheet)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, sheetPolicy, setPolicy)
            c0.b.z(composer, sheetLocals, setLocals)
            if (composer.O || composer.L() != sheetKey) {
                A1.c_2.r(sheetKey, composer, sheetKey, setKey)
            }
            c0.b.z(composer, sheetModifier, setModifier)
            // The direction is fixed to m1.m_2.Rtl instead of ThemeHost.layoutDirection, so the
            // content lays out right-to-left whatever the host setting.
            val direction = P0.t0_2.n.a(m1.m_2.Rtl)
            // In this kind callback holds a second ArticleActions rather than a scope, so the
            // object that builds kind 2 must fill it that way.
            val secondActions = callback as ArticleActions
            val thirdActions = extra as ArticleActions
            val state = first as c0.e0_2
            c0.b.a(direction, k0.h_2.e(-184064164, OverlayContent(actions, context, state, secondActions, thirdActions), composer), composer, 56)
            composer.p(true)
            composer.p(true)
            Unit
        }

        3 -> {
            val visibilityScope = receiver as B.F_2
            val composer = composerObj as c0.o
            (changedObj as Number).toInt()
            val modifier = p0.m_2.a
            val cardSize = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0f), 3)
            val cardTheme = ThemeLambdas.cardTheme
            val colors = ThemeHost.hostContent(target as NewMainActivity, false, cardTheme, composer, 2).colors
            val rectangle = w0.H_2.a
            val cardBackground = androidx.compose.foundation.a_2.b(cardSize, colors.cardBackground, rectangle)
            val largePadding = 20f
            val smallPadding = 10f
            val cardPadding = androidx.compose.foundation.layout.a_2.n(cardBackground, largePadding, 0.0f, 0.0f, smallPadding, 6)
            composer.X(56047113)
            var consumeClick = composer.L()
            // This handler has no keys. It is built only while the slot is empty; afterwards the
            // value from composer.L() is used.
            if (consumeClick === c0.k_2.a) {
                consumeClick = Ad.r_2(12)
                composer.i0(consumeClick)
            }
            val onCardClick = consumeClick as Function0<Unit>
            composer.p(false)
            val card = androidx.compose.foundation.a_2.f(cardPadding, false, null, onCardClick, 7)
            val topStart = p0.c_2.a
            val cardPolicy = J.r_2.d(topStart, false)
            val cardKey = composer.P
            val cardLocals = composer.m()
            val cardModifier = p0.a_2.c(composer, card)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setPolicy = O0.j_2.f
            c0.b.z(composer, cardPolicy, setPolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, cardLocals, setLocals)
            val setKey = O0.j_2.g
            if (composer.O || composer.L() != cardKey) {
                A1.c_2.r(cardKey, composer, cardKey, setKey)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, cardModifier, setModifier)
            // boxScope is used later to align the close box inside the card, after the content
            // column has been balanced.
            val boxScope = androidx.compose.foundation.layout.b.a
            val top = J.l_2.c
            val start = p0.c_2.I
            val contentPolicy = J.y_2.a(top, start, composer, 0)
            val contentKey = composer.P
            val contentLocals = composer.m()
            val contentModifier = p0.a_2.c(composer, modifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, contentPolicy, setPolicy)
            c0.b.z(composer, contentLocals, setLocals)
            if (composer.O || composer.L() != contentKey) {
                A1.c_2.r(contentKey, composer, contentKey, setKey)
            }
            c0.b.z(composer, contentModifier, setModifier)
            val rowStart = J.l_2.a
            val verticalCenter = p0.c_2.F
            val headerPolicy = J.s0_2.a(rowStart, verticalCenter, composer, 0)
            val headerKey = composer.P
            val headerLocals = composer.m()
            val headerModifier = p0.a_2.c(composer, modifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, headerPolicy, setPolicy)
            c0.b.z(composer, headerLocals, setLocals)
            if (composer.O || composer.L() != headerKey) {
                A1.c_2.r(headerKey, composer, headerKey, setKey)
            }
            c0.b.z(composer, headerModifier, setModifier)
            // The image column is 80 by 80 and sits 25 below the row top. The image inside it is
            // also 80 by 80.
            val imagePadding = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 25f, 0.0f, 0.0f, 13)
            val imageSide = 80f
            val imageColumnSize = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(imagePadding,
                    imageSide), imageSide)
            val imageColumnPolicy = J.y_2.a(top, start, composer, 0)
            val imageColumnKey = composer.P
            val imageColumnLocals = composer.m()
            val imageColumnModifier = p0.a_2.c(composer, imageColumnSize)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, imageColumnPolicy, setPolicy)
            c0.b.z(composer, imageColumnLocals, setLocals)
            if (composer.O || composer.L() != imageColumnKey) {
                A1.c_2.r(imageColumnKey, composer, imageColumnKey, setKey)
            }
            c0.b.z(composer, imageColumnModifier, setModifier)
            val imageSize = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier,
                    imageSide), imageSide)
            val article = subject as Article
            val imageSource = ArticleImageSource(article, 0)
            val activity = target as NewMainActivity
            // ArticleImageSlot variants 0 and 1, built for the same activity, fill the two extra
            // slots of the image call.
            Dc.g_2.c(imageSource, imageSize, null, null, null, null, null, null, null,
                    k0.h_2.e(280806785, ArticleImageSlot(activity, 0), composer), k0.h_2.e(1132398641, ArticleImageSlot(activity, 1), composer), composer, 48,
                    3120, 6140)
            composer.p(true)
            val wideSpacing = 30f
            val titleColumnSize = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.a_2.m(modifier,
                    8f, wideSpacing, wideSpacing, 5), 3)
            val titleColumnPolicy = J.y_2.a(top, start, composer, 0)
            val titleColumnKey = composer.P
            val titleColumnLocals = composer.m()
            val titleColumnModifier = p0.a_2.c(composer, titleColumnSize)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, titleColumnPolicy, setPolicy)
            c0.b.z(composer, titleColumnLocals, setLocals)
            if (composer.O || composer.L() != titleColumnKey) {
                A1.c_2.r(titleColumnKey, composer, titleColumnKey, setKey)
            }
            c0.b.z(composer, titleColumnModifier, setModifier)
            ArticleComposables2.subtitleText(activity, article.title, null, 0L, null, 16, 3, false, 0L, null, 0, null, false, 0L, false, composer,
                    1769480, 0, 32668)
            composer.p(true)
            composer.p(true)
            val actionsRowSize = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.l(modifier,
                    0.0f, smallPadding, 1), 1.0f), 3)
            val spaceBetween = J.l_2.f
            val actionsRowPolicy = J.s0_2.a(spaceBetween, verticalCenter, composer, 6)
            val actionsRowKey = composer.P
            val actionsRowLocals = composer.m()
            val actionsRowModifier = p0.a_2.c(composer, actionsRowSize)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, actionsRowPolicy, setPolicy)
            c0.b.z(composer, actionsRowLocals, setLocals)
            if (composer.O || composer.L() != actionsRowKey) {
                A1.c_2.r(actionsRowKey, composer, actionsRowKey, setKey)
            }
            c0.b.z(composer, actionsRowModifier, setModifier)
            val readingListColumnSize = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
            val readingListColumnPolicy = J.y_2.a(top, start, composer, 0)
            val readingListColumnKey = composer.P
            val readingListColumnLocals = composer.m()
            val readingListColumnModifier = p0.a_2.c(composer, readingListColumnSize)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, readingListColumnPolicy, setPolicy)
            c0.b.z(composer, readingListColumnLocals, setLocals)
            if (composer.O || composer.L() != readingListColumnKey) {
                A1.c_2.r(readingListColumnKey, composer, readingListColumnKey, setKey)
            }
            c0.b.z(composer, readingListColumnModifier, setModifier)
            val readingListRowSize = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
            val readingListRowPolicy = J.s0_2.a(rowStart, verticalCenter, composer, 0)
            val readingListRowKey = composer.P
            val readingListRowLocals = composer.m()
            val readingListRowModifier = p0.a_2.c(composer, readingListRowSize)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, readingListRowPolicy, setPolicy)
            c0.b.z(composer, readingListRowLocals, setLocals)
            if (composer.O || composer.L() != readingListRowKey) {
                A1.c_2.r(readingListRowKey, composer, readingListRowKey, setKey)
            }
            c0.b.z(composer, readingListRowModifier, setModifier)
            // The saved icon is shown only when the article is in the list and iconState is false.
            // For example, an article in the list with iconState true shows the default icon.
            val inReadingList = ReadingListHelper.isInReadingList(article.id)
            val iconState = first as c0.W_2<*>
            val readingListIcon: B0.c_2
            if (inReadingList && !(iconState.value as Boolean)) {
                composer.X(1254677780)
                readingListIcon = C6.b.p(ThemeHost.icons(activity, false, ThemeLambdas.savedIconsTheme, composer, 2).savedIcon, composer)
                composer.p(false)
            } else {
                composer.X(1254505978)
                readingListIcon = C6.b.p(ThemeHost.icons(activity, false, ThemeLambdas.defaultIconsTheme, composer, 2).defaultIcon, composer)
                composer.p(false)
            }
            val iconSide = 24f
            val readingListIconSize = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier,
                    iconSide), iconSide)
            val labelState = callback as c0.W_2<*>
            val actionState = extra as c0.W_2<*>
            q8.b.b(readingListIcon, "",
                    androidx.compose.foundation.a_2.f(readingListIconSize, false, null, ReadingListClickAction(activity, article, labelState, actionState, iconState, 0), 7),
                    null, null, 0.0f, null, composer, 56, 120)
            val labelAlignment = p0.c_2.G
            // The label's only inset is 3, applied after vertical alignment.
            val labelPadding = androidx.compose.foundation.layout.a_2.n(VerticalAlignElement(labelAlignment), 3f, 0.0f, 0.0f,
                    0.0f, 14)
            val label: String
            // The label test is the mirror of the icon test. The first string appears only when
            // the article is out of the list and labelState is false; being in the list or having
            // labelState true gives the second. ReadingListHelper is asked again here rather than
            // reusing inReadingList.
            if (!ReadingListHelper.isInReadingList(article.id) && !(labelState.value as Boolean)) {
                composer.X(1256414896)
                label = Dc.g_2.s(2131952523, composer)
                composer.p(false)
            } else {
                composer.X(1256258377)
                label = Dc.g_2.s(2131952522, composer)
                composer.p(false)
            }
            val labelColor = ThemeHost.hostContent(activity, false, ThemeLambdas.labelTheme, composer, 2).textColor
            val fontFamily = AppFonts.fontFamily
            // The label text uses size 12 and AppFonts.fontFamily, and its colour is resolved from
            // labelTheme on each pass.
            W.u2_2.b(label, labelPadding, labelColor, Db.w0_2.k(12, composer), d1.t_2.v, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, 196608, 3072, 122768)
            composer.p(true)
            composer.p(true)
            val iconsColumnSize = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
            val iconsColumnPolicy = J.y_2.a(top, start, composer, 0)
            val iconsColumnKey = composer.P
            val iconsColumnLocals = composer.m()
            val iconsColumnModifier = p0.a_2.c(composer, iconsColumnSize)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, iconsColumnPolicy, setPolicy)
            c0.b.z(composer, iconsColumnLocals, setLocals)
            if (composer.O || composer.L() != iconsColumnKey) {
                A1.c_2.r(iconsColumnKey, composer, iconsColumnKey, setKey)
            }
            c0.b.z(composer, iconsColumnModifier, setModifier)
            val iconsRowSize = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
            val iconsRowPolicy = J.s0_2.a(spaceBetween, verticalCenter, composer, 6)
            val iconsRowKey = composer.P
            val iconsRowLocals = composer.m()
            val iconsRowModifier = p0.a_2.c(composer, iconsRowSize)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, iconsRowPolicy, setPolicy)
            c0.b.z(composer, iconsRowLocals, setLocals)
            if (composer.O || composer.L() != iconsRowKey) {
                A1.c_2.r(iconsRowKey, composer, iconsRowKey, setKey)
            }
            c0.b.z(composer, iconsRowModifier, setModifier)
            // Each of the three icons is 24 by 24. The first two pass 30 as their third inset and
            // the last passes 20. ArticleIconAction codes 0, 1 and 2 tell their taps apart.
            q8.b.b(C6.b.p(2131231393, composer), "",
                    androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.n(modifier,
                    0.0f, 0.0f, wideSpacing, 0.0f, 11), iconSide), iconSide), false, null, ArticleIconAction(activity, article, 0), 7), null, null, 0.0f,
                    null, composer, 56, 120)
            q8.b.b(C6.b.p(2131231392, composer), "",
                    androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.n(modifier,
                    0.0f, 0.0f, wideSpacing, 0.0f, 11), iconSide), iconSide), false, null, ArticleIconAction(activity, article, 1), 7), null, null, 0.0f,
                    null, composer, 56, 120)
            q8.b.b(C6.b.p(2131231387, composer), "",
                    androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.n(modifier,
                    0.0f, 0.0f, largePadding, 0.0f, 11), iconSide), iconSide), false, null, ArticleIconAction(activity, article, 2), 7), null, null, 0.0f,
                    null, composer, 56, 120)
            // closes the icons row, icons column, actions row and content column
            A1.c_2.v(composer, true, true, true, true)
            // The close box is aligned through boxScope inside the card, and a tap on it runs
            // ArticleActions(activity, 1). Its only insets are 10 and 6.
            val closeBoxSize = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.s(boxScope.a(modifier,
                    p0.c_2.c), null, 3), false, null, ArticleActions(activity, 1), 7), 0.0f, smallPadding, 6f, 0.0f, 9)
            val closeBoxPolicy = J.r_2.d(topStart, false)
            val closeBoxKey = composer.P
            val closeBoxLocals = composer.m()
            val closeBoxModifier = p0.a_2.c(composer, closeBoxSize)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, closeBoxPolicy, setPolicy)
            c0.b.z(composer, closeBoxLocals, setLocals)
            if (composer.O || composer.L() != closeBoxKey) {
                A1.c_2.r(closeBoxKey, composer, closeBoxKey, setKey)
            }
            c0.b.z(composer, closeBoxModifier, setModifier)
            // The close icon is 30 by 30 and has no click of its own, so the surrounding box takes
            // the tap.
            q8.b.b(C6.b.p(2131230941, composer), "",
                    androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier, wideSpacing),
                    wideSpacing), null, null, 0.0f, null, composer, 440, 120)
            // These two calls pair with the close box and the card. Together with the single calls
            // after the image column, title column, header row and the two reading-list nodes,
            // plus the four in A1.c_2.v, they balance the eleven composer.b0() calls of this kind.
            // Moving a node without moving its closing call shifts every later node.
            composer.p(true)
            composer.p(true)
            Unit
        }

        4 -> {
            val visibilityScope = receiver as B.F_2
            val composer = composerObj as c0.o
            (changedObj as Number).toInt()
            val sheetAlignment = p0.c_2.v
            val modifier = p0.m_2.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val scrimColor = y6.f_2.j(2131099940, composer)
            val rectangle = w0.H_2.a
            val scrim = androidx.compose.foundation.a_2.b(fillMaxSize, scrimColor, rectangle)
            composer.X(650191490)
            val actions = target as ArticleActions
            val actionsChanged = composer.g(actions)
            var dismiss = composer.L()
            val empty = c0.k_2.a
            if (actionsChanged || dismiss === empty) {
                dismiss = ArticleCallback(actions, 3)
                composer.i0(dismiss)
            }
            val onDismiss = dismiss as Function0<Unit>
            composer.p(false)
            val clickableScrim = androidx.compose.foundation.a_2.f(scrim, false, null, onDismiss, 7)
            val scrimPolicy = J.r_2.d(sheetAlignment, false)
            val scrimKey = composer.P
            val scrimLocals = composer.m()
            val scrimModifier = p0.a_2.c(composer, clickableScrim)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setPolicy = O0.j_2.f
            c0.b.z(composer, scrimPolicy, setPolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, scrimLocals, setLocals)
            val setKey = O0.j_2.g
            if (composer.O || composer.L() != scrimKey) {
                A1.c_2.r(scrimKey, composer, scrimKey, setKey)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, scrimModifier, setModifier)
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val radius = 12f
            val clipped = L6.b.m(fullWidth, Q.f_2.c(radius, radius, 0.0f, 0.0f, 12))
            // Apart from overlaySheetTheme, this kind is identical to kind 0. It also uses
            // ArticleCallback code 3, Ad.r_2(14) and OverlayContent variant 4.
            val sheetTheme = ThemeLambdas.overlaySheetTheme
            val context = subject as Context
            val sheetBackground = androidx.compose.foundation.a_2.b(clipped, ThemeHost.hostContent(context, false, sheetTheme, composer, 2).colors.sheetBackground, rectangle)
            composer.X(1471044144)
            val rememberedSource = composer.L()
            val interactionSource = (if (rememberedSource === empty) A1.c_2.h(composer) else rememberedSource) as H.l_2
            var consumeClick = A1.c_2.k(1471047467, composer, false)
            if (consumeClick === empty) {
                consumeClick = Ad.r_2(14)
                composer.i0(consumeClick)
            }
            val onSheetClick = consumeClick as Function0<Unit>
            composer.p(false)
            val sheet = androidx.compose.foundation.a_2.e(sheetBackground, interactionSource, null, false, null, onSheetClick, 28)
            val sheetPolicy = J.r_2.d(p0.c_2.a, false)
            val sheetKey = composer.P
            val sheetLocals = composer.m()
            val sheetModifier = p0.a_2.c(composer, sheet)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, sheetPolicy, setPolicy)
            c0.b.z(composer, sheetLocals, setLocals)
            if (composer.O || composer.L() != sheetKey) {
                A1.c_2.r(sheetKey, composer, sheetKey, setKey)
            }
            c0.b.z(composer, sheetModifier, setModifier)
            val direction = P0.t0_2.n.a(ThemeHost.layoutDirection)
            val otherActions = extra as ArticleActions
            val state = first as c0.e0_2
            val scope = callback as Oe.E_2
            c0.b.a(direction, k0.h_2.e(724055564, OverlayContent(state, context, scope, actions, otherActions, 4), composer), composer, 56)
            composer.p(true)
            composer.p(true)
            Unit
        }

        else -> {
            val constraints = receiver as J.x_2
            val composer = composerObj as c0.o
            var changed = (changedObj as Number).toInt()

            // Bits 1 and 2 (mask 6) carry what is known about constraints. When the caller left
            // both clear, composer.g is asked and 4 is recorded if it reports a change, otherwise
            // 2. For example, changed 0 becomes 4 or 2, while a caller value of 4 is kept as is.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.g(constraints)) 4 else 2
            }

            // Mask 0x13 keeps bits 0, 1 and 4, so comparing with 18 (bits 1 and 4) holds only when
            // bit 0 is clear and bits 1 and 4 are set. A caller value of 16 that gained 2 above
            // gives 18 and passes; 19 or 20 does not. Only then is composer.B() consulted and
            // composer.R() taken in place of the body.
            if ((changed and 0x13) == 18 && composer.B()) {
                composer.R()
            } else {
                composer.X(1026798762)
                val loader = subject as xd.n
                val loaderChanged = composer.g(loader)
                // Only bits 1 to 3 are forwarded to the slot content. A value of exactly 4 counts
                // as a constraints change and forces the launched block to be rebuilt even when
                // loader and options are the same.
                val constraintsFlags = changed and 0xe
                val keysChanged = (constraintsFlags == 4) or loaderChanged
                val options = first as Ad.c_2
                val effectChanged = keysChanged or composer.g(options)
                var effect = composer.L()
                // The block is rebuilt when constraints are flagged, loader or options changed, or
                // the slot holds the empty marker. Otherwise the value returned by composer.L() is
                // used, with the captures it was built with.
                if (effectChanged || effect === c0.k_2.a) {
                    effect = xd.e_2(loader, constraints, options, null)
                    composer.i0(effect)
                }
                val onLaunch = effect as Function2<Any?, Any?, Any?>
                composer.p(false)
                // target and loader are passed alongside the block. target is never cast, so it
                // may be any object, including null.
                c0.b.h(target, loader, onLaunch, composer)
                // The state is read from extra on every pass, not captured at construction. A
                // value that is not an xd.m_2 throws ClassCastException.
                val state = (extra as c0.W_2<*>).value as xd.m_2
                (callback as k0.c_2).invoke(constraints, state, composer, constraintsFlags)
            }
            Unit
        }
    }
}
