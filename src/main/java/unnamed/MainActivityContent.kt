/*
 * Builds pieces of the main activity's screen from one callable class, with caseIndex choosing the
 * piece. The pieces are a childless box styled with a resource colour and a MainActivityAction,
 * two text labels, a box whose height animates with navigationVisible, a Sheets.sheet call sized
 * from box constraints, a constraint box wrapping that sheet piece, and the full screen layout.
 * Each invoke receives a scope or padding values, the composer, and a changed-flags integer. Most
 * cases test those flags so unchanged content can be skipped; cases 0 and 5 always emit. Screen
 * sections come from the activity's own composable methods, called in a fixed order.
 */
package unnamed

import animation.PaddingElement
import colors.ColorResources
import com.renvevik.activities.NewMainActivity
import androidx.compose.runtime.Updater
import effects.Observers
import androidx.compose.ui.text.font.FontWeight
import functions.TripleFunction
import graphics.ColorConstants
import graphics.GraphicsDefaults
import helpers.Navigation
import helpers.Sheets
import helpers.TextSizes
import lambdas.ComposableLambdaFactory
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import layout.ConstraintBoxes
import layout.ConstraintsScope
import layout.InsetsLambda
import layout.PaddingLocals
import layout.Paddings
import material.Texts
import motion.Animations
import androidx.compose.ui.node.ComposeUiNode
import platform.Locals
import ranges.FloatRange
import ranges.Ranges

import androidx.compose.runtime.Composer as Composer2
import strings.StringResources
import text.Style
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.Modifiers; import androidx.compose.ui.materialize
import unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Holds the activity that every case reads from, and the case index fixed at construction. Any
 * index above 5, or any negative index, takes the full-layout branch.
 */
class MainActivityContent(val activity: NewMainActivity, val caseIndex: Int) : TripleFunction {
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        val shape = GraphicsDefaults.rectangle
        val mod = androidx.compose.ui.Modifier
        // ORed into the flags in cases 3 and 4 and the last case when composer.changed reports a
        // new scope or padding value. An unchanged value ORs in 2 instead.
        val changedBit = 4
        val activity = this.activity
        when (caseIndex) {
            0 -> {
                // Case 0 never checks its flags, so its box is emitted on every call.
                val composer = arg1 as Composer2
                val mod4 = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        ColorResources.resolve(2131099940, composer),
                        shape
                    ),
                    false, null,
                    MainActivityAction(activity, 2), 7
                )

                // This box has no children: the node is started, configured and closed straight
                // away.
                val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                val composerCurrentCompositeKeyHash = composer.compoundKeyHash
                val composerCompositionLocalMap = composer.currentCompositionLocalMap
                val materializedMod = (composer).materialize(mod4)
                val function0Initializer = androidx.compose.ui.node.ComposeUiNode.Constructor
                // Opens the box node, creating it on first composition and reusing it on later
                // passes.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(function0Initializer)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                    composer).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                )
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                    composer).set(composerCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                )
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only for a new node, or when the remembered value no
                // longer matches the current hash.
                if (composer.inserting || composer.rememberedValue() != composerCurrentCompositeKeyHash) {
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(composerCurrentCompositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                    composer).set(materializedMod, androidx.compose.ui.node.ComposeUiNode.SetModifier
                )
                composer.endNode()
            }
            1 -> {
                val composer = arg1 as Composer2
                val changedFlags = (arg2 as Number).toInt()
                // Skipped only when the flags masked with 0x51 equal 16 and the composer may skip.
                // Flags 16 give 16 and 0x51 = 16, so the label can skip; flags 17 give 17, so it
                // recomposes.
                if ((changedFlags and 0x51) != 16 || !composer.skipping) {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(mod, 8f, 0.0f, 2)
                    // The label text comes from a string resource and is coloured with the accent
                    // colour from the theme's button text palette. Size 16, line height 24, bold
                    // weight and the secondary font are packed into a Style.
                    val label = StringResources.resolve(2131953041, composer)
                    val color = AppTheme.colors(activity, false, MainPalette.buttonText, composer, 2).accent
                    val fontFamily = AppFonts.secondary
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    val fontSize = TextSizes.scaled(16, composer)
                    val lineHeight = TextSizes.scaled(24, composer)
                    Texts.text(
                        label, paddedModifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Style(0L, fontSize, fontWeight, fontFamily, 0L, null, 0, 0, lineHeight, 16646105),
                        composer, 48, 0, 65528
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = arg1 as Composer2
                val changedFlags = (arg2 as Number).toInt()
                if ((changedFlags and 0x51) != 16 || !composer.skipping) {
                    // Uses the same type settings as case 1, but passes no modifier and takes its
                    // colour from the theme's button colours for the secondary text palette.
                    val label = StringResources.resolve(2131953042, composer)
                    val buttonColors = AppTheme.colors(activity, false, MainPalette.secondaryText, composer, 2).buttons
                    val fontFamily = AppFonts.secondary
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    val fontSize = TextSizes.scaled(16, composer)
                    val lineHeight = TextSizes.scaled(24, composer)
                    val textStyle = Style(0L, fontSize, fontWeight, fontFamily, 0L, null, 0, 0, lineHeight, 16646105)
                    Texts.text(
                        label, null, buttonColors.text, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 0, 0, 65530
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val boxScope = arg0 as ConstraintsScope
                val composer = arg1 as Composer2
                val changedFlags = (arg2 as Number).toInt()
                // The scope is only compared when the caller has not reported it as changed
                val flags = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (!composer.changed(boxScope)) 2 else changedBit)
                } else {
                    changedFlags
                }
                // Incoming flags 16 with an unchanged scope give 16 or 2 = 18, and 18 and 0x5b =
                // 18, so the group may skip. A changed scope gives 16 or 4 = 20, and 20 and 0x5b =
                // 16, so it recomposes.
                if ((flags and 0x5b) != 18 || !composer.skipping) {
                    // Sets the target height. When navigation is visible, the target is the
                    // bounded max height in dp, or infinity if the height is unbounded; when
                    // hidden, it is 0. For example, visible with a max height of 1600 px at
                    // density 2 targets 800 dp.
                    val animatedHeightDp = if (activity.navigationVisible.value as Boolean) {
                        val constraints = boxScope.constraints
                        if (Constraints.hasBoundedHeight(constraints)) {
                            val maxHeight = Constraints.maxHeight(constraints)
                            boxScope.density.toDp(maxHeight)
                        } else {
                            Float.POSITIVE_INFINITY
                        }
                    } else 0f
                    // The box is sized by the animated value, not by the raw target, so the height
                    // follows the animation from the previous target to the new one.
                    val navigationHeight = Animations.animateDp(animatedHeightDp, null, composer, 0, 14)
                    val navigationModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(mod, 1.0f),
                        (navigationHeight.value as Dp).value
                    )
                    val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val boxComposerHash = composer.compoundKeyHash
                    val boxCompositionLocalMap = composer.currentCompositionLocalMap
                    val boxMod = (composer).materialize(navigationModifier)
                    val boxFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                        composer).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    )
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                        composer).set(boxCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    )
                    val setBoxCompositionCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxComposerHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxComposerHash, setBoxCompositionCompositeKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                        composer).set(boxMod, androidx.compose.ui.node.ComposeUiNode.SetModifier
                    )
                    // The panel is the box's only child and receives the same navigationVisible
                    // state that drives the height above.
                    Navigation.panel(activity, activity.navigationVisible, composer, 8)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val boxScope = arg0 as ConstraintsScope
                val composer = arg1 as Composer2
                val changedFlags = (arg2 as Number).toInt()
                // Widens the flags in the same way as case 3, comparing the scope only when the
                // caller has not already reported it.
                val flags = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (!composer.changed(boxScope)) 2 else changedBit)
                } else {
                    changedFlags
                }
                if ((flags and 0x5b) != 18 || !composer.skipping) {
                    // Density comes from the composition local, so every dp figure below is
                    // converted with the current density.
                    val density = composer.consume(Locals.density) as Density
                    density.toPx(152f)
                    // Reserves 68 dp at the bottom, for example 136 px at density 2.
                    val bottomPadding = density.toPx(68f)
                    val constraints = boxScope.constraints
                    // The space above the bottom reserve, which forms the upper end of the allowed
                    // range. With density 2 and a max height of 2000 px this is 2000 − 136 = 1864
                    // px.
                    val availableHeight = Constraints.maxHeight(constraints) - bottomPadding
                    val offsetRange = FloatRange(0.0f, availableHeight)
                    val topGap = density.toPx(40f)
                    // 24 dp in pixels, which is 48 px at density 2, passed to Sheets.sheet as its
                    // first number.
                    val defaultOffset = density.toPx(24f) + 0.0f
                    // Max height minus the bottom reserve and a 40 dp top gap, held within
                    // 0..availableHeight. In the same example this is 2000 − 136 − 80 = 1784 px. A
                    // max height of 200 px gives 200 − 136 − 80 = −16, which is raised to 0.
                    val targetHeight = (Ranges.coerceIn(
                        Constraints.maxHeight(constraints) - bottomPadding - topGap,
                        offsetRange
                    ) as Number).toFloat()

                    // The sheet is composed only while sheetHidden is false; when it is hidden,
                    // this group emits nothing.
                    if (!(activity.sheetHidden.value as Boolean)) {
                        val sheetActivity = this.activity
                        // Passes one event and two actions built on the same activity, both
                        // computed figures, and the raw constraints.
                        Sheets.sheet(
                            sheetActivity,
                            MainActivityEvent(sheetActivity, 9),
                            MainActivityAction(sheetActivity, 11),
                            MainActivityAction(sheetActivity, 12),
                            defaultOffset, targetHeight, boxScope.constraints,
                            composer, 12582920
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = arg1 as Composer2
                // Wraps case 4: the lambda created here runs a new MainActivityContent with index
                // 4, whose first argument is cast to the ConstraintsScope this box supplies.
                ConstraintBoxes.box(
                    androidx.compose.foundation.layout.c_2.c,
                    null, false,
                    ComposableLambdaFactory.create(-715897578, MainActivityContent(activity, 4), composer),
                    composer, 3078,
                    6
                )
            }
            else -> {
                val paddingValues = arg0 as Paddings
                val composer = arg1 as Composer2
                val changedFlags = (arg2 as Number).toInt()
                // Widens the flags in the same way as cases 3 and 4, but compares the padding
                // values instead of a scope.
                val flags = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if (!composer.changed(paddingValues)) 2 else changedBit)
                } else {
                    changedFlags
                }
                if ((flags and 0x5b) != 18 || !composer.skipping) {
                    // The padding values are applied twice: once here, and again through a
                    // PaddingElement chained after. An InsetsLambda is chained last.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(mod, paddingValues)
                    val insetsKey = PaddingLocals.key
                    val contentMod = Modifiers.chain(
                        Modifiers.chain(
                            paddedModifier,
                            PaddingElement(paddingValues, 3)
                        ),
                        InsetsLambda(3, 0)
                    )
                    val topStart = androidx.compose.ui.Alignment.TopStart
                    val contentMeasurePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val contentComposerHash = composer.compoundKeyHash
                    val contentCompositionLocalMap = composer.currentCompositionLocalMap
                    val contentModifier = (composer).materialize(contentMod)
                    val contentFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Opens the outer content box. It stays open until the final endNode, so every
                    // section below becomes its child.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(contentFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentMeasurePolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentCompositionLocalMap, setLocals)
                    val setContentCompositionCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != contentComposerHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentComposerHash, setContentCompositionCompositeKeyHash)
                    }
                    val composableContext = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentModifier, composableContext)
                    val contentBoxScope = androidx.compose.foundation.layout.b.a
                    val layoutInset = NewMainActivity.layoutInset
                    // Sections are emitted in this order, and a box draws later children above
                    // earlier ones. So the bottom bar, sheet host and snackbars, emitted later,
                    // sit above the main content, dialogs and overlays.
                    activity.TopBar(8, composer)
                    activity.MainContent(8, composer)
                    activity.Dialogs(8, composer)
                    activity.Overlays(8, composer)
                    Observers.observe(activity.events, composer, 0)
                    // The bottom bar box is built from the numbers 90, 1.0 and 15, the backdrop
                    // colour and the shared shape. BottomCenter is passed through the content box
                    // scope.
                    val bottomBarModifier = androidx.compose.foundation.layout.a_2.n(
                        contentBoxScope.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.c_2.f(mod, 90f), 1.0f
                                ),
                                ColorConstants.backdrop, shape
                            ), androidx.compose.ui.Alignment.BottomCenter
                        ),
                        0.0f, 0.0f, 0.0f, 15f, 7
                    )
                    val bottomBarMeasurePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val bottomBarComposerHash = composer.compoundKeyHash
                    val bottomBarCompositionLocalMap = composer.currentCompositionLocalMap
                    val bottomBarModifierMaterialized = (composer).materialize(bottomBarModifier)
                    // Opens a nested node that reuses the outer box's factory and setters. It must
                    // close before SheetHost is called, so that the sheet host and snackbars
                    // remain children of the outer box rather than of the bottom bar.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(contentFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(bottomBarMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(bottomBarCompositionLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != bottomBarComposerHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(bottomBarComposerHash, setContentCompositionCompositeKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(bottomBarModifierMaterialized, composableContext)
                    activity.BottomBar(8, composer)
                    // Closes the bottom bar node, so it holds only the BottomBar section.
                    composer.endNode()
                    activity.SheetHost(8, composer)
                    activity.Snackbars(8, composer)
                    // Closes the outer content box opened above the sections.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every case returns Unit. Cases that cast their arguments throw ClassCastException when
        // given the wrong types.
        return Unit
    }
}
