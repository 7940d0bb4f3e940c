/*
 * Emits one of several Jetpack Compose UI pieces from a single two-argument function object: mode
 * decides how the six untyped slots are cast, and the composer and its changed bitmask arrive as
 * the two invoke arguments. Each branch follows one pattern. It skips when the change flags and
 * the composer allow it, caches callbacks and constraint lambdas through
 * rememberedValue/updateRememberedValue, and emits layout nodes by hand with startReusableNode,
 * the node setters and end(true). The counter, header and banner branches share a ConstraintLayout
 * routine: write Unit to the state in first, reset the scope in second, and create refs inside a
 * replace group. Afterwards they run the callback in third as a side effect if the scope's helpers
 * hash moved. On every path, including conditional ones, replace groups and nodes must be closed
 * in the reverse order they were opened, or the composer's slot table falls out of step.
 */
package app.article.ui

import actions.ActionCallback
import android.content.Context
import androidx.fragment.app.FragmentActivity
import clipping.ClipModifiers
import com.renvevik.fragments.main.MainNavigator
import com.renvevik.objects.Article
import com.renvevik.objects.CounterDisplay
import com.renvevik.util.BannerLambdas
import composeutil.NodeUpdates
import constraint.ConstraintLayoutBaseScope
import constraint.ConstraintLayoutScope
import corners.RoundedCorners
import coroutines.LaunchScope
import androidx.compose.ui.text.font.FontWeight
import functions.MeasureBlock
import graphics.Colors
import graphics.Shapes
import header.HeaderConstraints
import header.HeaderLambdas
import header.TextUnits
import image.Images
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import lambda.ComposableLambdas
import layouts.Arrangements
import layouts.Boxes
import layouts.Rows
import material.TextComposables
import node.ComposeUiNodeSetters
import platform.CompositionLocals
import resources.Painters
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerHelpers
import runtime.SnapshotMutableState
import runtime.State
import snapshot.StateList
import strings.StringResources
import style.TextAlign
import text.TextStyle
import transition.Transition
import transition.TransitionState
import ui.Alignments
import ui.ComposedModifiers
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import unit.Density
import unit.Dp
import unnamed.AppFonts
import unnamed.ClickCallback
import unnamed.ConstrainCallback
import unnamed.CounterConstraints
import unnamed.LinkClickCallback
import unnamed.MeasuredWidthCallback
import unnamed.PairConstrainCallback
import unnamed.TextSizes
import unnamed.Theme
import unnamed.ThemeLambdas
import visibility.AnimatedVisibilities

/**
 * Composable body shared by several screens; [mode] selects which content is emitted:
 * 0 animated item, 1 animated visibility from a transition state, 2 article counter,
 * 3 popup, 4 header, otherwise banner.
 */
class ArticleCounterContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val mode: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Builds the mode 1 instance. The arguments fill first through sixth in order (visibleState,
     * modifier, enter, exit, label, content), and mode is the literal 1. The changed argument is
     * accepted but not stored in any slot.
     */
    constructor(
        visibleState: TransitionState,
        modifier: ModifierCompanion,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: ComposableLambda,
        changed: Int
    ) : this(visibleState, modifier, enter, exit, label, content, 1)

    /**
     * Compose calls invoke with the Composer and an Int changed bitmask. Each branch casts the
     * slots to the types it expects, so a slot holding the wrong type for the current mode fails
     * with ClassCastException at that cast, not earlier.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerValue: Any?, changedValue: Any?) {
        // Modes 0 through 4 have their own branches. Every other Int, negative ones included,
        // falls through to the banner branch.
        when (mode) {
            // Slots for this branch: first is the Transition, second is the item this content
            // stands for, third is a factory from the scope to a ContentTransform, fourth is the
            // TransitionScope, fifth is the StateList of items and sixth is the item's composable
            // content.
            0 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // The first argument is the lowest bit of changed. The second is false only when
                // the low two bits equal 2. With changed = 2 the composer may skip; with changed =
                // 0 or 3 the body runs.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    var transformValue = composer.rememberedValue()
                    val empty = ComposerDefaults.Empty
                    val transformFactory = third as Function1<Any?, Any?>
                    val scope = fourth as TransitionScope
                    // No key guards this cache, so the factory in third runs only on the first
                    // composition of this item. Later passes reuse that ContentTransform even if
                    // the factory would now return something else.
                    if (transformValue === empty) {
                        transformValue = transformFactory.invoke(scope) as ContentTransform
                        composer.updateRememberedValue(transformValue)
                    }
                    val transform = transformValue as ContentTransform
                    val transition = first as Transition
                    val targetState = transition.segment().targetState()
                    val target = second
                    // The key is the Boolean "this item is the transition's target", so changed()
                    // reports true only when that answer flips, not when the target merely changes
                    // between two other items.
                    val targetChanged = composer.changed(targetState == target)
                    var exitValue = composer.rememberedValue()
                    if (targetChanged || exitValue === empty) {
                        // Example: with the transition heading to "B" and this item "B", the
                        // remembered exit is ExitTransition.None. When the target moves to "C",
                        // the key flips and the factory is called again, and its fresh
                        // ContentTransform supplies the exit, not the remembered transform.
                        exitValue = if (transition.segment().targetState() == target) ExitTransition.None else (transformFactory.invoke(scope) as ContentTransform).exit
                        composer.updateRememberedValue(exitValue)
                    }
                    val exit = exitValue as ExitTransition
                    var visibilityValue = composer.rememberedValue()
                    val currentState = transition.currentState
                    // The VisibilityElement is created once with the visibility at that moment.
                    // After that, its visible state is rewritten below each time this body runs,
                    // so the initial value matters only for the first pass.
                    if (visibilityValue === empty) {
                        val isCurrent = target == currentState.getValue()
                        visibilityValue = VisibilityElement(isCurrent)
                        composer.updateRememberedValue(visibilityValue)
                    }
                    val visibility = visibilityValue as VisibilityElement
                    val enter = transform.enter
                    val modifier = ModifierCompanion
                    // The measure block is rebuilt only when a different ContentTransform instance
                    // arrives. The transform is cached without a key above, so after the first
                    // pass this check compares the same object.
                    val transformChanged = composer.changedInstance(transform)
                    var layoutValue = composer.rememberedValue()
                    if (transformChanged || layoutValue === empty) {
                        layoutValue = ContentTransformLayout(transform, 0)
                        composer.updateRememberedValue(layoutValue)
                    }
                    val layoutModifier = androidx.compose.ui.layout.a_2.b(modifier, layoutValue as MeasureBlock)
                    val isCurrent = target == currentState.getValue()
                    visibility.visible.setValue(isCurrent)
                    // The VisibilityElement is appended after the layout modifier, so the state
                    // written just above travels with the item's modifier chain.
                    val visibleModifier = layoutModifier.then(visibility)
                    val targetInstanceChanged = composer.changedInstance(target)
                    var visibleCheckValue = composer.rememberedValue()
                    // The visibility predicate captures target, so it is rebuilt whenever a
                    // different target instance arrives, by identity rather than equality.
                    if (targetInstanceChanged || visibleCheckValue === empty) {
                        visibleCheckValue = TargetStateCheck(target, 0)
                        composer.updateRememberedValue(visibleCheckValue)
                    }
                    val visibleCheck = visibleCheckValue as Function1<Any?, Any?>
                    val exitChanged = composer.changed(exit)
                    var disposeValue = composer.rememberedValue()
                    // ExitDisposal is keyed with changed(), which compares by equality. An equal
                    // ExitTransition does not rebuild it, while a switch between None and a real
                    // exit does.
                    if (exitChanged || disposeValue === empty) {
                        disposeValue = ExitDisposal(exit, 0)
                        composer.updateRememberedValue(disposeValue)
                    }
                    val shouldDispose = disposeValue as Function2<Any?, Any?, Any?>
                    val items = fifth as StateList
                    val content = sixth as ComposableLambda
                    // The fixed key identifies this composable lambda across passes. Changing it
                    // would make Compose treat the content as new and drop its remembered state.
                    // The lambda captures the item list, the target, the scope and the caller's
                    // content.
                    val itemContent = ComposableLambdas.composableLambda(-616195562, AnimatedItemContent(items, target, scope, content, 0), composer)
                    // first is cast to Transition again here. visibleCheck, the modifier chain,
                    // enter, exit, the dispose callback and the wrapped content are passed in that
                    // order.
                    AnimatedVisibilities.animatedVisibility(first as Transition, visibleCheck, visibleModifier, enter, exit, shouldDispose, itemContent, composer, 12582912)
                } else {
                    // When execution is skipped, the composer keeps the previously emitted item
                    // unchanged.
                    composer.skipToGroupEnd()
                }
            }
            // Slots: first is the visibility TransitionState, second the modifier, third the enter
            // and fourth the exit transition, fifth the label String and sixth the content. The
            // caller's changed value is cast, so a non-Number still fails.
            1 -> {
                val composer = composerValue as Composer
                (changedValue as Number).toInt()
                // The flags passed on come from a constant run through updateChangedFlags, not
                // from the caller's bitmask, so they are the same on every call.
                val updatedFlags = ComposerHelpers.updateChangedFlags(196609)
                val content = sixth as ComposableLambda
                val visibleState = first as TransitionState
                val enter = third as EnterTransition
                val exit = fourth as ExitTransition
                AnimatedVisibilities.animatedVisibilityFromState(visibleState, second as ModifierCompanion, enter, exit, fifth as String, content, composer, updatedFlags)
            }
            // Slots: first is a SnapshotMutableState, second the ConstraintLayoutScope, third the
            // helpers-changed callback, fourth a Context, fifth the Article and sixth a
            // SnapshotMutableState holding a CounterDisplay.
            2 -> {
                val composer = composerValue as Composer
                // Skipping needs both conditions. Example: changed = 2 with isSkipping true skips;
                // changed = 2 while the composer is not skipping runs the body anyway.
                if (((changedValue as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (first as SnapshotMutableState).setValue(Unit)
                    val scope = second as ConstraintLayoutScope
                    // The hash is read before reset(), so the comparison at the end of the branch
                    // sees whether this pass produced different constraint helpers than the
                    // previous one.
                    val previousHash = scope.helpersHashCode
                    scope.reset()
                    composer.startReplaceGroup(-961602850)
                    // Both refs are created from the same refs scope right after reset(). titleRef
                    // and daysRef tie the two boxes below to their constraint lambdas.
                    val refsScope = scope.createRefs().scope as ConstraintLayoutScope
                    val titleRef = refsScope.createRef()
                    val daysRef = refsScope.createRef()
                    // Density is read through consume() so that this body is re-run when
                    // LocalDensity changes. It then serves as the key for the size callback
                    // further down.
                    val density = composer.consume(CompositionLocals.LocalDensity) as Density
                    composer.startReplaceGroup(-169553428)
                    var widthValue = composer.rememberedValue()
                    val empty = ComposerDefaults.Empty
                    if (widthValue === empty) {
                        // The width state starts at Dp(60f) and is cached without a key, so it
                        // survives recompositions. Only writes through the state itself, which the
                        // callback built below receives, move it.
                        widthValue = ComposerHelpers.mutableStateOf(Dp(60f))
                        composer.updateRememberedValue(widthValue)
                    }
                    // Measured width of the days box, used as the end padding of the title box
                    val daysWidth = widthValue as SnapshotMutableState
                    composer.end(false)
                    val modifier = ModifierCompanion
                    composer.startReplaceGroup(-169548255)
                    var titleConstrainValue = composer.rememberedValue()
                    if (titleConstrainValue === empty) {
                        // The shared CounterConstraints.titleBox lambda is stored once. Each pass
                        // hands constrainAs the same cached object.
                        titleConstrainValue = CounterConstraints.titleBox
                        composer.updateRememberedValue(titleConstrainValue)
                    }
                    val titleConstraints = titleConstrainValue as Function1<Any?, Any?>
                    composer.end(false)
                    val titleModifier = ConstraintLayoutScope.constrainAs(modifier, titleRef, titleConstraints)
                    val counterColors = ThemeLambdas.counterTitleColors
                    val context = fourth as Context
                    // Theme.colors is resolved with the context in fourth, and only its surface
                    // color is taken for the title box.
                    val surfaceColor = Theme.colors(context, false, counterColors, composer, 2).surface
                    val corner = 8f
                    val titleBackground = androidx.compose.foundation.a_2.b(titleModifier, surfaceColor, RoundedCorners.roundedShape(corner, 0.0f, 0.0f, corner, 6))
                    val horizontalPadding = 12f
                    // Reading the state here subscribes this body to it. If the stored width goes
                    // from 60 dp to, for example, 48 dp, the next pass passes 48f to a_2.m instead
                    // of 60f.
                    val endPadding = (daysWidth.getValue() as Dp).value
                    val verticalPadding = 4f
                    val titlePadded = androidx.compose.foundation.layout.a_2.m(titleBackground, horizontalPadding, verticalPadding, endPadding, verticalPadding)
                    // The measure policy, compound key hash, local map and materialized modifier
                    // are all computed before startReusableNode, because the setters below apply
                    // them to the node that call makes current.
                    val titlePolicy = Boxes.boxMeasurePolicy(Alignments.TopStart, false)
                    val titleKeyHash = composer.compoundKeyHash
                    val titleLocals = composer.currentCompositionLocalMap()
                    val titleMaterialized = ComposedModifiers.materialize(composer, titlePadded)
                    val constructor = ComposeUiNodeSetters.Constructor
                    composer.startReusableNode()
                    // While inserting for the first time, a new node is built from the
                    // constructor. Otherwise the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy
                    ComposerHelpers.set(composer, titlePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals
                    ComposerHelpers.set(composer, titleLocals, setLocals)
                    val setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the cached value differs,
                    // which avoids a redundant set on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                        NodeUpdates.setCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeSetters.SetModifier
                    ComposerHelpers.set(composer, titleMaterialized, setModifier)
                    // A missing counter or a null title yields null, which skips the text. The
                    // surrounding replace group is still opened and closed, so the slot layout is
                    // the same either way.
                    val title = (fifth as Article).counter?.title
                    composer.startReplaceGroup(1076099028)
                    if (title != null) {
                        val titleColor = Colors.White
                        // Apart from the defaults, only the text direction is set here, taken from
                        // Theme.rtlTextDirection.
                        val titleStyle = TextStyle(0L, 0L, null, null, 0L, null, 0, Theme.rtlTextDirection, 0L, 16711679)
                        val titleFamily = AppFonts.Body
                        val titleWeight = FontWeight.Bold
                        // The title is drawn in white, bold, at 16 sp with a 24 sp value in the
                        // line-height position, in the AppFonts.Body family.
                        TextComposables.text(title, null, titleColor, TextUnits.sp(16f, composer), titleWeight, titleFamily, 0L, null, null, TextUnits.sp(24f, composer), 0, false, 0,
                                0, null, titleStyle, composer, 196992, 1572864, 64402)
                    }
                    composer.end(false)
                    // end(true) closes the title box node opened by startReusableNode. The
                    // end(false) just before it closes the conditional title group.
                    composer.end(true)
                    composer.startReplaceGroup(-169502852)
                    var daysConstrainValue = composer.rememberedValue()
                    if (daysConstrainValue === empty) {
                        // Like the title constraints, the days constraints are a shared lambda
                        // cached once, with no key.
                        daysConstrainValue = CounterConstraints.daysBox
                        composer.updateRememberedValue(daysConstrainValue)
                    }
                    val daysConstraints = daysConstrainValue as Function1<Any?, Any?>
                    composer.end(false)
                    val daysModifier = ConstraintLayoutScope.constrainAs(modifier, daysRef, daysConstraints)
                    composer.startReplaceGroup(-169495711)
                    // The size callback captures the current density and the width state. It is
                    // rebuilt when density changes, so a cached callback never holds an outdated
                    // density.
                    val densityChanged = composer.changed(density)
                    var sizeCallbackValue = composer.rememberedValue()
                    if (densityChanged || sizeCallbackValue === empty) {
                        sizeCallbackValue = MeasuredWidthCallback(0, density, daysWidth)
                        composer.updateRememberedValue(sizeCallbackValue)
                    }
                    val onSizeChanged = sizeCallbackValue as Function1<Any?, Any?>
                    composer.end(false)
                    val measuredModifier = androidx.compose.ui.layout.a_2.e(daysModifier, onSizeChanged)
                    val daysBackgroundColor = Colors.White
                    val daysCorner = 6f
                    val daysBackground = androidx.compose.foundation.a_2.b(measuredModifier, daysBackgroundColor, RoundedCorners.roundedShape(daysCorner))
                    val tablet = Theme.isTablet
                    // On a tablet the second value is verticalPadding (4f), otherwise 2f.
                    // daysCorner (6f) is reused as the first value.
                    val daysPadded = androidx.compose.foundation.layout.a_2.k(daysBackground, daysCorner, if (tablet) verticalPadding else 2f)
                    // The row places its children with a spacing of -6 and centers them
                    // vertically.
                    val rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(-6f), Alignments.CenterVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = ComposedModifiers.materialize(composer, daysPadded)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.set(composer, rowPolicy, setMeasurePolicy)
                    ComposerHelpers.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposerHelpers.set(composer, rowMaterialized, setModifier)
                    // Reading the sixth state subscribes this body, so a new CounterDisplay
                    // recomposes the day count text.
                    val daysUnits = ((sixth as SnapshotMutableState).getValue() as CounterDisplay).daysUnits
                    val daysColor = Theme.colors(context, false, ThemeLambdas.daysColors, composer, 2).accent
                    val daysFamily = AppFonts.Display
                    // The day count uses the accent color from the days theme lambda, bold
                    // AppFonts.Display, at 21 sp on tablets and 18 sp otherwise.
                    TextComposables.text(daysUnits, null, daysColor, TextUnits.sp(if (tablet) 21f else 18f, composer), FontWeight.Bold, daysFamily, 0L, null, null, 0L, 0,
                            false, 1, 0, null, null, composer, 196608, 3072, 122770)
                    val daysLabel = StringResources.stringResource(2131951945, composer)
                    val labelColor = Theme.colors(context, false, ThemeLambdas.daysLabelColors, composer, 2).accent
                    val labelFamily = AppFonts.Body
                    // The label size reuses horizontalPadding as a number. A tablet gets 12 sp, a
                    // phone 11 sp.
                    TextComposables.text(daysLabel, null, labelColor, TextUnits.sp(if (tablet) horizontalPadding else 11f, composer), FontWeight.Normal, labelFamily, 0L, null, null, 0L, 0, false, 1, 0,
                            null, null, composer, 196608, 3072, 122770)
                    // end(true) closes the row node, and the following end(false) closes the
                    // replace group opened right after reset().
                    composer.end(true)
                    composer.end(false)
                    // sideEffect defers third until the composition is applied. It is only
                    // scheduled in passes where the helpers hash differs from the value captured
                    // before reset().
                    if (scope.helpersHashCode != previousHash) {
                        ComposerHelpers.sideEffect(third as Function0<Unit>, composer)
                    }
                }
            }
            // Slots: first is a Context, second a State<Boolean> that decides whether the close
            // button is shown, third a State handed to the close callback, fourth the message
            // String, fifth a LaunchScope and sixth a link String.
            3 -> {
                val composer = composerValue as Composer
                if (((changedValue as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1255139613)
                    val modifier = ModifierCompanion
                    val sizeModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0f), 300f)
                    val backgroundColors = ThemeLambdas.popupBackgroundColors
                    val context = first as Context
                    val popupColors = Theme.colors(context, false, backgroundColors, composer, 2).popup
                    val rectangle = Shapes.Rectangle
                    val backgroundModifier = androidx.compose.foundation.a_2.b(sizeModifier, popupColors.background, rectangle)
                    val padding = 12f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(backgroundModifier, padding)
                    val cornerRadius = 24f
                    // The box is emitted on its own, as a sibling of the three node blocks that
                    // follow, not as their parent.
                    Boxes.box(androidx.compose.ui.layout.a_2.c(ClipModifiers.clip(paddedModifier, RoundedCorners.roundedShape(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)),
                            "mainBox"), composer, 0)
                    val imageModifier = androidx.compose.ui.layout.a_2.c(androidx.compose.foundation.layout.c_2.s(modifier, null,
                            3), "imageOnTop")
                    val topStart = Alignments.TopStart
                    val imagePolicy = Boxes.boxMeasurePolicy(topStart, false)
                    val imageKeyHash = composer.compoundKeyHash
                    val imageLocals = composer.currentCompositionLocalMap()
                    val imageMaterialized = ComposedModifiers.materialize(composer, imageModifier)
                    val constructor = ComposeUiNodeSetters.Constructor
                    // Same node routine as in the other branches: create on insertion, otherwise
                    // reuse, then set policy, locals, key hash and modifier in that order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy
                    ComposerHelpers.set(composer, imagePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals
                    ComposerHelpers.set(composer, imageLocals, setLocals)
                    val setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != imageKeyHash) {
                        NodeUpdates.setCompositeKeyHash(imageKeyHash, composer, imageKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeSetters.SetModifier
                    ComposerHelpers.set(composer, imageMaterialized, setModifier)
                    // The image's content description is the literal "Version".
                    Images.image(Painters.painterResource(2131231838, composer), "Version",
                            androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(modifier), 3),
                            null, null, 0.0f, null, composer, 440, 120)
                    // Closes the image box node before the text box is opened, so the two boxes
                    // are siblings.
                    composer.end(true)
                    val textBoxModifier = androidx.compose.ui.layout.a_2.c(androidx.compose.foundation.layout.c_2.s(modifier, null,
                            3), "mainText")
                    val textPolicy = Boxes.boxMeasurePolicy(topStart, false)
                    val textKeyHash = composer.compoundKeyHash
                    val textLocals = composer.currentCompositionLocalMap()
                    val textMaterialized = ComposedModifiers.materialize(composer, textBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.set(composer, textPolicy, setMeasurePolicy)
                    ComposerHelpers.set(composer, textLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        NodeUpdates.setCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    ComposerHelpers.set(composer, textMaterialized, setModifier)
                    val sidePadding = 50f
                    val textPadding = androidx.compose.foundation.layout.a_2.n(modifier, sidePadding, 0.0f, sidePadding, 0.0f, 10)
                    // The message text takes onSurface from the popup text colors, with bold
                    // AppFonts.Body at 21 sp.
                    val textColor = Theme.colors(context, false, ThemeLambdas.popupTextColors, composer, 2).onSurface
                    val bold = FontWeight.Bold
                    val family = AppFonts.Body
                    val textSize = TextUnits.sp(21f, composer)
                    val textAlign = TextAlign(3)
                    TextComposables.text(fourth as String, textPadding, textColor, textSize, bold, family, 0L, null, textAlign, 0L, 0, false, 3, 0, null, null, composer, 196656,
                            3072, 122256)
                    composer.end(true)
                    val buttonBase = androidx.compose.foundation.layout.c_2.s(androidx.compose.ui.layout.a_2.c(modifier,
                            "mainButton"), null, 3)
                    val buttonPadding = 20f
                    val buttonModifier = androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.a_2.n(buttonBase,
                            0.0f, buttonPadding, 0.0f, 29f, 5), RoundedCorners.roundedShape(3f)), Theme.colors(context, false, ThemeLambdas.popupButtonColors, composer, 2).button, rectangle)
                    val link = sixth as String
                    val launchScope = fifth as LaunchScope
                    // The link callback is built fresh on each pass rather than cached. It
                    // captures the launch scope, the context and the link from sixth.
                    val clickableButton = androidx.compose.foundation.a_2.f(buttonModifier, false, null, LinkClickCallback(launchScope, context, link, 1), 7)
                    val buttonPolicy = Boxes.boxMeasurePolicy(topStart, false)
                    val buttonKeyHash = composer.compoundKeyHash
                    val buttonLocals = composer.currentCompositionLocalMap()
                    val buttonMaterialized = ComposedModifiers.materialize(composer, clickableButton)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.set(composer, buttonPolicy, setMeasurePolicy)
                    ComposerHelpers.set(composer, buttonLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
                        NodeUpdates.setCompositeKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                    }
                    ComposerHelpers.set(composer, buttonMaterialized, setModifier)
                    val labelPadding = androidx.compose.foundation.layout.a_2.k(modifier, buttonPadding, 5f)
                    val label = StringResources.stringResource(2131953289, composer)
                    val buttonTextColors = Theme.colors(context, false, ThemeLambdas.popupButtonTextColors, composer, 2).popup
                    // 16f serves both as the label's sp size and, further down, as the close
                    // icon's dimension, and cornerRadius (24f) is reused as the label's 24 sp
                    // line-height value.
                    val iconSize = 16f
                    val labelSize = TextUnits.sp(iconSize, composer)
                    val labelLineHeight = TextUnits.sp(cornerRadius, composer)
                    val labelAlign = TextAlign(3)
                    TextComposables.text(label, labelPadding, buttonTextColors.text, labelSize, bold, family, 0L, null, labelAlign, labelLineHeight, 0, false, 0, 0, null, null, composer, 196608, 0,
                            129424)
                    // Closes the button node. Everything after this is only emitted when the close
                    // flag is true.
                    composer.end(true)
                    composer.startReplaceGroup(-1425859954)
                    // Reading the State subscribes this body, so toggling the flag re-runs the
                    // branch. The enclosing replace group is opened and closed whether or not the
                    // button is emitted.
                    if ((second as State).getValue() as Boolean) {
                        val closeBase = androidx.compose.foundation.layout.c_2.s(modifier, null, 3)
                        composer.startReplaceGroup(-1425854949)
                        val closeState = third as State
                        val closeStateChanged = composer.changed(closeState)
                        var closeClickValue = composer.rememberedValue()
                        if (closeStateChanged || closeClickValue === ComposerDefaults.Empty) {
                            // The close callback captures the State from third and is rebuilt only
                            // when a different State is passed.
                            closeClickValue = ClickCallback(closeState, 0)
                            composer.updateRememberedValue(closeClickValue)
                        }
                        val onClose = closeClickValue as Function0<Any?>
                        composer.end(false)
                        val closeModifier = androidx.compose.ui.layout.a_2.c(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(closeBase,
                                false, null, onClose, 7), padding, padding, padding, padding), "closeButton")
                        val closePolicy = Boxes.boxMeasurePolicy(topStart, false)
                        val closeKeyHash = composer.compoundKeyHash
                        val closeLocals = composer.currentCompositionLocalMap()
                        val closeMaterialized = ComposedModifiers.materialize(composer, closeModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposerHelpers.set(composer, closePolicy, setMeasurePolicy)
                        ComposerHelpers.set(composer, closeLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != closeKeyHash) {
                            NodeUpdates.setCompositeKeyHash(closeKeyHash, composer, closeKeyHash, setKeyHash)
                        }
                        ComposerHelpers.set(composer, closeMaterialized, setModifier)
                        // The dismiss icon comes from the popup close icon set and has an empty
                        // content description.
                        Images.image(Painters.painterResource(Theme.icons(context, false, ThemeLambdas.popupCloseIcons, composer, 2).dismissIcon, composer), "",
                                androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier,
                                iconSize), iconSize), null, null, 0.0f, null, composer, 440, 120)
                        composer.end(true)
                    }
                    // Closes the conditional close-button group, and the next end(false) closes
                    // the branch's outer replace group.
                    composer.end(false)
                    composer.end(false)
                }
            }
            // Slots: first is a SnapshotMutableState, second the ConstraintLayoutScope, third the
            // helpers-changed callback, fourth a Context, fifth the MainNavigator and sixth the
            // title String.
            4 -> {
                val composer = composerValue as Composer
                if (((changedValue as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (first as SnapshotMutableState).setValue(Unit)
                    val scope = second as ConstraintLayoutScope
                    // Captured before reset() for the same before-and-after helpers comparison as
                    // in the counter branch.
                    val previousHash = scope.helpersHashCode
                    scope.reset()
                    composer.startReplaceGroup(-503399740)
                    val refsScope = scope.createRefs().scope as ConstraintLayoutScope
                    val titleRef = refsScope.createRef()
                    val backRef = refsScope.createRef()
                    val backIcons = HeaderLambdas.backIcons
                    val context = fourth as Context
                    // The back icon resource comes from Theme.icons with the header back-icon
                    // lambda.
                    val backIcon = Painters.painterResource(Theme.icons(context, false, backIcons, composer, 2).backIcon, composer)
                    val modifier = ModifierCompanion
                    val backSize = androidx.compose.foundation.layout.c_2.m(modifier, 32f)
                    composer.startReplaceGroup(399412055)
                    val navigator = fifth as MainNavigator
                    val navigatorChanged = composer.changed(navigator)
                    var backClickValue = composer.rememberedValue()
                    val empty = ComposerDefaults.Empty
                    // The back callback captures the navigator and is rebuilt when a different
                    // navigator arrives, so a click never goes to an outdated navigator.
                    if (navigatorChanged || backClickValue === empty) {
                        backClickValue = ClickCallback(navigator, 1)
                        composer.updateRememberedValue(backClickValue)
                    }
                    val onBack = backClickValue as Function0<Any?>
                    composer.end(false)
                    val backClickable = androidx.compose.foundation.a_2.f(backSize, false, null, onBack, 7)
                    composer.startReplaceGroup(399415897)
                    var backConstrainValue = composer.rememberedValue()
                    if (backConstrainValue === empty) {
                        // The shared back-button constraint lambda is cached once, with no key.
                        backConstrainValue = HeaderConstraints.backButton
                        composer.updateRememberedValue(backConstrainValue)
                    }
                    val backConstraints = backConstrainValue as Function1<Any?, Any?>
                    composer.end(false)
                    // The ref constraints are added on top of the clickable chain, so size, click
                    // handling and position share one modifier.
                    Images.image(backIcon, "\u05d7\u05d6\u05e8\u05d4", ConstraintLayoutScope.constrainAs(backClickable, backRef, backConstraints), null, null, 0.0f, null, composer,
                            56, 120)
                    composer.startReplaceGroup(399425004)
                    var titleConstrainValue = composer.rememberedValue()
                    if (titleConstrainValue === empty) {
                        titleConstrainValue = HeaderConstraints.title
                        composer.updateRememberedValue(titleConstrainValue)
                    }
                    val titleConstraints = titleConstrainValue as Function1<Any?, Any?>
                    composer.end(false)
                    val titleModifier = ConstraintLayoutScope.constrainAs(modifier, titleRef, titleConstraints)
                    val titleSize = TextSizes.sp(21f, composer)
                    val bold = FontWeight.Bold
                    val family = AppFonts.Body
                    val headerColors = Theme.colors(context, false, HeaderLambdas.titleColors, composer, 2).header
                    val titleAlign = TextAlign(3)
                    // The title from sixth is drawn bold at 21 sp in the header text color, with
                    // the constraint modifier for titleRef.
                    TextComposables.text(sixth as String, titleModifier, headerColors.text, titleSize, bold, family, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null,
                            composer, 196608, 0, 130448)
                    composer.end(false)
                    // The side effect runs only when this pass changed the scope's helpers hash.
                    if (scope.helpersHashCode != previousHash) {
                        ComposerHelpers.sideEffect(third as Function0<Unit>, composer)
                    }
                }
            }
            else -> {
                // Slots: first is a SnapshotMutableState, second the ConstraintLayoutScope, third
                // the helpers-changed callback, fourth a FragmentActivity, fifth the close action
                // and sixth a nullable banner text.
                val composer = composerValue as Composer
                if (((changedValue as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (first as SnapshotMutableState).setValue(Unit)
                    val scope = second as ConstraintLayoutScope
                    val previousHash = scope.helpersHashCode
                    scope.reset()
                    composer.startReplaceGroup(-1156599546)
                    val refsScope = scope.createRefs().scope as ConstraintLayoutScope
                    // Three refs are created in a fixed order: logo, text, close. The constraint
                    // lambdas below refer to each other through them.
                    val logoRef = refsScope.createRef()
                    val textRef = refsScope.createRef()
                    val closeRef = refsScope.createRef()
                    val modifier = ModifierCompanion
                    composer.startReplaceGroup(-175855701)
                    val textRefChanged = composer.changed(textRef)
                    var logoConstrainValue = composer.rememberedValue()
                    val empty = ComposerDefaults.Empty
                    // The logo's constraints depend on textRef. The lambda is rebuilt whenever
                    // changed() reports a different textRef.
                    if (textRefChanged || logoConstrainValue === empty) {
                        logoConstrainValue = ConstrainCallback(textRef, 4)
                        composer.updateRememberedValue(logoConstrainValue)
                    }
                    val logoConstraints = logoConstrainValue as Function1<Any?, Any?>
                    composer.end(false)
                    val logoBoxModifier = ConstraintLayoutScope.constrainAs(modifier, logoRef, logoConstraints)
                    val logoPolicy = Boxes.boxMeasurePolicy(Alignments.TopStart, false)
                    val logoKeyHash = composer.compoundKeyHash
                    val logoLocals = composer.currentCompositionLocalMap()
                    val logoMaterialized = ComposedModifiers.materialize(composer, logoBoxModifier)
                    val constructor = ComposeUiNodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy
                    ComposerHelpers.set(composer, logoPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals
                    ComposerHelpers.set(composer, logoLocals, setLocals)
                    val setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != logoKeyHash) {
                        NodeUpdates.setCompositeKeyHash(logoKeyHash, composer, logoKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeSetters.SetModifier
                    ComposerHelpers.set(composer, logoMaterialized, setModifier)
                    val logoSize = androidx.compose.foundation.layout.c_2.m(modifier, 20f)
                    val logoIcons = BannerLambdas.logoIcons
                    val activity = fourth as FragmentActivity
                    val logo = Painters.painterResource(Theme.icons(activity, false, logoIcons, composer, 2).bannerIcon, composer)
                    // baseScope is the same object as scope, typed as the base scope. The hash
                    // check at the end of the branch reads through it.
                    val baseScope: ConstraintLayoutBaseScope = scope
                    Images.image(logo, "", logoSize, null, null, 0.0f, null, composer, 440, 120)
                    // Closes the logo box node. The 20 sp logo image is its only child.
                    composer.end(true)
                    val textBase = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(modifier,
                            0.8f), 12f, 0.0f, 2)
                    composer.startReplaceGroup(-175827798)
                    // The two changed() calls are joined with `or` rather than `||`, so both
                    // always run. Each call uses a slot in the composer, and short-circuiting
                    // would leave the second slot unvisited and shift the cached values that
                    // follow.
                    val neighboursChanged = composer.changed(logoRef) or composer.changed(closeRef)
                    var textConstrainValue = composer.rememberedValue()
                    if (neighboursChanged || textConstrainValue === empty) {
                        // The text constraints capture both the logo and close refs, since the
                        // text sits between those two neighbours.
                        textConstrainValue = PairConstrainCallback(logoRef, closeRef, 4)
                        composer.updateRememberedValue(textConstrainValue)
                    }
                    val textConstraints = textConstrainValue as Function1<Any?, Any?>
                    composer.end(false)
                    val textModifier = ConstraintLayoutScope.constrainAs(textBase, textRef, textConstraints)
                    // A Row with Start arrangement and Top alignment holds the optional banner
                    // text.
                    val rowPolicy = Rows.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = ComposedModifiers.materialize(composer, textModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.set(composer, rowPolicy, setMeasurePolicy)
                    ComposerHelpers.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposerHelpers.set(composer, rowMaterialized, setModifier)
                    composer.startReplaceGroup(253219122)
                    // With a null sixth, the row node is still emitted but stays empty. The
                    // replace group around this check keeps the slot layout the same in both
                    // cases.
                    if ((sixth as String?) != null) {
                        val textPadding = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 0.0f, 3)
                        val captionColor = Theme.colors(activity, false, BannerLambdas.textColors, composer, 2).caption
                        val family = AppFonts.Body
                        val tablet = Theme.isTablet
                        val weight = if (tablet) FontWeight.Bold else FontWeight.Normal
                        val textSize: Float
                        // The two branches open differently keyed groups, and the single
                        // end(false) after the size conversion closes whichever was opened. A
                        // tablet gets bold 14 sp, a phone normal 16 sp.
                        if (tablet) {
                            composer.startReplaceGroup(253234830)
                            textSize = 14f
                        } else {
                            composer.startReplaceGroup(253235438)
                            textSize = 16f
                        }
                        val scaledSize = TextSizes.sp(textSize, composer)
                        composer.end(false)
                        TextComposables.text(sixth as String, textPadding, captionColor, scaledSize, weight, family, 0L, null, null, 0L, 0, false, 0, 1, null,
                                null, composer, 1572912, 24576, 114576)
                    }
                    composer.end(false)
                    // Closes the text row node before the close icon is emitted as its sibling.
                    composer.end(true)
                    val closeIcon = Painters.painterResource(Theme.icons(activity, false, BannerLambdas.closeIcons, composer, 2).closeIcon, composer)
                    val closeSize = androidx.compose.foundation.layout.c_2.m(modifier, 16f)
                    composer.startReplaceGroup(-175760581)
                    val closeTextRefChanged = composer.changed(textRef)
                    var closeConstrainValue = composer.rememberedValue()
                    if (closeTextRefChanged || closeConstrainValue === empty) {
                        // The close icon's constraints also depend on textRef, through a different
                        // variant number than the logo's, and are rebuilt when textRef changes.
                        closeConstrainValue = ConstrainCallback(textRef, 5)
                        composer.updateRememberedValue(closeConstrainValue)
                    }
                    val closeConstraints = closeConstrainValue as Function1<Any?, Any?>
                    composer.end(false)
                    val closeModifier = ConstraintLayoutScope.constrainAs(closeSize, closeRef, closeConstraints)
                    composer.startReplaceGroup(-175750381)
                    val onClose = fifth as Function0<Any?>
                    val onCloseChanged = composer.changed(onClose)
                    var closeClickValue = composer.rememberedValue()
                    if (onCloseChanged || closeClickValue === empty) {
                        // The click wrapper around the close action in fifth is rebuilt whenever
                        // changed() finds a different action.
                        closeClickValue = ActionCallback(3, onClose)
                        composer.updateRememberedValue(closeClickValue)
                    }
                    val closeClick = closeClickValue as Function0<Any?>
                    composer.end(false)
                    // The close icon's content description is "close", and its clickable chain
                    // starts from the constrained 16 sp size modifier.
                    Images.image(closeIcon, "close", androidx.compose.foundation.a_2.f(closeModifier, false, null, closeClick, 7), null,
                            null, 0.0f, null, composer, 56, 120)
                    // Closes the replace group opened right after reset(). It has to come before
                    // the helpers check, which compares against the hash captured before reset().
                    composer.end(false)
                    if (baseScope.helpersHashCode != previousHash) {
                        ComposerHelpers.sideEffect(third as Function0<Unit>, composer)
                    }
                }
            }
        }
    }
}
