package unnamed

import actions.SheetClickAction
import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.article.ui.NavScope
import assets.ComposeResources
import borders.BorderModifiers
import borders.Strokes
import brushes.Gradients
import buttons.Buttons
import cache.LayoutCache
import checks.InlineChecks
import clipping.Clips
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.OnboardingClickAction
import com.renvevik.activities.OnboardingScreenActivity
import com.renvevik.activities.OnboardingThemeKeys
import com.renvevik.data.model.InterestActionResponse
import com.renvevik.fragments.LimitedOfferFragment
import com.renvevik.fragments.LimitedOfferObject
import com.renvevik.objects.Article
import com.renvevik.objects.Interest
import com.renvevik.objects.SectionListItem
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.viewmodel.MainSettingsState
import app.navigation.BottomNavItem
import app.navigation.HomeRedirect
import composables.InterestImageLambdas
import app.navigation.InterestImageSupplier
import composables.LimitedOfferThemeKeys
import composables.TabImageDefaults
import composables.TabThemeKeys
import composables.TextUnits
import app.login.ComposableLambdaCache
import content.WelcomeButtonContent
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.text.font.FontWeight
import graphics.ColorFunctions
import graphics.ColorValue
import graphics.TintFilter
import helpers.ComposeHelpers; import androidx.compose.runtime.Updater
import imageoptions.ImageDisplayOptions
import images.Images
import kotlin.jvm.internal.Ref
import lambdas.ComposableContent
import lambdas.ComposableLambdas
import layout.Arrangements; import androidx.compose.foundation.layout.Arrangement
import layout.Boxes; import unnamed.ComposeNodes.maybeCachedBoxMeasurePolicy
import unnamed.ComposeNodes.columnMeasurePolicy
import unnamed.ComposeNodes.rowMeasurePolicy
import layout.Spacers
import lists.ArticleList
import lottie.LottieCompositionData
import lottieanimation.LottieProgress
import lottiespec.AssetSpec
import lottieui.LottieViews
import material.ButtonStyles
import material.TextComposables
import measure.ContentScales
import navcompose.ComposableDestination
import navcompose.ThemeHostSlot
import androidx.navigation.NavBackStackEntry as BackStackEntry
import unnamed.ComposeNodes
import platform.CompositionLocals
import resourcehelpers.ComposeAssets
import resources.Painters
import rowscope.VerticalAlign
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as CompositionComposer
import androidx.compose.runtime.MutableState as MutableStateHolder
import runtime.RuntimeHelpers
import androidx.compose.runtime.State as StateHolder
import saveable.ComposableLambdaHolder
import shapes.RoundedShapes
import style.TextAlignment
import text.TextStyleSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import units.TextUnitFactory

/**
 * Composable content lambdas; [kind] selects which content is emitted, [owner] and [payload] are its captured values.
 */
class ComposeScreenContent(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val payload: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the full-screen welcome column: the white-tinted logo, the headline and subtitle, and
     * a row with two buttons. owner is the primary callback and payload the secondary one; both
     * must be () -> Unit.
     */
    private fun renderWelcomeScreen(composer: Any?, changed: Any?): Any? {
        val comp = composer as CompositionComposer
        // Here the changed flags masked with 0xb equal 2 and the composer reports it may skip. The
        // whole body is then skipped and the nodes emitted last time stay as they were. Any other
        // flag value, or a composer that cannot skip, re-emits everything below.
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val fill = c_2.c
            val transparent = ColorValue.transparent
            val rectangle = ColorFunctions.rectangleShape
            val screenModifier = androidx.compose.foundation.a_2.b(fill, transparent, rectangle)
            val columnPolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, comp, 0)
            val columnHash = comp.compoundKeyHash
            val columnLocals = comp.currentCompositionLocalMap
            val columnModifier = (comp).materialize(screenModifier)
            val construct = ComposeNodes.Constructor
            comp.startNode()
            // A new layout node is created only while the composer is inserting. On recomposition
            // the existing node is reused, so the setters below update it in place.
            if (comp.inserting) {
                comp.createNode(construct)
            } else {
                comp.useNode()
            }
            val setPolicy = ComposeNodes.SetMeasurePolicy
            androidx.compose.runtime.Updater<Any>(comp).set(columnPolicy, setPolicy)
            val setLocals = ComposeNodes.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Any>(comp).set(columnLocals, setLocals)
            val setHash = ComposeNodes.SetCompositeKeyHash
            // The composite key hash is written only on first insertion or when it differs from
            // the remembered value. Unchanged layouts are not rewritten on every recomposition.
            if (comp.inserting || comp.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<Any>(comp).set(columnHash, setHash)
            }
            val setModifier = ComposeNodes.SetModifier
            androidx.compose.runtime.Updater<Any>(comp).set(columnModifier, setModifier)
            val logo = Painters.painterResource(2131231843, comp)
            val white = ColorValue.white
            val tint = TintFilter(white, 5)
            val sidePadding = 20f
            val topPadding = 70f
            val logoPadding = a_2.m(base, sidePadding, topPadding, sidePadding, sidePadding)
            val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
            Images.image(logo, "Logo", c_2.j(ComposeHelpers.alignHorizontally(centerHorizontally, logoPadding), 80f), null, null, 0.0f, tint,
                    comp, 1572920, 56)
            val headlineModifier = ComposeHelpers.alignHorizontally(centerHorizontally, a_2.j(base, 13f))
            val headline = ComposeResources.stringResource(2131953333, comp)
            val primaryFont = AppFonts.primary
            val bold = androidx.compose.ui.text.font.FontWeight.Bold
            val headlineSize = TextUnits.fromDp(42f, comp)
            val headlineLineHeight = TextUnits.fromDp(52f, comp)
            val headlineStyle = TextStyleSpec(0L, headlineSize, bold, primaryFont, 0L, null, 0, 0, headlineLineHeight, 16646105)
            TextComposables.text(headline, headlineModifier, white, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                    headlineStyle, comp, 384, 0, 65016)
            val subtitle = ComposeResources.stringResource(2131953334, comp)
            val size24 = 24f
            val subtitleSize = TextUnits.fromDp(size24, comp)
            val subtitleLineHeight = TextUnits.fromDp(32f, comp)
            val subtitleStyle = TextStyleSpec(0L, subtitleSize, bold, primaryFont, 0L, null, 0, 0, subtitleLineHeight, 16646105)
            // The subtitle's top padding reuses topPadding (70), the same value as the logo's top
            // padding.
            TextComposables.text(subtitle, ComposeHelpers.alignHorizontally(centerHorizontally, a_2.n(base, 0.0f, topPadding, 0.0f, 0.0f, 13)),
                    white, 0L, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, subtitleStyle, comp, 384, 0, 65016)
            // size24 is also the row's top padding and the buttons' corner radius. Changing it
            // affects all three.
            val rowBase = a_2.n(c_2.d(base, 1.0f), 0.0f, size24, 0.0f, 0.0f, 13)
            val rowPolicy = rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterVertically, comp, 54)
            val rowHash = comp.compoundKeyHash
            val rowLocals = comp.currentCompositionLocalMap
            val rowModifier = (comp).materialize(rowBase)
            comp.startNode()
            if (comp.inserting) {
                comp.createNode(construct)
            } else {
                comp.useNode()
            }
            androidx.compose.runtime.Updater<Any>(comp).set(rowPolicy, setPolicy)
            androidx.compose.runtime.Updater<Any>(comp).set(rowLocals, setLocals)
            if (comp.inserting || comp.rememberedValue() != rowHash) {
                androidx.compose.runtime.Updater<Any>(comp).set(rowHash, setHash)
            }
            androidx.compose.runtime.Updater<Any>(comp).set(rowModifier, setModifier)
            comp.startReplaceGroup(-1760044455)
            // owner is cast without a check. Anything other than a () -> Unit fails here on first
            // composition.
            val onPrimary = owner as () -> Unit
            val primaryChanged = comp.changed(onPrimary)
            var primaryAction = comp.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The click wrapper is rebuilt only when the callback passed in owner changes or the
            // slot is still empty. The button otherwise receives the same lambda instance across
            // recompositions.
            if (primaryChanged || primaryAction == empty) {
                primaryAction = CallbackAction(8, onPrimary)
                comp.updateRememberedValue(primaryAction)
            }
            val primaryClick = primaryAction as () -> Unit
            comp.endReplaceGroup()
            val buttonPadding = 6f
            val primaryModifier = androidx.compose.foundation.a_2.b(a_2.l(base, buttonPadding, 0.0f, 2), white,
                    RoundedShapes.rounded(size24))
            val primaryShape = RoundedShapes.rounded(size24)
            val borderWidth = 2f
            val primaryBorder = Strokes.stroke(transparent, borderWidth)
            val contentPadding = ButtonStyles.contentPadding
            val black = ColorValue.black
            Buttons.button(primaryClick, primaryModifier, false, primaryShape, primaryBorder,
                    ButtonStyles.buttonColors(white, black, white, black, comp, 3510, 0), WelcomeButtonContent.primaryLabel, comp, 806879232,
                    284)
            comp.startReplaceGroup(-1760000485)
            val onSecondary = payload as () -> Unit
            val secondaryChanged = comp.changed(onSecondary)
            var secondaryAction = comp.rememberedValue()
            // This uses the same remember rule as the primary button, keyed on the callback passed
            // in payload.
            if (secondaryChanged || secondaryAction == empty) {
                secondaryAction = CallbackAction(9, onSecondary)
                comp.updateRememberedValue(secondaryAction)
            }
            val secondaryClick = secondaryAction as () -> Unit
            comp.endReplaceGroup()
            Buttons.button(secondaryClick,
                    androidx.compose.foundation.a_2.b(a_2.l(base, buttonPadding, 0.0f, 2), transparent, rectangle),
                    false, RoundedShapes.rounded(size24), Strokes.stroke(white, borderWidth),
                    ButtonStyles.buttonColors(transparent, transparent, transparent, transparent, comp, 3510, 0),
                    WelcomeButtonContent.secondaryLabel, comp, 806879280, 284)
            // This closes the button row, so the spacer and image that follow become children of
            // the outer column.
            comp.endNode()
            // Inlined weight precondition.
            if (!(1.0f > 0.0)) {
                // The condition compares two constants, so this throw does not run while the
                // weight stays 1.0. A weight of zero or less would throw before the spacer is
                // emitted.
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The weighted spacer takes all leftover column height. The image and the 50 spacer
            // after it are pushed to the bottom of the screen.
            Spacers.spacer(comp, LayoutWeightElement(1.0f, true))
            Images.image(Painters.painterResource(2131231845, comp), null,
                    c_2.i(c_2.l(ComposeHelpers.alignHorizontally(centerHorizontally, a_2.l(base, 0.0f, sidePadding, 1)), 277f), 211f),
                    null, null, 0.0f, null, comp, 56, 120)
            Spacers.spacer(comp, a_2.j(base, 50f))
            // This closes the outer column opened at the start of this method.
            comp.endNode()
        }
        return Unit
    }

    /**
     * Draws owner, a String, followed by "%", in the colour held by payload, a Ref.LongRef.
     */
    private fun renderPercentLabel(composer: Any?, changed: Any?): Any? {
        val comp = composer as CompositionComposer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val labelModifier = a_2.l(androidx.compose.ui.Modifier, 5f, 0.0f, 2)
            // The percent sign is appended to the owner string as given; for example, "40" becomes
            // "40%".
            val label = (owner as String) + "%"
            // The colour is read from the LongRef at composition time. A later change to the ref
            // appears only when this lambda runs again.
            val color = (payload as Ref.LongRef).element
            val primaryFont = AppFonts.primary
            TextComposables.text(label, labelModifier, color, TextUnits.fromDp(16f, comp), androidx.compose.ui.text.font.FontWeight.Bold, primaryFont, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, comp, 196656, 0, 130960)
        }
        return Unit
    }

    /**
     * Builds a box with a header (looping stars animation and divider) and a bottom-centred column
     * with optional title and description. owner must be a Context and payload a SectionListItem.
     */
    private fun renderDrawerSlot(composer: Any?, changed: Any?): Any? {
        val comp = composer as CompositionComposer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val outerBase = c_2.r(c_2.d(base, 1.0f), 3)
            val topStart = androidx.compose.ui.Alignment.TopStart
            val outerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val outerHash = comp.compoundKeyHash
            val outerLocals = comp.currentCompositionLocalMap
            val outerModifier = (comp).materialize(outerBase)
            val construct = ComposeNodes.Constructor
            comp.startNode()
            if (comp.inserting) {
                comp.createNode(construct)
            } else {
                comp.useNode()
            }
            val setPolicy = ComposeNodes.SetMeasurePolicy
            androidx.compose.runtime.Updater<Any>(comp).set(outerPolicy, setPolicy)
            val setLocals = ComposeNodes.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Any>(comp).set(outerLocals, setLocals)
            val setHash = ComposeNodes.SetCompositeKeyHash
            if (comp.inserting || comp.rememberedValue() != outerHash) {
                androidx.compose.runtime.Updater<Any>(comp).set(outerHash, setHash)
            }
            val setModifier = ComposeNodes.SetModifier
            androidx.compose.runtime.Updater<Any>(comp).set(outerModifier, setModifier)
            val boxScope = b.a
            val headerBase = boxScope.a(c_2.r(c_2.d(base, 1.0f), 3), androidx.compose.ui.Alignment.Center)
            val headerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val headerHash = comp.compoundKeyHash
            val headerLocals = comp.currentCompositionLocalMap
            val headerModifier = (comp).materialize(headerBase)
            comp.startNode()
            if (comp.inserting) {
                comp.createNode(construct)
            } else {
                comp.useNode()
            }
            androidx.compose.runtime.Updater<Any>(comp).set(headerPolicy, setPolicy)
            androidx.compose.runtime.Updater<Any>(comp).set(headerLocals, setLocals)
            if (comp.inserting || comp.rememberedValue() != headerHash) {
                androidx.compose.runtime.Updater<Any>(comp).set(headerHash, setHash)
            }
            androidx.compose.runtime.Updater<Any>(comp).set(headerModifier, setModifier)
            val fillWidth = c_2.d(base, 1.0f)
            val backgroundKey = StarsThemeKeys.background
            val context = owner as Context
            val background = ThemeProvider.colors(context, false, backgroundKey, comp, 2).background
            val rectangle = ColorFunctions.rectangleShape
            val starsBase = androidx.compose.foundation.a_2.b(fillWidth, background, rectangle)
            val starsPolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, comp, 0)
            val starsHash = comp.compoundKeyHash
            val starsLocals = comp.currentCompositionLocalMap
            val starsModifier = (comp).materialize(starsBase)
            comp.startNode()
            if (comp.inserting) {
                comp.createNode(construct)
            } else {
                comp.useNode()
            }
            androidx.compose.runtime.Updater<Any>(comp).set(starsPolicy, setPolicy)
            androidx.compose.runtime.Updater<Any>(comp).set(starsLocals, setLocals)
            if (comp.inserting || comp.rememberedValue() != starsHash) {
                androidx.compose.runtime.Updater<Any>(comp).set(starsHash, setHash)
            }
            androidx.compose.runtime.Updater<Any>(comp).set(starsModifier, setModifier)
            val composition = ComposeAssets.rememberLottieAsset(AssetSpec("stars.json"), comp, 6)
            // Int.MAX_VALUE iterations keep the stars animation repeating. Reading progress.value
            // below makes this scope recompose on each progress change.
            val progress = LottieProgress.animate(composition.value as LottieCompositionData, false, Int.MAX_VALUE, comp, 94)
            // The composition value is cast without a null check. A null value at this point
            // throws a cast exception.
            LottieViews.animation(composition.value as LottieCompositionData, (progress.value as Number).toFloat(),
                    c_2.f(c_2.d(base, 1.0f), 75f), null, null, comp, 392, 504)
            Spacers.spacer(comp,
                    androidx.compose.foundation.a_2.b(c_2.f(c_2.d(base, 1.0f), 10f),
                    ThemeProvider.colors(context, false, StarsThemeKeys.divider, comp, 2).background, rectangle))
            // These two ends close the stars column and then the header box, in that order. The
            // text column that follows is again a child of the outer box.
            comp.endNode()
            comp.endNode()
            val textBase = a_2.l(boxScope.a(c_2.r(c_2.d(base, 1.0f), 3), androidx.compose.ui.Alignment.BottomCenter), 12f, 0.0f, 2)
            val textPolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterHorizontally, comp, 54)
            val textHash = comp.compoundKeyHash
            val textLocals = comp.currentCompositionLocalMap
            val textModifier = (comp).materialize(textBase)
            comp.startNode()
            if (comp.inserting) {
                comp.createNode(construct)
            } else {
                comp.useNode()
            }
            androidx.compose.runtime.Updater<Any>(comp).set(textPolicy, setPolicy)
            androidx.compose.runtime.Updater<Any>(comp).set(textLocals, setLocals)
            if (comp.inserting || comp.rememberedValue() != textHash) {
                androidx.compose.runtime.Updater<Any>(comp).set(textHash, setHash)
            }
            androidx.compose.runtime.Updater<Any>(comp).set(textModifier, setModifier)
            val item = payload as SectionListItem
            val title = item.title
            comp.startReplaceGroup(-986114285)
            // The title is optional. A null title emits only the empty group, and the description
            // still follows.
            if (title != null) {
                val titleColor = ThemeProvider.colors(context, false, StarsThemeKeys.title, comp, 2).titleText
                val primaryFont = AppFonts.primary
                val bold = androidx.compose.ui.text.font.FontWeight.Bold
                val titleSize = TextUnits.fromDp(28f, comp)
                TextComposables.text(title, a_2.n(base, 0.0f, 9f, 0.0f, 0.0f, 13), titleColor, titleSize, bold, primaryFont, 0L,
                        null, null, 0L, 0, false, 1, 0, null, null, comp, 196656, 3072, 122768)
            }
            comp.endReplaceGroup()
            val description = item.description
            comp.startReplaceGroup(-986098340)
            if (description != null) {
                val descriptionColor = ThemeProvider.colors(context, false, StarsThemeKeys.description, comp, 2).secondaryText
                val primaryFont = AppFonts.primary
                val normal = androidx.compose.ui.text.font.FontWeight.Normal
                val descriptionSize = TextUnits.fromDp(16f, comp)
                TextComposables.text(description, a_2.n(base, 0.0f, 0.0f, 0.0f, 13f, 7), descriptionColor, descriptionSize, normal,
                        primaryFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, comp, 196656, 3072, 122768)
            }
            // This closes the description group, then the text column, then the outer box.
            ComposeHelpers.endGroups(comp, false, true, true)
        }
        return Unit
    }

    /**
     * Forwards the back-stack entry in payload to the content of the ThemeHostSlot in owner. It
     * passes 0 as the callee's changed flags.
     */
    private fun renderNavigationHost(composer: Any?, changed: Any?): Any? {
        val comp = composer as CompositionComposer
        // This lambda checks only the low two bits (mask 3), unlike the 0xb mask used by most
        // other kinds. The body is skipped only when those bits equal 2 and the composer allows
        // skipping.
        if (((changed as Number).toInt() and 3) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val content = (owner as ThemeHostSlot).content
            content.invoke(payload as BackStackEntry, comp, 0)
        }
        return Unit
    }

    /**
     * Hands the ComposableContent in payload to LayoutCache together with the holder in owner.
     */
    private fun renderBoundContent(composer: Any?, changed: Any?): Any? {
        val comp = composer as CompositionComposer
        if (((changed as Number).toInt() and 3) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val content = payload as ComposableContent
            LayoutCache.provide(owner as ComposableLambdaHolder, content, comp, 0)
        }
        return Unit
    }

    /**
     * Invokes the destination content of the BackStackEntry in owner, passing the NavScope from
     * payload. The destination must be a ComposableDestination or the cast throws.
     */
    private fun renderOnboardingFooter(composer: Any?, changed: Any?): Any? {
        val comp = composer as CompositionComposer
        if (((changed as Number).toInt() and 3) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val entry = owner as BackStackEntry
            val destination = entry.destination as ComposableDestination
            destination.content.invoke(payload as NavScope, entry, comp, 0)
        }
        return Unit
    }

    /**
     * Builds the onboarding bottom sheet with a close button, an image and the optional headline,
     * subheadline and button. owner must be a Context and payload an OnboardingScreenActivity.
     */
    private fun renderNavDestination(composer: Any?, changed: Any?): Any? {
        val comp = composer as CompositionComposer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val fillWidth = c_2.d(base, 1.0f)
            val context = owner as Context
            val sheetHeight = c_2.f(fillWidth,
                    HtzAppUtils.pxToDp(context.resources.displayMetrics.heightPixels * 0.54f, context))
            val corner = 12f
            val flat = 0f
            // Only the top two corners are rounded by 12; the bottom corners stay square.
            val clipped = Clips.clip(sheetHeight, RoundedShapes.roundedCorners(corner, corner, flat, flat))
            val surface = ThemeProvider.colors(context, false, OnboardingThemeKeys.sheetBackground, comp, 2).surfaceColors
            val rectangle = ColorFunctions.rectangleShape
            val sheetBase = androidx.compose.foundation.a_2.b(clipped, surface.onboardingSheet, rectangle)
            val topStart = androidx.compose.ui.Alignment.TopStart
            val sheetPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val sheetHash = comp.compoundKeyHash
            val sheetLocals = comp.currentCompositionLocalMap
            val sheetModifier = (comp).materialize(sheetBase)
            val construct = ComposeNodes.Constructor
            comp.startNode()
            if (comp.inserting) {
                comp.createNode(construct)
            } else {
                comp.useNode()
            }
            val setPolicy = ComposeNodes.SetMeasurePolicy
            androidx.compose.runtime.Updater<Any>(comp).set(sheetPolicy, setPolicy)
            val setLocals = ComposeNodes.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Any>(comp).set(sheetLocals, setLocals)
            val setHash = ComposeNodes.SetCompositeKeyHash
            if (comp.inserting || comp.rememberedValue() != sheetHash) {
                androidx.compose.runtime.Updater<Any>(comp).set(sheetHash, setHash)
            }
            val setModifier = ComposeNodes.SetModifier
            androidx.compose.runtime.Updater<Any>(comp).set(sheetModifier, setModifier)
            val boxScope = b.a
            val activity = payload as OnboardingScreenActivity
            val closeBase = a_2.n(androidx.compose.foundation.a_2.f(c_2.s(boxScope.a(base, androidx.compose.ui.Alignment.TopEnd), null, 3), false,
                    null, OnboardingClickAction(activity, 5), 7), 0.0f, corner, corner, 0.0f, 9)
            val closePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val closeHash = comp.compoundKeyHash
            val closeLocals = comp.currentCompositionLocalMap
            val closeModifier = (comp).materialize(closeBase)
            comp.startNode()
            if (comp.inserting) {
                comp.createNode(construct)
            } else {
                comp.useNode()
            }
            androidx.compose.runtime.Updater<Any>(comp).set(closePolicy, setPolicy)
            androidx.compose.runtime.Updater<Any>(comp).set(closeLocals, setLocals)
            if (comp.inserting || comp.rememberedValue() != closeHash) {
                androidx.compose.runtime.Updater<Any>(comp).set(closeHash, setHash)
            }
            androidx.compose.runtime.Updater<Any>(comp).set(closeModifier, setModifier)
            val closeIcon = Painters.painterResource(ThemeProvider.icons(context, false, OnboardingThemeKeys.closeIcon, comp, 2).closeIcon, comp)
            val iconSize = 16f
            Images.image(closeIcon, "", c_2.p(c_2.f(base, iconSize), iconSize), null, null, 0.0f, null, comp, 440, 120)
            comp.endNode()
            val contentBase = a_2.n(boxScope.a(c_2.r(c_2.r(base, 3), 3), androidx.compose.ui.Alignment.TopCenter), 0.0f, 40f, 0.0f, 0.0f, 13)
            val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
            val contentPolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, comp, 48)
            val contentHash = comp.compoundKeyHash
            val contentLocals = comp.currentCompositionLocalMap
            val contentModifier = (comp).materialize(contentBase)
            comp.startNode()
            if (comp.inserting) {
                comp.createNode(construct)
            } else {
                comp.useNode()
            }
            androidx.compose.runtime.Updater<Any>(comp).set(contentPolicy, setPolicy)
            androidx.compose.runtime.Updater<Any>(comp).set(contentLocals, setLocals)
            if (comp.inserting || comp.rememberedValue() != contentHash) {
                androidx.compose.runtime.Updater<Any>(comp).set(contentHash, setHash)
            }
            androidx.compose.runtime.Updater<Any>(comp).set(contentModifier, setModifier)
            Images.image(Painters.painterResource(2131231612, comp), "", c_2.p(c_2.f(base, 99f), 188f), null, null, 0.0f, null, comp,
                    440, 120)
            val headline = activity.headline
            comp.startReplaceGroup(-143257864)
            // Each optional text sits in its own replace group. A null headline, subheadline or
            // button text leaves an empty group, so the items after it keep their slots.
            if (headline != null) {
                val sidePadding = 65f
                val headlineModifier = a_2.n(base, sidePadding, 0.0f, sidePadding, 0.0f, 10)
                val textColors = ThemeProvider.colors(context, false, OnboardingThemeKeys.title, comp, 2).textColors
                val bold = androidx.compose.ui.text.font.FontWeight.Bold
                val primaryFont = AppFonts.primary
                val fontSize = ArticleComposables.dpToSp(30f, comp)
                val lineHeight = TextUnitFactory.sp(32)
                val alignment = TextAlignment(3)
                TextComposables.text(headline, headlineModifier, textColors.color, fontSize, bold, primaryFont, 0L, null, alignment,
                        lineHeight, 0, false, 3, 0, null, null, comp, 196656, 3078, 121232)
            }
            comp.endReplaceGroup()
            val subheadline = activity.subheadline
            comp.startReplaceGroup(-143230182)
            if (subheadline != null) {
                val sidePadding = 65f
                val subheadlineModifier = a_2.n(base, sidePadding, 4f, sidePadding, 0.0f, 8)
                val textColors = ThemeProvider.colors(context, false, OnboardingThemeKeys.subtitle, comp, 2).textColors
                val primaryFont = AppFonts.primary
                val fontSize = ArticleComposables.dpToSp(18f, comp)
                val alignment = TextAlignment(3)
                TextComposables.text(subheadline, subheadlineModifier, textColors.color, fontSize, null, primaryFont, 0L, null,
                        alignment, 0L, 0, false, 3, 0, null, null, comp, 0, 3072, 122288)
            }
            comp.endReplaceGroup()
            val buttonText = activity.buttonText
            comp.startReplaceGroup(-143203752)
            // The button box is emitted only when buttonText is non-null. The box and its click
            // action disappear together when it is null.
            if (buttonText != null) {
                val buttonBase = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(Clips.clip(
                        a_2.n(c_2.r(c_2.t(base), 3), 0.0f, 24f, 0.0f, 0.0f, 13), RoundedShapes.rounded(26f)),
                        ComposeAssets.colorResource(2131100738, comp), rectangle), false, null,
                        OnboardingClickAction(activity, 6), 7)
                val buttonPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val buttonHash = comp.compoundKeyHash
                val buttonLocals = comp.currentCompositionLocalMap
                val buttonModifier = (comp).materialize(buttonBase)
                comp.startNode()
                if (comp.inserting) {
                    comp.createNode(construct)
                } else {
                    comp.useNode()
                }
                androidx.compose.runtime.Updater<Any>(comp).set(buttonPolicy, setPolicy)
                androidx.compose.runtime.Updater<Any>(comp).set(buttonLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != buttonHash) {
                    androidx.compose.runtime.Updater<Any>(comp).set(buttonHash, setHash)
                }
                androidx.compose.runtime.Updater<Any>(comp).set(buttonModifier, setModifier)
                val labelModifier = a_2.k(base, 20f, 10f)
                val labelStyle = TextStyleSpec(0L, 0L, null, null, 0L, null, 0, 2, 0L, 16711679)
                val labelColor = ComposeAssets.colorResource(2131100679, comp)
                val primaryFont = AppFonts.primary
                TextComposables.text(buttonText, labelModifier, labelColor, ArticleComposables.dpToSp(18f, comp), androidx.compose.ui.text.font.FontWeight.Bold,
                        primaryFont, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, comp, 196608, 3072, 57232)
                comp.endNode()
            }
            // This closes the button-text group, then the content column, then the sheet box.
            ComposeHelpers.endGroups(comp, false, true, true)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Each kind expects owner and payload of specific types and casts them
     * without checks. A mismatch throws ClassCastException when the content is composed. Any kind
     * above 14 falls through to the onboarding step content.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val empty = androidx.compose.runtime.Composer.Empty
        val root = androidx.compose.ui.Modifier
        val rectangle = ColorFunctions.rectangleShape
        val payload = payload
        val owner = owner
        return when (kind) {
            0 -> {
                val comp = composer as CompositionComposer
                if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    val overlayBase = androidx.compose.foundation.a_2.b(c_2.d(base, 1.0f).then(c_2.b),
                            ComposeAssets.colorResource(2131100821, comp), rectangle)
                    val bottomAlignment = androidx.compose.ui.Alignment.BottomStart
                    val overlayPolicy = maybeCachedBoxMeasurePolicy(bottomAlignment, false)
                    val overlayHash = comp.compoundKeyHash
                    val overlayLocals = comp.currentCompositionLocalMap
                    val overlayModifier = (comp).materialize(overlayBase)
                    val construct = ComposeNodes.Constructor
                    comp.startNode()
                    if (comp.inserting) {
                        comp.createNode(construct)
                    } else {
                        comp.useNode()
                    }
                    val setPolicy = ComposeNodes.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Any>(comp).set(overlayPolicy, setPolicy)
                    val setLocals = ComposeNodes.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Any>(comp).set(overlayLocals, setLocals)
                    val setHash = ComposeNodes.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != overlayHash) {
                        androidx.compose.runtime.Updater<Any>(comp).set(overlayHash, setHash)
                    }
                    val setModifier = ComposeNodes.SetModifier
                    androidx.compose.runtime.Updater<Any>(comp).set(overlayModifier, setModifier)
                    val sheetSize = c_2.r(c_2.d(base, 1.0f), 3)
                    val cornerRadius = 16f
                    val sheetClip = Clips.clip(sheetSize, RoundedShapes.roundedCornersWithDefaults(cornerRadius, cornerRadius, 0.0f, 0.0f, 12))
                    val sheetKey = ArticleSheetThemeKeys.sheet
                    // Kind 0 expects a NewMainActivity in owner and an Article in payload.
                    val activity = owner as NewMainActivity
                    val sheetBase = a_2.n(androidx.compose.foundation.a_2.b(sheetClip,
                            ThemeProvider.colors(activity, false, sheetKey, comp, 2).surfaceColors.bottomSheet, rectangle), 0.0f, 0.0f, 0.0f,
                            30f, 7)
                    comp.startReplaceGroup(-446711802)
                    var sheetAction = comp.rememberedValue()
                    // This slot has no key, so the sheet click action is created once when first
                    // inserted and kept for as long as this group stays in the composition.
                    if (sheetAction == empty) {
                        sheetAction = SheetClickAction(13)
                        comp.updateRememberedValue(sheetAction)
                    }
                    val onSheetClick = sheetAction as () -> Unit
                    comp.endReplaceGroup()
                    val clickableSheet = androidx.compose.foundation.a_2.f(sheetBase, false, null, onSheetClick, 7)
                    val sheetPolicy = maybeCachedBoxMeasurePolicy(bottomAlignment, false)
                    val sheetHash = comp.compoundKeyHash
                    val sheetLocals = comp.currentCompositionLocalMap
                    val sheetModifier = (comp).materialize(clickableSheet)
                    comp.startNode()
                    if (comp.inserting) {
                        comp.createNode(construct)
                    } else {
                        comp.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(sheetPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Any>(comp).set(sheetLocals, setLocals)
                    if (comp.inserting || comp.rememberedValue() != sheetHash) {
                        androidx.compose.runtime.Updater<Any>(comp).set(sheetHash, setHash)
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(sheetModifier, setModifier)
                    val boxScope = b.a
                    val columnBase = c_2.d(a_2.l(base, 0.0f, 52f, 1), 1.0f)
                    val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                    val topArrangement = androidx.compose.foundation.layout.Arrangement.Top
                    val columnPolicy = columnMeasurePolicy(topArrangement, centerHorizontally, comp, 48)
                    val columnHash = comp.compoundKeyHash
                    val columnLocals = comp.currentCompositionLocalMap
                    val columnModifier = (comp).materialize(columnBase)
                    comp.startNode()
                    if (comp.inserting) {
                        comp.createNode(construct)
                    } else {
                        comp.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(columnPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Any>(comp).set(columnLocals, setLocals)
                    if (comp.inserting || comp.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<Any>(comp).set(columnHash, setHash)
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(columnModifier, setModifier)
                    val horizontalPadding = 20f
                    val titleModifier = a_2.n(base, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
                    val title = ComposeResources.stringResource(2131953048, comp)
                    val titleColor = ThemeProvider.colors(activity, false, ArticleSheetThemeKeys.title, comp, 2).primaryText
                    val secondaryFont = AppFonts.secondary
                    val bold = androidx.compose.ui.text.font.FontWeight.Bold
                    val textSize = 18f
                    val titleSize = TextUnits.fromDp(textSize, comp)
                    val lineHeight = 28f
                    TextComposables.text(title, titleModifier, titleColor, titleSize, bold, secondaryFont, 0L, null, null,
                            TextUnits.fromDp(lineHeight, comp), 0, false, 1, 0, null, null, comp, 196656, 3072, 121744)
                    val bodyModifier = a_2.n(base, horizontalPadding, 4f, horizontalPadding, 0.0f, 8)
                    val body = ComposeResources.stringResource(2131953047, comp)
                    val bodyColor = ThemeProvider.colors(activity, false, ArticleSheetThemeKeys.body, comp, 2).primaryText
                    val normal = androidx.compose.ui.text.font.FontWeight.Normal
                    TextComposables.text(body, bodyModifier, bodyColor, TextUnits.fromDp(textSize, comp), normal, secondaryFont, 0L, null,
                            null, TextUnits.fromDp(lineHeight, comp), 0, false, 2, 0, null, null, comp, 196608, 3072, 121744)
                    val rowBase = a_2.n(c_2.s(base, null, 3), 0.0f, 15f, 0.0f, 0.0f, 13)
                    val rowPolicy = rowMeasurePolicy(Arrangements.spacedBy(horizontalPadding), androidx.compose.ui.Alignment.Top, comp, 6)
                    val rowHash = comp.compoundKeyHash
                    val rowLocals = comp.currentCompositionLocalMap
                    val rowModifier = (comp).materialize(rowBase)
                    comp.startNode()
                    if (comp.inserting) {
                        comp.createNode(construct)
                    } else {
                        comp.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(rowPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Any>(comp).set(rowLocals, setLocals)
                    if (comp.inserting || comp.rememberedValue() != rowHash) {
                        androidx.compose.runtime.Updater<Any>(comp).set(rowHash, setHash)
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(rowModifier, setModifier)
                    val start = androidx.compose.ui.Alignment.Start
                    val firstPolicy = columnMeasurePolicy(topArrangement, start, comp, 0)
                    val firstHash = comp.compoundKeyHash
                    val firstLocals = comp.currentCompositionLocalMap
                    val firstModifier = (comp).materialize(base)
                    comp.startNode()
                    if (comp.inserting) {
                        comp.createNode(construct)
                    } else {
                        comp.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(firstPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Any>(comp).set(firstLocals, setLocals)
                    if (comp.inserting || comp.rememberedValue() != firstHash) {
                        androidx.compose.runtime.Updater<Any>(comp).set(firstHash, setHash)
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(firstModifier, setModifier)
                    val article = payload as Article
                    val firstAction = ArticleSheetAction(article, activity, 3)
                    val buttonPadding = 10f
                    val firstButtonBase = a_2.l(base, buttonPadding, 0.0f, 2)
                    val transparent = ColorValue.transparent
                    val firstButtonModifier = androidx.compose.foundation.a_2.b(firstButtonBase, transparent, rectangle)
                    val buttonCorner = 3f
                    val firstShape = RoundedShapes.rounded(buttonCorner)
                    val borderWidth = 1f
                    val firstBorder = Strokes.stroke(
                            ThemeProvider.colors(activity, false, ArticleSheetThemeKeys.firstButtonBorder, comp, 2).surfaceColors.accent,
                            borderWidth)
                    val contentPadding = ButtonStyles.contentPadding
                    val containerColors = ThemeProvider.colors(activity, false, ArticleSheetThemeKeys.firstButtonContainer, comp, 2).surfaceColors
                    val contentColors = ThemeProvider.colors(activity, false, ArticleSheetThemeKeys.firstButtonContent, comp, 2).surfaceColors
                    val containerColor = containerColors.accent
                    val contentColor = contentColors.accent
                    val disabledColor = transparent
                    Buttons.button(firstAction, firstButtonModifier, false, firstShape, firstBorder,
                            ButtonStyles.buttonColors(containerColor, disabledColor, contentColor, transparent, comp, 3120, 0),
                            ComposableLambdas.rememberLambda(506213487, ArticleSheetButtonContent(activity, 1), comp), comp,
                            805306416, 284)
                    comp.endNode()
                    val secondPolicy = columnMeasurePolicy(topArrangement, start, comp, 0)
                    val secondHash = comp.compoundKeyHash
                    val secondLocals = comp.currentCompositionLocalMap
                    val secondModifier = (comp).materialize(base)
                    comp.startNode()
                    if (comp.inserting) {
                        comp.createNode(construct)
                    } else {
                        comp.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(secondPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Any>(comp).set(secondLocals, setLocals)
                    if (comp.inserting || comp.rememberedValue() != secondHash) {
                        androidx.compose.runtime.Updater<Any>(comp).set(secondHash, setHash)
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(secondModifier, setModifier)
                    Buttons.button(ArticleSheetAction(article, activity, 4),
                            androidx.compose.foundation.a_2.b(a_2.l(base, buttonPadding, 0.0f, 2), disabledColor, rectangle),
                            false, RoundedShapes.rounded(buttonCorner),
                            Strokes.stroke(
                            ThemeProvider.colors(activity, false, ArticleSheetThemeKeys.secondButtonBorder, comp, 2).surfaceColors.accent,
                            borderWidth),
                            ButtonStyles.buttonColors(disabledColor, disabledColor, disabledColor, disabledColor, comp, 3510, 0),
                            ComposableLambdas.rememberLambda(-215835816, ArticleSheetButtonContent(activity, 2), comp), comp,
                            805306416, 284)
                    // This closes the second button column, the button row, and then the
                    // text-and-buttons column. The close icon that follows is placed directly in
                    // the sheet box.
                    ComposeHelpers.endGroups(comp, true, true, true)
                    val closePadding = 12f
                    val closeBase = a_2.n(androidx.compose.foundation.a_2.f(c_2.s(boxScope.a(base, androidx.compose.ui.Alignment.TopEnd), null, 3), false,
                            null, MainActivityAction(activity, 3), 7), 0.0f, closePadding, closePadding, 0.0f, 9)
                    val closePolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val closeHash = comp.compoundKeyHash
                    val closeLocals = comp.currentCompositionLocalMap
                    val closeModifier = (comp).materialize(closeBase)
                    comp.startNode()
                    if (comp.inserting) {
                        comp.createNode(construct)
                    } else {
                        comp.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(closePolicy, setPolicy)
                    androidx.compose.runtime.Updater<Any>(comp).set(closeLocals, setLocals)
                    if (comp.inserting || comp.rememberedValue() != closeHash) {
                        androidx.compose.runtime.Updater<Any>(comp).set(closeHash, setHash)
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(closeModifier, setModifier)
                    // The close icon is sized with cornerRadius (16), so changing the sheet's
                    // corner radius also resizes the icon.
                    Images.image(Painters.painterResource(ThemeProvider.icons(activity, false, ArticleSheetThemeKeys.closeIcon, comp, 2).closeIcon, comp),
                            "close", c_2.p(c_2.f(base, cornerRadius), cornerRadius), null, null, 0.0f, null, comp, 440, 120)
                    // This closes the close-icon box, the clickable sheet box and the outer
                    // overlay box.
                    ComposeHelpers.endGroups(comp, true, true, true)
                }
                Unit
            }
            1 -> {
                val comp = composer as CompositionComposer
                if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                    val columnBase = c_2.d(root, 1.0f)
                    val columnPolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, comp, 48)
                    val columnHash = comp.compoundKeyHash
                    val columnLocals = comp.currentCompositionLocalMap
                    val columnModifier = (comp).materialize(columnBase)
                    val construct = ComposeNodes.Constructor
                    comp.startNode()
                    if (comp.inserting) {
                        comp.createNode(construct)
                    } else {
                        comp.useNode()
                    }
                    val setPolicy = ComposeNodes.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Any>(comp).set(columnPolicy, setPolicy)
                    val setLocals = ComposeNodes.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Any>(comp).set(columnLocals, setLocals)
                    val setHash = ComposeNodes.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<Any>(comp).set(columnHash, setHash)
                    }
                    val setModifier = ComposeNodes.SetModifier
                    androidx.compose.runtime.Updater<Any>(comp).set(columnModifier, setModifier)
                    // This group wraps the enabled check, so toggling isTabEnabled swaps this
                    // group's content without shifting the label group after it.
                    comp.startReplaceGroup(1877469262)
                    // Kind 1 expects a BottomNavItem in owner and a Context in payload.
                    val tab = owner as BottomNavItem
                    val enabled = tab.isTabEnabled
                    val context = payload as Context
                    val label = tab.label
                    // The icon and any badge are emitted only for enabled tabs. The label below is
                    // emitted regardless, as long as it is non-null.
                    if (enabled) {
                        val topStart = androidx.compose.ui.Alignment.TopStart
                        val iconPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                        val iconHash = comp.compoundKeyHash
                        val iconLocals = comp.currentCompositionLocalMap
                        val iconModifier = (comp).materialize(root)
                        comp.startNode()
                        if (comp.inserting) {
                            comp.createNode(construct)
                        } else {
                            comp.useNode()
                        }
                        androidx.compose.runtime.Updater<Any>(comp).set(iconPolicy, setPolicy)
                        androidx.compose.runtime.Updater<Any>(comp).set(iconLocals, setLocals)
                        if (comp.inserting || comp.rememberedValue() != iconHash) {
                            androidx.compose.runtime.Updater<Any>(comp).set(iconHash, setHash)
                        }
                        androidx.compose.runtime.Updater<Any>(comp).set(iconModifier, setModifier)
                        val wrapped = c_2.s(root, null, 3)
                        val iconSize = 24f
                        val imageModifier = c_2.m(wrapped, iconSize)
                        val scale = ContentScales.crop
                        val options = ImageDisplayOptions(label, scale, 121)
                        ComposeResources.remoteImage(VendorListFragment(tab, 7), imageModifier, null, null, TabImageDefaults.imageComponent,
                                null, options, null, null, null, null, comp, 48, 0, 16236)
                        val badge = tab.newBadge
                        // The "new" badge is drawn whenever the tab's newBadge matches "new". It
                        // needs no timer, unlike the dot below.
                        if (kotlin.text.x_2.j(badge, "new", false)) {
                            comp.startReplaceGroup(-786825347)
                            val badgeBase = a_2.g(c_2.t(c_2.r(root, 3)), -18f, -3f)
                            val badgePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                            val badgeHash = comp.compoundKeyHash
                            val badgeLocals = comp.currentCompositionLocalMap
                            val badgeModifier = (comp).materialize(badgeBase)
                            comp.startNode()
                            if (comp.inserting) {
                                comp.createNode(construct)
                            } else {
                                comp.useNode()
                            }
                            androidx.compose.runtime.Updater<Any>(comp).set(badgePolicy, setPolicy)
                            androidx.compose.runtime.Updater<Any>(comp).set(badgeLocals, setLocals)
                            if (comp.inserting || comp.rememberedValue() != badgeHash) {
                                androidx.compose.runtime.Updater<Any>(comp).set(badgeHash, setHash)
                            }
                            androidx.compose.runtime.Updater<Any>(comp).set(badgeModifier, setModifier)
                            val badgeSize = c_2.p(c_2.f(root, 12f), iconSize)
                            Images.image(Painters.painterResource(ThemeProvider.icons(context, false, TabThemeKeys.badgeIcon, comp, 2).newBadgeIcon, comp),
                                    "", badgeSize, null, null, 0.0f, null, comp, 440, 120)
                            comp.endNode()
                            comp.endReplaceGroup()
                        } else if (kotlin.text.x_2.j(badge, "dot", false)
                                && HtzAppUtils.isBadgeTimerRunning(tab.buttonPosition + "BadgeTimerStart")) {
                            comp.startReplaceGroup(-785513799)
                            val dotSize = 8f
                            Boxes.box(androidx.compose.foundation.a_2.b(a_2.h(c_2.m(root, dotSize), 0f, 0.0f, 2),
                                    ColorFunctions.color(4292095527L), RoundedShapes.rounded(dotSize)), comp, 0)
                            comp.endReplaceGroup()
                        } else {
                            // With no matching badge an empty group is still emitted, so switching
                            // between badge states replaces content rather than misaligning slots.
                            comp.startReplaceGroup(-784868968)
                            comp.endReplaceGroup()
                        }
                        comp.endNode()
                    }
                    comp.endReplaceGroup()
                    comp.startReplaceGroup(1877570625)
                    if (label != null) {
                        val normal = androidx.compose.ui.text.font.FontWeight.Normal
                        val secondaryFont = AppFonts.secondary
                        val labelSize = TextUnitFactory.sp(10)
                        TextComposables.text(label, null, ThemeProvider.colors(context, false, TabThemeKeys.label, comp, 2).tabLabel, labelSize,
                                normal, secondaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 199680, 0, 130962)
                    }
                    comp.endReplaceGroup()
                    // The effect is keyed on the tab. It is cancelled and relaunched when a
                    // different BottomNavItem is passed in, and left running on ordinary
                    // recompositions.
                    RuntimeHelpers.launchedEffect(comp, tab, HomeRedirect(tab, context, null))
                    comp.endNode()
                }
                Unit
            }
            2 -> renderPersonalInterestBadge(composer, changed)
            3 -> renderLimitedOfferBadge(composer, changed)
            4 -> {
                val comp = composer as CompositionComposer
                if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // The bottom padding is 10 on tablets and 45 on other devices; the other
                    // insets are the same on both.
                    val listBase = a_2.n(c_2.r(c_2.d(root, 1.0f), 3), 12f, 20f, 0.0f, if (HtzAppUtils.isTablet()) 10f else 45f, 4)
                    val topStart = androidx.compose.ui.Alignment.TopStart
                    val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val boxHash = comp.compoundKeyHash
                    val boxLocals = comp.currentCompositionLocalMap
                    val boxModifier = (comp).materialize(listBase)
                    val construct = ComposeNodes.Constructor
                    comp.startNode()
                    if (comp.inserting) {
                        comp.createNode(construct)
                    } else {
                        comp.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(boxPolicy, ComposeNodes.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Any>(comp).set(boxLocals, ComposeNodes.SetResolvedCompositionLocals)
                    val setHash = ComposeNodes.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != boxHash) {
                        androidx.compose.runtime.Updater<Any>(comp).set(boxHash, setHash)
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(boxModifier, ComposeNodes.SetModifier)
                    // Kind 4 expects a NewMainActivity in owner and a StateHolder<Any?> in payload. Both
                    // are handed on to the list content.
                    ArticleList.show(b.a.a(root, topStart), null, null, null, null, null, false, null,
                            SheetContent(1, owner as NewMainActivity, payload as StateHolder<Any?>), comp, 0, 510)
                    comp.endNode()
                }
                Unit
            }
            5 -> {
                val comp = composer as CompositionComposer
                if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val context = comp.consume(AndroidCompositionLocals_androidKt.b_2) as Context
                    val configuration = comp.consume(AndroidCompositionLocals_androidKt.a) as Configuration
                    // The gradient centre and radius are pixel values, so screenWidthDp is
                    // converted through the current density before it is used.
                    val screenWidthPx = (comp.consume(CompositionLocals.density) as DensityScope).toPixels(configuration.screenWidthDp)
                    // Radial gradient centred horizontally on the top edge.
                    val gradient = if (Utils.needToActivateDarkMode(context)) {
                        val colors = arrayOfNulls<ColorValue>(2)
                        val startColor = ColorFunctions.color(4279455664L)
                        colors[0] = ColorValue(startColor)
                        val endColor = ColorFunctions.color(4278519045L)
                        colors[1] = ColorValue(endColor)
                        val stops = kotlin.collections.listOf(colors)
                        val width = screenWidthPx.toFloat()
                        val centerX = java.lang.Float.floatToRawIntBits(width / 2).toLong()
                        // The gradient centre is packed into one Long, with the float bits of x in
                        // the upper 32 bits and the bits of y in the lower 32. That puts the
                        // centre at (width / 2, 0), on the top edge. For a screen 1080 px wide,
                        // the centre is (540, 0) and the radius is 1080 * 0.8 = 864 px.
                        Gradients.radial(stops, (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL) or (centerX shl 32),
                                width * 0.8f)
                    } else {
                        val colors = arrayOfNulls<ColorValue>(2)
                        val startColor = ColorFunctions.color(4293390332L)
                        colors[0] = ColorValue(startColor)
                        val endColor = ColorFunctions.color(4294572537L)
                        colors[1] = ColorValue(endColor)
                        val stops = kotlin.collections.listOf(colors)
                        val width = screenWidthPx.toFloat()
                        // This is the same packing as the dark branch with the two operands
                        // swapped. OR gives the same result in either order, so both branches
                        // produce the same centre and radius and differ only in their colour
                        // stops.
                        Gradients.radial(stops,
                                (java.lang.Float.floatToRawIntBits(width / 2).toLong() shl 32)
                                or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL), width * 0.8f)
                    }
                    val centerArrangement = androidx.compose.foundation.layout.Arrangement.Center
                    val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                    val base = androidx.compose.ui.Modifier
                    val backgroundBase = androidx.compose.foundation.a_2.a(c_2.r(c_2.d(base, 1.0f), 3), gradient)
                    val padding = 15f
                    val paddedBase = a_2.n(backgroundBase, padding, padding, padding, 0.0f, 8)
                    val columnPolicy = columnMeasurePolicy(centerArrangement, centerHorizontally, comp, 54)
                    val columnHash = comp.compoundKeyHash
                    val columnLocals = comp.currentCompositionLocalMap
                    val columnModifier = (comp).materialize(paddedBase)
                    val construct = ComposeNodes.Constructor
                    comp.startNode()
                    if (comp.inserting) {
                        comp.createNode(construct)
                    } else {
                        comp.useNode()
                    }
                    val setPolicy = ComposeNodes.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Any>(comp).set(columnPolicy, setPolicy)
                    val setLocals = ComposeNodes.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Any>(comp).set(columnLocals, setLocals)
                    val setHash = ComposeNodes.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<Any>(comp).set(columnHash, setHash)
                    }
                    val setModifier = ComposeNodes.SetModifier
                    androidx.compose.runtime.Updater<Any>(comp).set(columnModifier, setModifier)
                    val titleModifier = a_2.n(base, 0.0f, 35f, 0.0f, 0.0f, 13)
                    // Kind 5 expects a LimitedOfferObject in owner and a LimitedOfferFragment in
                    // payload.
                    val offer = owner as LimitedOfferObject
                    val title = offer.title
                    val titleColors = ThemeProvider.colors(context, false, LimitedOfferThemeKeys.title, comp, 2).textColors
                    val primaryFont = AppFonts.primary
                    val textSize = 24f
                    val titleSize = TextUnits.fromDp(textSize, comp)
                    val bold = androidx.compose.ui.text.font.FontWeight.Bold
                    val lineHeight = 32f
                    val titleLineHeight = TextUnits.fromDp(lineHeight, comp)
                    val titleAlignment = TextAlignment(3)
                    TextComposables.text(title, titleModifier, titleColors.color, titleSize, bold, primaryFont, 0L, null, titleAlignment,
                            titleLineHeight, 0, false, 4, 0, null, null, comp, 196656, 3072, 121232)
                    val bodyColors = ThemeProvider.colors(context, false, LimitedOfferThemeKeys.body, comp, 2).textColors
                    val bodySize = TextUnits.fromDp(textSize, comp)
                    val normal = androidx.compose.ui.text.font.FontWeight.Normal
                    val bodyLineHeight = TextUnits.fromDp(lineHeight, comp)
                    val bodyAlignment = TextAlignment(3)
                    TextComposables.text(offer.description, null, bodyColors.color, bodySize, normal, primaryFont, 0L, null, bodyAlignment,
                            bodyLineHeight, 0, false, 4, 0, null, null, comp, 196608, 3072, 121234)
                    val buttonSize = c_2.s(base, null, 3)
                    val buttonCorner = 16f
                    val buttonBase = androidx.compose.foundation.a_2.b(Clips.clip(a_2.n(buttonSize, 0.0f, 12f, 0.0f, buttonCorner, 5),
                            RoundedShapes.rounded(buttonCorner)), ColorFunctions.color(4294423609L), rectangle)
                    comp.startReplaceGroup(131688134)
                    val fragment = payload as LimitedOfferFragment
                    val fragmentChanged = comp.changed(fragment)
                    var buttonAction = comp.rememberedValue()
                    // The click action is rebuilt whenever the fragment passed in payload changes.
                    // Otherwise the remembered instance is reused.
                    if (fragmentChanged || buttonAction == empty) {
                        buttonAction = VendorListFragment(fragment, 15)
                        comp.updateRememberedValue(buttonAction)
                    }
                    val onButtonClick = buttonAction as () -> Unit
                    comp.endReplaceGroup()
                    val clickableButton = androidx.compose.foundation.a_2.f(buttonBase, false, null, onButtonClick, 7)
                    val buttonPolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val buttonHash = comp.compoundKeyHash
                    val buttonLocals = comp.currentCompositionLocalMap
                    val buttonModifier = (comp).materialize(clickableButton)
                    comp.startNode()
                    if (comp.inserting) {
                        comp.createNode(construct)
                    } else {
                        comp.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(buttonPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Any>(comp).set(buttonLocals, setLocals)
                    if (comp.inserting || comp.rememberedValue() != buttonHash) {
                        androidx.compose.runtime.Updater<Any>(comp).set(buttonHash, setHash)
                    }
                    androidx.compose.runtime.Updater<Any>(comp).set(buttonModifier, setModifier)
                    val labelModifier = a_2.k(base, 20f, 5f)
                    val secondaryFont = AppFonts.secondary
                    // The label size reuses buttonCorner (16) and its line height reuses textSize
                    // (24). Changing either constant also changes the label.
                    val labelSize = TextUnits.fromDp(buttonCorner, comp)
                    val labelLineHeight = TextUnits.fromDp(textSize, comp)
                    val labelAlignment = TextAlignment(3)
                    TextComposables.text(offer.buttonText, labelModifier, 0L, labelSize, bold, secondaryFont, 0L, null, labelAlignment,
                            labelLineHeight, 0, false, 0, 0, null, null, comp, 196608, 0, 129428)
                    // The first end closes the button box and the second closes the gradient
                    // column.
                    comp.endNode()
                    comp.endNode()
                }
                Unit
            }
            6 -> renderSettingsVersionText(composer, changed)
            7 -> renderSettingsValueText(composer, changed)
            8 -> renderWelcomeScreen(composer, changed)
            9 -> renderPercentLabel(composer, changed)
            10 -> renderDrawerSlot(composer, changed)
            11 -> renderNavigationHost(composer, changed)
            12 -> renderBoundContent(composer, changed)
            13 -> renderOnboardingFooter(composer, changed)
            14 -> renderNavDestination(composer, changed)
            else -> {
                val comp = composer as CompositionComposer
                if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // Both owner and payload must be OnboardingScreenActivity. The step is read
                    // from owner and the content is rendered against payload.
                    val activity = owner as OnboardingScreenActivity
                    // currentStep is read on every composition, so a step change shows up only
                    // when this lambda recomposes.
                    val step = activity.currentStep
                    val host = payload as OnboardingScreenActivity
                    // Steps 0 and 4 both show the intro content, step 2 the middle content and
                    // step 3 the final content. Any other step, including 1, emits only an empty
                    // group.
                    if (step == 0) {
                        comp.startReplaceGroup(1948436316)
                        activity.introStepContent(host, comp, 72)
                        comp.endReplaceGroup()
                    } else if (step == 4) {
                        comp.startReplaceGroup(1948439132)
                        activity.introStepContent(host, comp, 72)
                        comp.endReplaceGroup()
                    } else if (step == 2) {
                        comp.startReplaceGroup(1948441950)
                        activity.middleStepContent(host, comp, 72)
                        comp.endReplaceGroup()
                    } else if (step == 3) {
                        comp.startReplaceGroup(1948445060)
                        activity.finalStepContent(host, comp, 72)
                        comp.endReplaceGroup()
                    } else {
                        // An empty replace group still opens and closes here. The slot table sees
                        // a group at this position for every step value.
                        comp.startReplaceGroup(272308255)
                        comp.endReplaceGroup()
                    }
                }
                Unit
            }
        }
    }

    /**
     * Shows appAndroidIdString from the MainSettingsState in owner, themed through the Context in
     * payload.
     */
    private fun renderSettingsValueText(composer: Any?, changed: Any?): Any? {
        val comp = composer as CompositionComposer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val appAndroidIdString = (owner as MainSettingsState).appAndroidIdString
            val textKey = ComposableLambdaCache.settingsText
            val textColors = ThemeProvider.colors(payload as Context, false, textKey, comp, 2).textColors
            val secondaryFont = AppFonts.secondary
            val fontSize = ArticleComposables.dpToSp(14f, comp)
            val normal = androidx.compose.ui.text.font.FontWeight.Normal
            val style = TextStyleSpec(0L, fontSize, normal, secondaryFont, 0L, null, 0, 0, 0L, 16777177)
            TextComposables.text(appAndroidIdString, null, textColors.color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    comp, 0, 0, 65530)
        }
        return Unit
    }

    /**
     * Emits a text button whose action is remembered per SheetContent owner. payload must be a
     * MutableStateHolder.
     */
    private fun renderSettingsVersionText(composer: Any?, changed: Any?): Any? {
        val comp = composer as CompositionComposer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            comp.startReplaceGroup(-890716821)
            val content = owner as SheetContent
            val contentChanged = comp.changed(content)
            var remembered = comp.rememberedValue()
            // The button action is rebuilt only when the SheetContent owner changes or the slot is
            // empty. Only the owner is passed to changed here.
            if (contentChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                remembered = ActionCallback(24, content, payload as MutableStateHolder<Any?>)
                comp.updateRememberedValue(remembered)
            }
            val action = remembered as () -> Unit
            comp.endReplaceGroup()
            Buttons.textButton(action, null, false, null, null, null, null, null, ComposableLambdaCache.buttonContent, comp, 805306368, 510)
        }
        return Unit
    }

    /**
     * Shows up to six overlapping author avatars from the InterestActionResponse held in the
     * StateHolder<Any?> owner.
     */
    private fun renderPersonalInterestBadge(composer: Any?, changed: Any?): Any? {
        val comp = composer as CompositionComposer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val root = androidx.compose.ui.Modifier
            val rectangle = ColorFunctions.rectangleShape
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            // The negative spacing makes neighbouring avatars overlap by 8.
            val rowPolicy = rowMeasurePolicy(Arrangements.spacedBy(-8f), centerVertically, comp, 54)
            val rowHash = comp.compoundKeyHash
            val rowLocals = comp.currentCompositionLocalMap
            val rowModifier = (comp).materialize(root)
            val construct = ComposeNodes.Constructor
            comp.startNode()
            if (comp.inserting) {
                comp.createNode(construct)
            } else {
                comp.useNode()
            }
            androidx.compose.runtime.Updater<Any>(comp).set(rowPolicy, ComposeNodes.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Any>(comp).set(rowLocals, ComposeNodes.SetResolvedCompositionLocals)
            val setHash = ComposeNodes.SetCompositeKeyHash
            if (comp.inserting || comp.rememberedValue() != rowHash) {
                androidx.compose.runtime.Updater<Any>(comp).set(rowHash, setHash)
            }
            androidx.compose.runtime.Updater<Any>(comp).set(rowModifier, ComposeNodes.SetModifier)
            val response = owner as StateHolder<Any?>
            // At most 6 avatars are shown. With fewer interests all are shown, and with none the
            // row is still emitted, just empty.
            val count = Math.min((response.value as InterestActionResponse).authorInterests.size, 6)
            comp.startReplaceGroup(-1374324760)
            // count never exceeds the list size, so subList(0, count) cannot go out of range.
            val shown = (response.value as InterestActionResponse).authorInterests.subList(0, count)
            for (interest in kotlin.collections.CollectionsKt.R(shown) as List<Interest>) {
                // Each interest gets its own group, opened and closed even when it draws nothing.
                // This keeps the slot layout the same length as the loop.
                comp.startReplaceGroup(-1374322996)
                // Interests with no image, or whose image reduces to an empty string through g0,
                // draw nothing.
                if (interest.image != null) {
                    val image = interest.image!!
                    if (kotlin.text.StringsKt.g0(image).toString() != "") {
                        val avatarSize = 28f
                        val sized = c_2.p(c_2.f(root, avatarSize), avatarSize)
                        val circle = RoundedShapes.circle
                        val clipped = Clips.clip(sized, circle)
                        val borderKey = InterestImageLambdas.authorBorder
                        val context = payload as Context
                        val avatarModifier = VerticalAlign.align(centerVertically,
                                androidx.compose.foundation.a_2.b(BorderModifiers.border(clipped, 1f,
                                ThemeProvider.colors(context, false, borderKey, comp, 2).imageBorder, circle),
                                ComposeAssets.colorResource(2131100665, comp), rectangle))
                        ComposeResources.remoteImage(InterestImageSupplier(interest, 0), avatarModifier, null, null, null, null, null, null,
                                null, ComposableLambdas.rememberLambda(-1717136070, ImageContentLambda(context, 4), comp),
                                ComposableLambdas.rememberLambda(826287242, ImageContentLambda(context, 5), comp), comp, 0, 3120, 6140)
                    }
                }
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
            comp.endNode()
        }
        return Unit
    }

    /**
     * Shows up to six overlapping interest avatars from the ArrayList in owner. Its structure
     * matches the author variant but it uses a different border key and image supplier.
     */
    private fun renderLimitedOfferBadge(composer: Any?, changed: Any?): Any? {
        val comp = composer as CompositionComposer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val root = androidx.compose.ui.Modifier
            val rectangle = ColorFunctions.rectangleShape
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            // The row overlaps avatars by 8, the same as the author variant.
            val rowPolicy = rowMeasurePolicy(Arrangements.spacedBy(-8f), centerVertically, comp, 54)
            val rowHash = comp.compoundKeyHash
            val rowLocals = comp.currentCompositionLocalMap
            val rowModifier = (comp).materialize(root)
            val construct = ComposeNodes.Constructor
            comp.startNode()
            if (comp.inserting) {
                comp.createNode(construct)
            } else {
                comp.useNode()
            }
            androidx.compose.runtime.Updater<Any>(comp).set(rowPolicy, ComposeNodes.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Any>(comp).set(rowLocals, ComposeNodes.SetResolvedCompositionLocals)
            val setHash = ComposeNodes.SetCompositeKeyHash
            if (comp.inserting || comp.rememberedValue() != rowHash) {
                androidx.compose.runtime.Updater<Any>(comp).set(rowHash, setHash)
            }
            androidx.compose.runtime.Updater<Any>(comp).set(rowModifier, ComposeNodes.SetModifier)
            val list = owner as ArrayList<*>
            // The list in owner is capped to 6 entries. subList(0, count) stays in range because
            // count is at most list.size.
            val count = Math.min(list.size, 6)
            comp.startReplaceGroup(1819985508)
            val shown = list.subList(0, count)
            for (interest in kotlin.collections.CollectionsKt.R(shown) as List<Interest>) {
                comp.startReplaceGroup(1819987152)
                // Entries with a null image, or one that reduces to an empty string through g0,
                // are skipped, but their group is still closed below.
                if (interest.image != null) {
                    val image = interest.image!!
                    if (kotlin.text.StringsKt.g0(image).toString() != "") {
                        val avatarSize = 28f
                        val sized = c_2.p(c_2.f(root, avatarSize), avatarSize)
                        val circle = RoundedShapes.circle
                        val clipped = Clips.clip(sized, circle)
                        val borderKey = InterestImageLambdas.interestBorder
                        val context = payload as Context
                        val avatarModifier = VerticalAlign.align(centerVertically,
                                androidx.compose.foundation.a_2.b(BorderModifiers.border(clipped, 1f,
                                ThemeProvider.colors(context, false, borderKey, comp, 2).imageBorder, circle),
                                ComposeAssets.colorResource(2131100665, comp), rectangle))
                        ComposeResources.remoteImage(InterestImageSupplier(interest, 1), avatarModifier, null, null, null, null, null, null,
                                null, ComposableLambdas.rememberLambda(1349903889, ImageContentLambda(context, 6), comp),
                                ComposableLambdas.rememberLambda(-291133247, ImageContentLambda(context, 7), comp), comp, 0, 3120, 6140)
                    }
                }
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
            comp.endNode()
        }
        return Unit
    }
}
