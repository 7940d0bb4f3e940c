/*
 * Renders one of six Compose bodies chosen by kind. Kinds 0, 2 and 4 are overlays that share one
 * scrim-plus-sheet layout; they differ in dismiss callback index, theme, sheet click handler,
 * layout direction and OverlayContent arguments. Kind 1 is a single clickable box, and kind 3 is
 * an article card with image, title, reading-list toggle and icon actions. Kind 5 and any other
 * value take a branch driven by constraints and a loader. Each body casts the five untyped fields
 * on entry and writes layout nodes straight into the Composer, caching handlers in remember slots,
 * and every startReusableNode must be closed by a matching endNode in nesting order.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.VerticalAlignElement
import com.renvevik.activities.HostActivity
import com.renvevik.activities.NewMainActivity
import com.renvevik.objects.Article
import com.renvevik.util.ReadingListHelper; import androidx.compose.ui.materialize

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
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any> {

    // kind 1
    constructor(scope: kotlinx.coroutines.CoroutineScope?, context: Context?, first: androidx.compose.runtime.MutableState<Any?>?, activity: HostActivity?, extra: String?) : this(1, first, context, scope, activity, extra)

    // kind given by the caller
    constructor(target: Any?, subject: Any?, first: androidx.compose.runtime.MutableState<*>?, callback: Any?, extra: Any?, kind: Int) : this(kind, first, subject, callback, target, extra)

    // kind 5; the int argument is ignored
    constructor(target: Any?, subject: xd.n?, first: Ad.c_2?, kind: Int, callback: androidx.compose.runtime.internal.ComposableLambda?, extra: androidx.compose.runtime.MutableState<*>?) : this(5, first, subject, callback, target, extra)

    /**
     * Each branch casts receiver, composerObj and changedObj for itself and ends with Unit; the
     * Any return type only satisfies Function3. Which field holds what depends on kind. Kinds 0
     * and 4 read target and extra as ArticleActions and callback as a CoroutineScope. Kind 2 reads
     * target, callback and extra all as ArticleActions. Kind 1 reads callback as a scope and extra
     * as a String. Kind 3 reads first, callback and extra as MutableState. A field of the wrong
     * type fails with a ClassCastException at the first cast that touches it.
     */
    override fun invoke(receiver: Any?, composerObj: Any?, changedObj: Any?): Any = when (kind) {
        // The scrim node is opened first, and the sheet node is opened inside it. OverlayContent
        // is then hosted in the sheet under ThemeHost.layoutDirection. Kinds 2 and 4 repeat this
        // sequence step for step, with their own group keys, callback index, theme, click handler
        // and content arguments, so a change to the node order here leaves the three bodies out of
        // step unless made in all of them.
        0 -> {
            val visibilityScope = receiver as B.F_2
            // Kinds 0 to 4 never test the changed mask on the next line, so they have no skip
            // path. Each call to invoke runs the whole body and re-emits every group and node.
            val composer = composerObj as androidx.compose.runtime.Composer
            (changedObj as Number).toInt()
            val sheetAlignment = p0.c_2.v
            val modifier = androidx.compose.ui.Modifier
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            // colorResource looks up the scrim colour by resource id on every composition. Kinds 2
            // and 4 pass the same id.
            val scrimColor = androidx.compose.ui.res.colorResource(2131099940, composer, 0)
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            val scrim = androidx.compose.foundation.a_2.b(fillMaxSize, scrimColor, rectangle)
            // The replace group gives the changed(actions) slot and the remembered handler their
            // own keyed region of the slot table. Kinds 2 and 4 use different constant keys for
            // their matching groups.
            composer.startReplaceGroup(-894160960)
            val actions = target as ArticleActions
            // changed(actions) compares actions with the value stored at this slot in the previous
            // composition and then stores the new one. It must therefore run once per composition,
            // in the same position, or every later slot read in this group shifts.
            val actionsChanged = composer.changed(actions)
            var dismiss = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // A new ArticleCallback is built only when composer.g reports that actions changed or
            // the slot holds the empty marker. Otherwise the value returned by composer.rememberedValue() is
            // used.
            if (actionsChanged || dismiss === empty) {
                // Index 0 selects this body's ArticleCallback variant over the same actions; kinds
                // 2 and 4 pass 1 and 3. The handler is rebuilt only when actions changes, so a new
                // ArticleActions instance gives a new handler, and an equal one keeps the stored
                // handler.
                dismiss = ArticleCallback(actions, 0)
                composer.updateRememberedValue(dismiss)
            }
            // The stored value comes back as Any?, so it is cast to Function0<Unit> before use.
            // ArticleCallback must implement that type or this cast throws.
            val onDismiss = dismiss as Function0<Unit>
            composer.endReplaceGroup()
            // tapping the scrim dismisses the overlay
            val clickableScrim = androidx.compose.foundation.a_2.f(scrim, false, null, onDismiss, 7)
            // The box policy aligns children by sheetAlignment. The false argument leaves
            // propagateMinConstraints off, so the child sheet is not forced to the scrim's minimum
            // size.
            val scrimPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(sheetAlignment, false)
            // Key hash, local map and materialized modifier are computed before the node group
            // opens. The Updater calls apply them to the node after createNode or useNode.
            // materialize resolves any composed modifier elements against the current composition
            // locals.
            val scrimKey = composer.compoundKeyHash
            val scrimLocals = composer.currentCompositionLocalMap
            val scrimModifier = (composer).materialize(clickableScrim)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // On first composition, when inserting is true, createNode builds a fresh
            // ComposeUiNode from Constructor. On later compositions, useNode takes the node
            // already stored at this position, so node identity depends on emitting the same nodes
            // in the same order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            // Updater.set only runs the setter while inserting or when the new value differs from
            // the one stored for this node. An unchanged measure policy or local map therefore
            // costs no node update on recomposition.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(scrimPolicy, setPolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(scrimLocals, setLocals)
            val setKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // composer.compoundKeyHash is read before the node starts. The key is written when composer.inserting is set
            // or the stored value differs from it.
            if (composer.inserting || composer.rememberedValue() != scrimKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(scrimKey, setKey)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            // The modifier is written after the policy, locals and key, following the same setter
            // order used for every node in this class.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(scrimModifier, setModifier)
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val radius = 12f
            val clipped = L6.b.m(fullWidth, Q.f_2.c(radius, radius, 0.0f, 0.0f, 12))
            // hostContent resolves themed colours for the given context with sheetTheme, and only
            // colors.sheetBackground is used here. Kinds 2 and 4 pass rtlSheetTheme and
            // overlaySheetTheme, so the three sheets can differ only in this colour and in what
            // they host.
            val sheetTheme = ThemeLambdas.sheetTheme
            val context = subject as Context
            val sheetBackground = androidx.compose.foundation.a_2.b(clipped, ThemeHost.hostContent(context, false, sheetTheme, composer, 2).colors.sheetBackground, rectangle)
            // When the slot holds the empty marker, A1.c_2.h(composer) supplies the value used as
            // the interaction source; otherwise the stored value is reused. This group has no
            // direct updateRememberedValue call for it.
            composer.startReplaceGroup(-1684411794)
            val rememberedSource = composer.rememberedValue()
            val interactionSource = (if (rememberedSource === empty) A1.c_2.h(composer) else rememberedSource) as H.l_2
            // A1.c_2.k takes the next group key and returns a value that is compared with
            // Composer.Empty like a rememberedValue result. When it is empty, Ad.r_2(7) is created
            // and stored. The handler has no keys, so once stored it is reused for the life of
            // this slot.
            var consumeClick = A1.c_2.k(-1684408471, composer, false)
            if (consumeClick === empty) {
                consumeClick = Ad.r_2(7)
                composer.updateRememberedValue(consumeClick)
            }
            val onSheetClick = consumeClick as Function0<Unit>
            composer.endReplaceGroup()
            // clicks on the sheet itself must not reach the scrim
            val sheet = androidx.compose.foundation.a_2.e(sheetBackground, interactionSource, null, false, null, onSheetClick, 28)
            // The sheet box places its content at TopStart. Its own position inside the scrim
            // comes from the scrim policy's sheetAlignment.
            val sheetPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val sheetKey = composer.compoundKeyHash
            val sheetLocals = composer.currentCompositionLocalMap
            val sheetModifier = (composer).materialize(sheet)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(sheetPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(sheetLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != sheetKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(sheetKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(sheetModifier, setModifier)
            // Providing LocalLayoutDirection here means OverlayContent and everything it emits
            // read ThemeHost.layoutDirection. The sheet and scrim themselves were laid out before
            // this provider and do not see it.
            val direction = androidx.compose.ui.platform.LocalLayoutDirection.provides(ThemeHost.layoutDirection)
            val otherActions = extra as ArticleActions
            val state = first as androidx.compose.runtime.MutableState<Any?>
            val scope = callback as kotlinx.coroutines.CoroutineScope
            // composableLambda with a fixed key and tracking enabled wraps OverlayContent so the
            // lambda object keeps one identity across recompositions. OverlayContent gets the
            // state, context, scope and both actions, with index 0; kind 4 passes the same
            // argument list with index 4. The 56 is the changed mask handed to
            // CompositionLocalProvider.
            androidx.compose.runtime.CompositionLocalProvider(direction, androidx.compose.runtime.internal.composableLambda(composer, 1550945710, true, OverlayContent(state, context, scope, actions, otherActions, 0)), composer, 56)
            // These two calls pair with the two composer.startReusableNode() calls above, one for the scrim and
            // one for the sheet.
            composer.endNode()
            composer.endNode()
            Unit
        }

        // Unlike kinds 0, 2 and 4, this body opens only one node, a clickable box. Before that
        // node it registers a remembered block through c0.b.f. The five-argument OverlayContent is
        // used here, with the title string taken from extra.
        1 -> {
            val visibilityScope = receiver as B.F_2
            val composer = composerObj as androidx.compose.runtime.Composer
            (changedObj as Number).toInt()
            composer.startReplaceGroup(-1715701661)
            val state = first as androidx.compose.runtime.MutableState<Any?>
            // Both changed() calls are joined with infix or, which does not short-circuit. Each
            // call runs on every composition, so the slot sequence stays fixed even when state has
            // already changed.
            val stateChanged = composer.changed(state)
            val activity = target as HostActivity
            val effectChanged = stateChanged or composer.changed(activity)
            var effect = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (effectChanged || effect === empty) {
                // The block is rebuilt when state or activity differs from the previous
                // composition, or when the slot is empty. Otherwise the stored block, with its
                // original captures, is passed on.
                effect = OverlayEffect(state, activity, null)
                composer.updateRememberedValue(effect)
            }
            val onLaunch = effect as Function2<Any?, Any?, Any?>
            composer.endReplaceGroup()
            // The remembered block is handed over with Unit after the replace group has closed, so
            // its own slots sit outside that group.
            c0.b.f(composer, Unit, onLaunch)
            // The box policy aligns its child at Alignment.TopCenter.
            val topStart = androidx.compose.ui.Alignment.TopCenter
            val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier,
                    0.0f, 40f, 0.0f, 0.0f, 13), 1.0f), androidx.compose.ui.graphics.Color.h, androidx.compose.ui.graphics.RectangleShape)
            // The click handler reads the same two keys again in its own group, because each
            // replace group owns separate slots. Calling changed(state) here compares against this
            // group's stored copy, not the one from the effect group above.
            composer.startReplaceGroup(-1715689429)
            val clickChanged = composer.changed(state) or composer.changed(activity)
            var click = composer.rememberedValue()
            if (clickChanged || click === empty) {
                // OverlayClickAction gets 2 as its first argument, with the same state and
                // activity the effect block captured.
                click = OverlayClickAction(2, state, activity)
                composer.updateRememberedValue(click)
            }
            val onClick = click as Function0<Unit>
            composer.endReplaceGroup()
            // The clickable modifier wraps the padded, full-width background chain, so the whole
            // box area receives onClick.
            val clickable = androidx.compose.foundation.a_2.f(background, false, null, onClick, 7)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val boxKey = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = (composer).materialize(clickable)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // Kind 1 also provides ThemeHost.layoutDirection, as kinds 0 and 4 do.
            val direction = androidx.compose.ui.platform.LocalLayoutDirection.provides(ThemeHost.layoutDirection)
            val title = extra as String
            val scope = callback as kotlinx.coroutines.CoroutineScope
            val context = subject as Context
            // Kind 1 starts a single node, so one composer.endNode() follows. The title string from
            // extra is handed to the content.
            androidx.compose.runtime.CompositionLocalProvider(direction, androidx.compose.runtime.internal.composableLambda(composer, -2076681995, true, OverlayContent(scope, context, state, activity, title)), composer, 56)
            composer.endNode()
            Unit
        }

        // This body matches kind 0 node for node. It uses ArticleCallback index 1, rtlSheetTheme,
        // Ad.r_2(11), a fixed right-to-left direction, and OverlayContent built from three
        // ArticleActions.
        2 -> {
            val visibilityScope = receiver as B.F_2
            val composer = composerObj as androidx.compose.runtime.Composer
            (changedObj as Number).toInt()
            val sheetAlignment = p0.c_2.v
            val modifier = androidx.compose.ui.Modifier
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val scrimColor = androidx.compose.ui.res.colorResource(2131099940, composer, 0)
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            val scrim = androidx.compose.foundation.a_2.b(fillMaxSize, scrimColor, rectangle)
            composer.startReplaceGroup(386589682)
            val actions = target as ArticleActions
            val actionsChanged = composer.changed(actions)
            var dismiss = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (actionsChanged || dismiss === empty) {
                // This index-1 handler is cached under group key 386589682, so it never shares a
                // slot with kind 0's index-0 handler.
                dismiss = ArticleCallback(actions, 1)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Function0<Unit>
            composer.endReplaceGroup()
            val clickableScrim = androidx.compose.foundation.a_2.f(scrim, false, null, onDismiss, 7)
            val scrimPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(sheetAlignment, false)
            val scrimKey = composer.compoundKeyHash
            val scrimLocals = composer.currentCompositionLocalMap
            val scrimModifier = (composer).materialize(clickableScrim)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(scrimPolicy, setPolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(scrimLocals, setLocals)
            val setKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != scrimKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(scrimKey, setKey)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(scrimModifier, setModifier)
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val radius = 12f
            val clipped = L6.b.m(fullWidth, Q.f_2.c(radius, radius, 0.0f, 0.0f, 12))
            val sheetTheme = ThemeLambdas.rtlSheetTheme
            val context = subject as Context
            val sheetBackground = androidx.compose.foundation.a_2.b(clipped, ThemeHost.hostContent(context, false, sheetTheme, composer, 2).colors.sheetBackground, rectangle)
            composer.startReplaceGroup(-205872224)
            val rememberedSource = composer.rememberedValue()
            val interactionSource = (if (rememberedSource === empty) A1.c_2.h(composer) else rememberedSource) as H.l_2
            var consumeClick = A1.c_2.k(-205868901, composer, false)
            if (consumeClick === empty) {
                // This is the unkeyed sheet click handler, stored once while the slot is empty, as
                // in kind 0 but with argument 11.
                consumeClick = Ad.r_2(11)
                composer.updateRememberedValue(consumeClick)
            }
            val onSheetClick = consumeClick as Function0<Unit>
            composer.endReplaceGroup()
            val sheet = androidx.compose.foundation.a_2.e(sheetBackground, interactionSource, null, false, null, onSheetClick, 28)
            val sheetPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val sheetKey = composer.compoundKeyHash
            val sheetLocals = composer.currentCompositionLocalMap
            val sheetModifier = (composer).materialize(sheet)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(sheetPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(sheetLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != sheetKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(sheetKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(sheetModifier, setModifier)
            // The direction is fixed to androidx.compose.ui.unit.LayoutDirection.Rtl instead of ThemeHost.layoutDirection, so the
            // content lays out right-to-left whatever the host setting.
            val direction = androidx.compose.ui.platform.LocalLayoutDirection.provides(androidx.compose.ui.unit.LayoutDirection.Rtl)
            // Here callback must be an ArticleActions, not the CoroutineScope that kinds 0 and 4
            // expect. The constructor that takes kind explicitly is the one whose callback
            // parameter accepts it.
            val secondActions = callback as ArticleActions
            val thirdActions = extra as ArticleActions
            val state = first as androidx.compose.runtime.MutableState<Any?>
            // OverlayContent takes actions, context, state and the two further actions, in that
            // order. This body passes no coroutine scope.
            androidx.compose.runtime.CompositionLocalProvider(direction, androidx.compose.runtime.internal.composableLambda(composer, -184064164, true, OverlayContent(actions, context, state, secondActions, thirdActions)), composer, 56)
            // The sheet node closes first and the scrim node second, innermost first.
            composer.endNode()
            composer.endNode()
            Unit
        }

        // This body builds the article card: a clickable padded box holding a content column and a
        // close box at the top end. The column holds a header row, with the image column and the
        // title column, and then an actions row, with the reading-list toggle and its label, and
        // then three icon buttons. subject must be an Article and target a NewMainActivity, and
        // first and callback hold Boolean state values read during composition.
        3 -> {
            val visibilityScope = receiver as B.F_2
            val composer = composerObj as androidx.compose.runtime.Composer
            (changedObj as Number).toInt()
            val modifier = androidx.compose.ui.Modifier
            val cardSize = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0f), 3)
            val cardTheme = ThemeLambdas.cardTheme
            // target is cast to NewMainActivity here and again further down. hostContent with
            // cardTheme provides colors.cardBackground for the card.
            val colors = ThemeHost.hostContent(target as NewMainActivity, false, cardTheme, composer, 2).colors
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            val cardBackground = androidx.compose.foundation.a_2.b(cardSize, colors.cardBackground, rectangle)
            // largePadding (20) and smallPadding (10) are reused further down. The 10 goes to the
            // actions row and the close box, and the 20 to the last icon button.
            val largePadding = 20f
            val smallPadding = 10f
            val cardPadding = androidx.compose.foundation.layout.a_2.n(cardBackground, largePadding, 0.0f, 0.0f, smallPadding, 6)
            composer.startReplaceGroup(56047113)
            var consumeClick = composer.rememberedValue()
            // This handler has no keys. It is built only while the slot is empty; afterwards the
            // value from composer.rememberedValue() is used.
            if (consumeClick === androidx.compose.runtime.Composer.Empty) {
                consumeClick = Ad.r_2(12)
                composer.updateRememberedValue(consumeClick)
            }
            val onCardClick = consumeClick as Function0<Unit>
            composer.endReplaceGroup()
            // The card click handler comes from Ad.r_2(12) and is stored once per slot. The
            // clickable wraps the padded background chain, so taps anywhere on the card reach it
            // unless a child handles them.
            val card = androidx.compose.foundation.a_2.f(cardPadding, false, null, onCardClick, 7)
            val topStart = androidx.compose.ui.Alignment.TopStart
            val cardPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val cardKey = composer.compoundKeyHash
            val cardLocals = composer.currentCompositionLocalMap
            val cardModifier = (composer).materialize(card)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardPolicy, setPolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardLocals, setLocals)
            val setKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != cardKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardKey, setKey)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            val top = androidx.compose.foundation.layout.Arrangement.Top
            val start = androidx.compose.ui.Alignment.Start
            // The content column stacks its children from the top and aligns them at Start. Its
            // modifier is the bare Modifier, so it adds no size or padding of its own.
            val contentPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(top, start, composer, 0)
            val contentKey = composer.compoundKeyHash
            val contentLocals = composer.currentCompositionLocalMap
            val contentModifier = (composer).materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != contentKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentModifier, setModifier)
            val rowStart = androidx.compose.foundation.layout.Arrangement.Start
            // verticalCenter holds Alignment.Top, so children of the header row, and of every row
            // that reuses it, align to the top.
            val verticalCenter = androidx.compose.ui.Alignment.Top
            val headerPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(rowStart, verticalCenter, composer, 0)
            val headerKey = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerModifier = (composer).materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(headerPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(headerKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(headerModifier, setModifier)
            val imagePadding = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 25f, 0.0f, 0.0f, 13)
            // imageSide (80) is passed to both c_2.f and c_2.p, first for the image column after a
            // 25 offset argument, then for the image modifier below.
            val imageSide = 80f
            val imageColumnSize = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(imagePadding,
                    imageSide), imageSide)
            val imageColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(top, start, composer, 0)
            val imageColumnKey = composer.compoundKeyHash
            val imageColumnLocals = composer.currentCompositionLocalMap
            val imageColumnModifier = (composer).materialize(imageColumnSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(imageColumnPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(imageColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != imageColumnKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(imageColumnKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(imageColumnModifier, setModifier)
            val imageSize = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier,
                    imageSide), imageSide)
            val article = subject as Article
            // ArticleImageSource gets the article and index 0. Together with the imageSide-based
            // modifier, it is the first argument to Dc.g_2.c.
            val imageSource = ArticleImageSource(article, 0)
            val activity = target as NewMainActivity
            // The two composable slots both wrap ArticleImageSlot for the same activity, with
            // indices 0 and 1. Their keys differ, so each lambda keeps its own identity across
            // recompositions.
            Dc.g_2.c(imageSource, imageSize, null, null, null, null, null, null, null,
                    androidx.compose.runtime.internal.composableLambda(composer, 280806785, true, ArticleImageSlot(activity, 0)), androidx.compose.runtime.internal.composableLambda(composer, 1132398641, true, ArticleImageSlot(activity, 1)), composer, 48,
                    3120, 6140)
            // This closes the image column, so the title column that follows becomes the header
            // row's second child.
            composer.endNode()
            // wideSpacing (30) is reused for the first two icon buttons and for both sides of the
            // close image.
            val wideSpacing = 30f
            val titleColumnSize = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.a_2.m(modifier,
                    8f, wideSpacing, wideSpacing, 5), 3)
            val titleColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(top, start, composer, 0)
            val titleColumnKey = composer.compoundKeyHash
            val titleColumnLocals = composer.currentCompositionLocalMap
            val titleColumnModifier = (composer).materialize(titleColumnSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleColumnPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != titleColumnKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleColumnKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleColumnModifier, setModifier)
            // Only article.title from the article is shown in the title column, passed to
            // subtitleText with 16 and 3 among its positional arguments.
            ArticleComposables2.subtitleText(activity, article.title, null, 0L, null, 16, 3, false, 0L, null, 0, null, false, 0L, false, composer,
                    1769480, 0, 32668)
            // The first call closes the title column and the second closes the header row, leaving
            // the content column open so the actions row becomes its second child.
            composer.endNode()
            composer.endNode()
            val actionsRowSize = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.l(modifier,
                    0.0f, smallPadding, 1), 1.0f), 3)
            // spaceBetween holds Arrangement.SpaceEvenly, so the actions row and the icons row
            // spread their children with equal gaps, including before the first and after the
            // last.
            val spaceBetween = androidx.compose.foundation.layout.Arrangement.SpaceEvenly
            val actionsRowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(spaceBetween, verticalCenter, composer, 6)
            val actionsRowKey = composer.compoundKeyHash
            val actionsRowLocals = composer.currentCompositionLocalMap
            val actionsRowModifier = (composer).materialize(actionsRowSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(actionsRowPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(actionsRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != actionsRowKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(actionsRowKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(actionsRowModifier, setModifier)
            val readingListColumnSize = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
            val readingListColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(top, start, composer, 0)
            val readingListColumnKey = composer.compoundKeyHash
            val readingListColumnLocals = composer.currentCompositionLocalMap
            val readingListColumnModifier = (composer).materialize(readingListColumnSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(readingListColumnPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(readingListColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != readingListColumnKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(readingListColumnKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(readingListColumnModifier, setModifier)
            val readingListRowSize = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
            val readingListRowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(rowStart, verticalCenter, composer, 0)
            val readingListRowKey = composer.compoundKeyHash
            val readingListRowLocals = composer.currentCompositionLocalMap
            val readingListRowModifier = (composer).materialize(readingListRowSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(readingListRowPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(readingListRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != readingListRowKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(readingListRowKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(readingListRowModifier, setModifier)
            // The saved icon is shown only when the article is in the reading list and iconState
            // is false. In every other case the default icon is used: in the list with iconState
            // true, or not in the list at all. Each branch has its own replace group key, so
            // switching branches replaces the painter slots instead of reading the other branch's.
            val inReadingList = ReadingListHelper.isInReadingList(article.id)
            // iconState.value is cast to Boolean, so a non-Boolean or null value in first throws
            // here during composition.
            val iconState = first as androidx.compose.runtime.MutableState<*>
            val readingListIcon: B0.c_2
            if (inReadingList && !(iconState.value as Boolean)) {
                composer.startReplaceGroup(1254677780)
                readingListIcon = androidx.compose.ui.res.painterResource(ThemeHost.icons(activity, false, ThemeLambdas.savedIconsTheme, composer, 2).savedIcon, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1254505978)
                readingListIcon = androidx.compose.ui.res.painterResource(ThemeHost.icons(activity, false, ThemeLambdas.defaultIconsTheme, composer, 2).defaultIcon, composer, 0)
                composer.endReplaceGroup()
            }
            val iconSide = 24f
            val readingListIconSize = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier,
                    iconSide), iconSide)
            val labelState = callback as androidx.compose.runtime.MutableState<*>
            val actionState = extra as androidx.compose.runtime.MutableState<*>
            // ReadingListClickAction receives the activity, the article and all three states. It
            // is built anew on every composition, not remembered, so the clickable always sees a
            // fresh handler object.
            androidx.compose.foundation.Image(readingListIcon, "",
                    androidx.compose.foundation.a_2.f(readingListIconSize, false, null, ReadingListClickAction(activity, article, labelState, actionState, iconState, 0), 7),
                    null, null, 0.0f, null, composer, 56, 120)
            val labelAlignment = androidx.compose.ui.Alignment.CenterVertically
            val labelPadding = androidx.compose.foundation.layout.a_2.n(VerticalAlignElement(labelAlignment), 3f, 0.0f, 0.0f,
                    0.0f, 14)
            val label: String
            // isInReadingList is queried again for the label, and the label tests labelState, not
            // iconState, so icon and label can disagree. For an article in the list with iconState
            // true and labelState false, the default icon shows with label 2131952522. For an
            // article not in the list with labelState false, label 2131952523 shows.
            if (!ReadingListHelper.isInReadingList(article.id) && !(labelState.value as Boolean)) {
                composer.startReplaceGroup(1256414896)
                label = androidx.compose.ui.res.stringResource(2131952523, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1256258377)
                label = androidx.compose.ui.res.stringResource(2131952522, composer, 0)
                composer.endReplaceGroup()
            }
            // The label colour comes from hostContent with labelTheme, which is a different theme
            // lambda from the card and icon lookups.
            val labelColor = ThemeHost.hostContent(activity, false, ThemeLambdas.labelTheme, composer, 2).textColor
            val fontFamily = AppFonts.fontFamily
            W.u2_2.b(label, labelPadding, labelColor, Db.w0_2.k(12, composer), androidx.compose.ui.text.font.FontWeight.v, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, 196608, 3072, 122768)
            // The first call closes the reading-list row and the second closes the reading-list
            // column. The icons column is then opened as the actions row's second child.
            composer.endNode()
            composer.endNode()
            val iconsColumnSize = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
            val iconsColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(top, start, composer, 0)
            val iconsColumnKey = composer.compoundKeyHash
            val iconsColumnLocals = composer.currentCompositionLocalMap
            val iconsColumnModifier = (composer).materialize(iconsColumnSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(iconsColumnPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(iconsColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != iconsColumnKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(iconsColumnKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(iconsColumnModifier, setModifier)
            val iconsRowSize = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
            val iconsRowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(spaceBetween, verticalCenter, composer, 6)
            val iconsRowKey = composer.compoundKeyHash
            val iconsRowLocals = composer.currentCompositionLocalMap
            val iconsRowModifier = (composer).materialize(iconsRowSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(iconsRowPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(iconsRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != iconsRowKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(iconsRowKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(iconsRowModifier, setModifier)
            // There are three icon buttons, each with its own drawable id and an ArticleIconAction
            // for the same activity and article with index 0, 1 or 2. The first two pass
            // wideSpacing (30) as the third argument to a_2.n and the last passes largePadding
            // (20). Like the reading-list handler, these actions are built fresh on each
            // composition.
            androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(2131231393, composer, 0), "",
                    androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.n(modifier,
                    0.0f, 0.0f, wideSpacing, 0.0f, 11), iconSide), iconSide), false, null, ArticleIconAction(activity, article, 0), 7), null, null, 0.0f,
                    null, composer, 56, 120)
            androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(2131231392, composer, 0), "",
                    androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.n(modifier,
                    0.0f, 0.0f, wideSpacing, 0.0f, 11), iconSide), iconSide), false, null, ArticleIconAction(activity, article, 1), 7), null, null, 0.0f,
                    null, composer, 56, 120)
            androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(2131231387, composer, 0), "",
                    androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.n(modifier,
                    0.0f, 0.0f, largePadding, 0.0f, 11), iconSide), iconSide), false, null, ArticleIconAction(activity, article, 2), 7), null, null, 0.0f,
                    null, composer, 56, 120)
            // closes the icons row, icons column, actions row and content column
            A1.c_2.v(composer, true, true, true, true)
            // The close box is a second child of the card box, after the content column closes.
            // ArticleActions(activity, 1) is its click handler and is built fresh on each
            // composition. smallPadding and 6 are the padding arguments.
            val closeBoxSize = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.s(boxScope.a(modifier,
                    androidx.compose.ui.Alignment.TopEnd), null, 3), false, null, ArticleActions(activity, 1), 7), 0.0f, smallPadding, 6f, 0.0f, 9)
            val closeBoxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val closeBoxKey = composer.compoundKeyHash
            val closeBoxLocals = composer.currentCompositionLocalMap
            val closeBoxModifier = (composer).materialize(closeBoxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(closeBoxPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(closeBoxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != closeBoxKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(closeBoxKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(closeBoxModifier, setModifier)
            // The close image uses wideSpacing in both size calls and passes 440 as its changed
            // mask, where the icon buttons pass 56.
            androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(2131230941, composer, 0), "",
                    androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier, wideSpacing),
                    wideSpacing), null, null, 0.0f, null, composer, 440, 120)
            // These two calls pair with the close box and the card. Together with the single calls
            // after the image column, title column, header row and the two reading-list nodes,
            // plus the four in A1.c_2.v, they balance the eleven composer.startReusableNode() calls of this kind.
            // Moving a node without moving its closing call shifts every later node.
            composer.endNode()
            composer.endNode()
            Unit
        }

        // This body matches kind 0 node for node. It uses ArticleCallback index 3,
        // overlaySheetTheme, Ad.r_2(14) for the sheet click, and OverlayContent index 4 with the
        // same argument list as kind 0.
        4 -> {
            val visibilityScope = receiver as B.F_2
            val composer = composerObj as androidx.compose.runtime.Composer
            (changedObj as Number).toInt()
            val sheetAlignment = p0.c_2.v
            val modifier = androidx.compose.ui.Modifier
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val scrimColor = androidx.compose.ui.res.colorResource(2131099940, composer, 0)
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            val scrim = androidx.compose.foundation.a_2.b(fillMaxSize, scrimColor, rectangle)
            composer.startReplaceGroup(650191490)
            val actions = target as ArticleActions
            val actionsChanged = composer.changed(actions)
            var dismiss = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (actionsChanged || dismiss === empty) {
                // This index-3 handler lives under group key 650191490, separate from the index 0
                // and 1 handlers of kinds 0 and 2.
                dismiss = ArticleCallback(actions, 3)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Function0<Unit>
            composer.endReplaceGroup()
            val clickableScrim = androidx.compose.foundation.a_2.f(scrim, false, null, onDismiss, 7)
            val scrimPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(sheetAlignment, false)
            val scrimKey = composer.compoundKeyHash
            val scrimLocals = composer.currentCompositionLocalMap
            val scrimModifier = (composer).materialize(clickableScrim)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(scrimPolicy, setPolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(scrimLocals, setLocals)
            val setKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != scrimKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(scrimKey, setKey)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(scrimModifier, setModifier)
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val radius = 12f
            val clipped = L6.b.m(fullWidth, Q.f_2.c(radius, radius, 0.0f, 0.0f, 12))
            val sheetTheme = ThemeLambdas.overlaySheetTheme
            val context = subject as Context
            val sheetBackground = androidx.compose.foundation.a_2.b(clipped, ThemeHost.hostContent(context, false, sheetTheme, composer, 2).colors.sheetBackground, rectangle)
            composer.startReplaceGroup(1471044144)
            val rememberedSource = composer.rememberedValue()
            val interactionSource = (if (rememberedSource === empty) A1.c_2.h(composer) else rememberedSource) as H.l_2
            var consumeClick = A1.c_2.k(1471047467, composer, false)
            if (consumeClick === empty) {
                consumeClick = Ad.r_2(14)
                composer.updateRememberedValue(consumeClick)
            }
            val onSheetClick = consumeClick as Function0<Unit>
            composer.endReplaceGroup()
            val sheet = androidx.compose.foundation.a_2.e(sheetBackground, interactionSource, null, false, null, onSheetClick, 28)
            val sheetPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val sheetKey = composer.compoundKeyHash
            val sheetLocals = composer.currentCompositionLocalMap
            val sheetModifier = (composer).materialize(sheet)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(sheetPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(sheetLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != sheetKey) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(sheetKey, setKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(sheetModifier, setModifier)
            val direction = androidx.compose.ui.platform.LocalLayoutDirection.provides(ThemeHost.layoutDirection)
            val otherActions = extra as ArticleActions
            val state = first as androidx.compose.runtime.MutableState<Any?>
            val scope = callback as kotlinx.coroutines.CoroutineScope
            // Kind 4 keeps ThemeHost.layoutDirection, as kind 0 does; only kind 2 overrides it.
            androidx.compose.runtime.CompositionLocalProvider(direction, androidx.compose.runtime.internal.composableLambda(composer, 724055564, true, OverlayContent(state, context, scope, actions, otherActions, 4)), composer, 56)
            composer.endNode()
            composer.endNode()
            Unit
        }

        else -> {
            // This branch serves kind 5 and every kind outside 0 to 4. The receiver is a J.x_2,
            // referred to here as constraints. subject must be an xd.n, first an Ad.c_2, callback
            // a ComposableLambda, and extra a MutableState holding an xd.m_2. target is only
            // forwarded to c0.b.h.
            val constraints = receiver as J.x_2
            val composer = composerObj as androidx.compose.runtime.Composer
            var changed = (changedObj as Number).toInt()

            // Bits 1 and 2 (mask 6) carry the receiver's change state. When the caller left them
            // at 0, the composer is asked, and 4 is set if constraints changed or 2 if they did
            // not. For example, a mask of 0 with unchanged constraints becomes 2, and a mask of 0
            // with changed constraints becomes 4.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(constraints)) 4 else 2
            }

            // Mask 0x13 keeps bits 0, 1 and 4, so comparing with 18 (bits 1 and 4) holds only when
            // bit 0 is clear and bits 1 and 4 are set. A caller value of 16 that gained 2 above
            // gives 18 and passes; 19 or 20 does not. Only then is composer.skipping consulted and
            // composer.skipToGroupEnd() taken in place of the body.
            if ((changed and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Everything from here to endReplaceGroup reads and writes slots in a fixed order,
                // so the three changed() calls must stay in this sequence.
                composer.startReplaceGroup(1026798762)
                val loader = subject as xd.n
                val loaderChanged = composer.changed(loader)
                // constraintsFlags keeps bits 1 to 3, and a value of 4 marks the constraints as
                // changed. A mask of 20 skips the composer query above because 20 and 6 gives 4.
                // It then fails the skip test, since 20 and 0x13 is 16, and gives constraintsFlags
                // 4, so the effect is rebuilt. A mask of 18 gives 2, so rebuilding depends only on
                // loader and options.
                val constraintsFlags = changed and 0xe
                val keysChanged = (constraintsFlags == 4) or loaderChanged
                val options = first as Ad.c_2
                // infix or runs changed(options) even when keysChanged is already true, which
                // keeps the options slot updated on every pass.
                val effectChanged = keysChanged or composer.changed(options)
                var effect = composer.rememberedValue()
                // The block is rebuilt when constraints are flagged, loader or options changed, or
                // the slot holds the empty marker. Otherwise the value returned by composer.rememberedValue() is
                // used, with the captures it was built with.
                if (effectChanged || effect === androidx.compose.runtime.Composer.Empty) {
                    // The rebuilt block captures loader, constraints and options, with null as its
                    // last argument, and replaces the stored one.
                    effect = xd.e_2(loader, constraints, options, null)
                    composer.updateRememberedValue(effect)
                }
                val onLaunch = effect as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                // c0.b.h receives target, loader and the block after the replace group has closed,
                // so its slots follow the group rather than sitting inside it.
                c0.b.h(target, loader, onLaunch, composer)
                // Reading value during composition records a snapshot read, so replacing the state
                // in extra causes this body to recompose. A value that is not an xd.m_2, or is
                // null, fails the cast.
                val state = (extra as androidx.compose.runtime.MutableState<*>).value as xd.m_2
                (callback as androidx.compose.runtime.internal.ComposableLambda).invoke(constraints, state, composer, constraintsFlags)
            }
            // Both the skip path and the full path reach this Unit. On the skip path, the effect,
            // c0.b.h and the callback are all left as they were in the previous composition.
            Unit
        }
    }
}
