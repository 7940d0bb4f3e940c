/*
 * Composes a version dialog when kind is 1, and forwards to an animated-content call when kind is
 * 0, reusing the same eight fields with different meanings per kind. The dialog branch emits a
 * padded, coloured, clipped main box, then an image node, a message-text node showing
 * changelogText, and a clickable button node whose click builds a LaunchAction from the scope,
 * context and link. A close button is added only while pendingUpdate holds true, and its click
 * action is remembered against consentLocked. Every node follows the same sequence: read measure
 * rule, key hash, local map and materialized modifier, then start the node, create or reuse it,
 * set those values, emit content, and end it with true.
 */
package app.article.ui

import android.content.Context
import coroutines.TaskScope
import draw.ClipModifiers
import foundation.Boxes
import graphics.Shapes
import helpers.NodeUpdates
import images.Images
import kotlin.jvm.internal.Lambda
import lambdas.ComposableContent
import material.TextComposable
import node.NodeOps
import resources.Painters
import runtime.Composers
import runtime.ObservableState
import runtime.UiComposer
import runtime.Updaters
import runtime.WritableState
import shapes.Corners
import strings.StringResources
import style.TextAlignment
import text.TextWeight
import ui.Align
import ui.Aligns
import ui.ModifierRoot
import ui.Modifiers
import units.TextSizes
import unnamed.AppFonts
import unnamed.LaunchAction
import unnamed.StateResetAction
import unnamed.ThemeColorSets
import unnamed.ThemeHost

// Kind 0 forwards to an animated content call, kind 1 draws the version dialog.
class VersionDialogContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 1 for the dialog and 0 for forwarding. Any value other than 0
     * runs the dialog branch.
     */
    @JvmField val kind: Int
    /**
     * In kind 0 the fields hold other things: isVisible holds the target, context the
     * ModifierRoot, pendingUpdate a function, consentLocked an Align, changelogText a label, scope
     * a ContentAnimation and onDismissed the content.
     */
    @JvmField val isVisible: Any?
    @JvmField val context: Any?
    @JvmField val pendingUpdate: Any?
    @JvmField val consentLocked: Any?
    @JvmField val changelogText: String
    /**
     * A TaskScope in kind 1, used to run the button's LaunchAction, and a ContentAnimation in kind
     * 0.
     */
    @JvmField val scope: Any?
    @JvmField val onDismissed: Any?

    constructor(
        isVisible: WritableState,
        context: Context,
        pendingUpdate: ObservableState,
        consentLocked: ObservableState,
        changelogText: String,
        scope: TaskScope,
        onDismissed: String
    ) : super(2) {
        // The String passed as onDismissed is later read back as the link handed to LaunchAction
        // when the button is clicked.
        this.kind = 1
        this.isVisible = isVisible
        this.context = context
        this.pendingUpdate = pendingUpdate
        this.consentLocked = consentLocked
        this.changelogText = changelogText
        this.scope = scope
        this.onDismissed = onDismissed
    }

    /**
     * The trailing Int is not stored, so nothing that kind 0 does depends on it.
     */
    constructor(
        target: Any?,
        modifierRoot: ModifierRoot,
        function: Function1<*, *>,
        align: Align,
        label: String,
        animation: ContentAnimation,
        content: ComposableContent,
        i1: Int
    ) : super(2) {
        this.kind = 0
        this.isVisible = target
        this.context = modifierRoot
        this.pendingUpdate = function
        this.consentLocked = align
        this.changelogText = label
        this.scope = animation
        this.onDismissed = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as UiComposer
                (p2 as Number).toInt()
                // The flags come from a fixed constant, and p2 is converted and discarded, so the
                // caller's change bits are not forwarded to the animated call.
                val flags = Updaters.updateChangedFlags(1573249)
                val content = onDismissed as ComposableContent
                val alignment = consentLocked as Align
                val label = changelogText
                androidx.compose.animation.a_2.b(
                    isVisible,
                    context as ModifierRoot,
                    pendingUpdate as Function1<*, *>,
                    alignment,
                    label,
                    scope as ContentAnimation,
                    content,
                    composer,
                    flags
                )
                Unit
            }
            else -> {
                val composer = p1 as UiComposer
                // The low two bits of p2 being 2 means nothing changed. For example, p2 = 6 gives
                // 6 and 3 = 2, so the whole body is skipped if the composer allows it; p2 = 1
                // gives 1 and recomposes.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (isVisible as WritableState).value = Unit
                    // This group must be closed by the final composer.end(false) at the bottom of
                    // the branch.
                    composer.startGroup(-1255139613)
                    val root = ModifierRoot.instance
                    // Each later modifier chain also starts from root, not from this sized chain,
                    // so the 1.0f and 300f values apply only to the main box.
                    val sized = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.d(root, 1.0f),
                        300f
                    )
                    val dialogSet = ThemeColorSets.dialogSet
                    val ctx = context as Context
                    // Every colour lookup passes the context, false and a set from ThemeColorSets;
                    // only the set and the field read differ between calls.
                    val surface = ThemeHost.colors(ctx, false, dialogSet, composer, 2).surface
                    val rectangle = Shapes.rectangle
                    val background = androidx.compose.foundation.a_2.b(sized, surface.background, rectangle)
                    val padding = 12f
                    // The same 12f is reused as all four paddings around the close button.
                    val padded = androidx.compose.foundation.layout.a_2.j(background, padding)
                    // 24f is also reused as the button label's line height. Here only the first
                    // two corner arguments are rounded; the last two are 0.
                    val corner = 24f
                    Boxes.box(
                        androidx.compose.ui.layout.a_2.c(
                            ClipModifiers.clip(padded, Corners.rounded(corner, corner, 0.0f, 0.0f, 12)),
                            "mainBox"
                        ),
                        composer,
                        0
                    )

                    // Image node
                    val imageModifier = androidx.compose.ui.layout.a_2.c(
                        androidx.compose.foundation.layout.c_2.s(root, null, 3),
                        "imageOnTop"
                    )
                    val topStart = Aligns.topStart
                    val imageRule = Boxes.measureRule(topStart, false)
                    // Key hash, local map and materialized modifier are read before startNode, so
                    // they describe this call site rather than the node's contents.
                    val imageKey = composer.compoundKeyHash
                    val imageLocals = composer.localMap()
                    val imageMaterialized = Modifiers.materialize(composer, imageModifier)
                    val factory = NodeOps.factory
                    composer.startNode()
                    // A new node is created from the factory only while inserting; on
                    // recomposition the existing node at this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasureRule = NodeOps.setMeasureRule
                    Updaters.set(composer, imageRule, setMeasureRule)
                    val setLocalMap = NodeOps.setLocalMap
                    Updaters.set(composer, imageLocals, setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so unchanged recompositions skip that update.
                    if (composer.inserting || composer.rememberedValue() != imageKey) {
                        NodeUpdates.applyKeyHash(imageKey, composer, imageKey, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    Updaters.set(composer, imageMaterialized, setModifier)
                    Images.image(
                        Painters.painterResource(2131231838, composer),
                        "Version",
                        androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(root), 3),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        440,
                        120
                    )
                    // Closes the node opened by startNode above. Each of the later nodes pairs
                    // startNode with end(true) the same way.
                    composer.end(true)

                    // Message node
                    val textModifier = androidx.compose.ui.layout.a_2.c(
                        androidx.compose.foundation.layout.c_2.s(root, null, 3),
                        "mainText"
                    )
                    val textRule = Boxes.measureRule(topStart, false)
                    val textKey = composer.compoundKeyHash
                    val textLocals = composer.localMap()
                    val textMaterialized = Modifiers.materialize(composer, textModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, textRule, setMeasureRule)
                    Updaters.set(composer, textLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != textKey) {
                        NodeUpdates.applyKeyHash(textKey, composer, textKey, setKeyHash)
                    }
                    Updaters.set(composer, textMaterialized, setModifier)
                    // The message gets 50f horizontal padding on both sides and none vertically.
                    val sidePadding = 50f
                    val messageModifier = androidx.compose.foundation.layout.a_2.n(
                        root, sidePadding, 0.0f, sidePadding, 0.0f, 10
                    )
                    val messageColor = ThemeHost.colors(ctx, false, ThemeColorSets.messageSet, composer, 2).textColor
                    val weight = TextWeight.emphasized
                    val fontFamily = AppFonts.primary
                    val messageSize = TextSizes.sp(21f, composer)
                    // TextAlignment(3) is also used for the button label, so both texts share one
                    // alignment.
                    val centered = TextAlignment(3)
                    TextComposable.text(
                        changelogText, messageModifier, messageColor, messageSize, weight, fontFamily,
                        0L, null, centered, 0L, 0, false, 3, 0, null, null, composer, 196656, 3072, 122256
                    )
                    composer.end(true)

                    // Button node
                    val buttonBase = androidx.compose.foundation.layout.c_2.s(
                        androidx.compose.ui.layout.a_2.c(root, "mainButton"),
                        null,
                        3
                    )
                    // 20f serves as the button's top padding and again as the label's padding.
                    val buttonPadding = 20f
                    val buttonBackground = androidx.compose.foundation.a_2.b(
                        ClipModifiers.clip(
                            androidx.compose.foundation.layout.a_2.n(buttonBase, 0.0f, buttonPadding, 0.0f, 29f, 5),
                            Corners.roundedPercent(3)
                        ),
                        ThemeHost.colors(ctx, false, ThemeColorSets.buttonSet, composer, 2).buttonColor,
                        rectangle
                    )
                    val link = onDismissed as String
                    val buttonScope = scope as TaskScope
                    // Clicking builds a LaunchAction from the captured scope, context and link
                    // with tag 1; no state in this composition changes on click.
                    val clickable = androidx.compose.foundation.a_2.f(
                        buttonBackground,
                        false,
                        null,
                        LaunchAction(buttonScope, ctx, link, 1),
                        7
                    )
                    val buttonRule = Boxes.measureRule(topStart, false)
                    val buttonKey = composer.compoundKeyHash
                    val buttonLocals = composer.localMap()
                    val buttonMaterialized = Modifiers.materialize(composer, clickable)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, buttonRule, setMeasureRule)
                    Updaters.set(composer, buttonLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buttonKey) {
                        NodeUpdates.applyKeyHash(buttonKey, composer, buttonKey, setKeyHash)
                    }
                    Updaters.set(composer, buttonMaterialized, setModifier)
                    val labelModifier = androidx.compose.foundation.layout.a_2.k(root, buttonPadding, 5)
                    // The label text comes from a string resource, unlike the message, which is
                    // passed in as changelogText.
                    val label = StringResources.stringResource(2131953289, composer)
                    val labelColors = ThemeHost.colors(ctx, false, ThemeColorSets.buttonLabelSet, composer, 2).surface
                    val labelSize = 16f
                    val labelFontSize = TextSizes.sp(labelSize, composer)
                    // The label's line height reuses the 24f corner value, which is larger than
                    // its 16f font size.
                    val lineHeight = TextSizes.sp(corner, composer)
                    val labelAlign = TextAlignment(3)
                    TextComposable.text(
                        label, labelModifier, labelColors.content, labelFontSize, weight, fontFamily,
                        0L, null, labelAlign, lineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 129424
                    )
                    composer.end(true)

                    // Optional close button
                    composer.startGroup(-1425859954)
                    // The close button exists only while pendingUpdate's value is true; otherwise
                    // the group stays empty.
                    if ((pendingUpdate as ObservableState).value as Boolean) {
                        val closeBase = androidx.compose.foundation.layout.c_2.s(root, null, 3)
                        composer.startGroup(-1425854949)
                        val dismissState = consentLocked as ObservableState
                        val changed = composer.changed(dismissState)
                        var remembered = composer.rememberedValue()
                        // The reset action is rebuilt only when consentLocked's state object
                        // changed or nothing is remembered yet. Otherwise the same remembered
                        // StateResetAction is reused on each recomposition.
                        if (changed || remembered === Composers.empty) {
                            remembered = StateResetAction(dismissState, 0)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClose = remembered as Function0<*>
                        // Closes the remember group opened just before the changed check.
                        composer.end(false)
                        val closeModifier = androidx.compose.ui.layout.a_2.c(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.a_2.f(closeBase, false, null, onClose, 7),
                                padding, padding, padding, padding
                            ),
                            "closeButton"
                        )
                        val closeRule = Boxes.measureRule(topStart, false)
                        val closeKey = composer.compoundKeyHash
                        val closeLocals = composer.localMap()
                        val closeMaterialized = Modifiers.materialize(composer, closeModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updaters.set(composer, closeRule, setMeasureRule)
                        Updaters.set(composer, closeLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != closeKey) {
                            NodeUpdates.applyKeyHash(closeKey, composer, closeKey, setKeyHash)
                        }
                        Updaters.set(composer, closeMaterialized, setModifier)
                        // The close icon's drawable comes from the theme's close set, has an empty
                        // description, and reuses the 16f label size for both dimensions.
                        Images.image(
                            Painters.painterResource(
                                ThemeHost.drawables(ctx, false, ThemeColorSets.closeSet, composer, 2).closeIcon,
                                composer
                            ),
                            "",
                            androidx.compose.foundation.layout.c_2.p(
                                androidx.compose.foundation.layout.c_2.f(root, labelSize),
                                labelSize
                            ),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            440,
                            120
                        )
                        composer.end(true)
                    }
                    // Closes the optional-close-button group.
                    composer.end(false)
                    // Closes the dialog group opened at the start of this branch.
                    composer.end(false)
                }
                Unit
            }
        }
    }
}
