/*
 * Builds many Compose screens and widgets from one function object. invoke switches on kind and
 * either handles the case inline or calls a private render method, and each case gets its inputs
 * by casting the untyped owner and payload fields. Each case first checks the changed flags so it
 * can skip unchanged work. It then emits layout nodes by hand with a start, create-or-reuse,
 * Updater and end sequence, and the children are emitted between a node's start and end. Click
 * handlers are cached in remembered slots so one lambda instance survives recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import actions.SheetClickAction
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.padding; import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.fillMaxSize; import androidx.compose.foundation.layout.fillMaxHeight; import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width; import androidx.compose.foundation.layout.height; import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import com.skydoves.landscapist.glide.GlideImage
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.graphics.Brush
import com.renvevik.activities.NewMainActivity
import com.renvevik.activities.OnboardingClickAction
import com.renvevik.activities.OnboardingScreenActivity
import app.navigation.ThemeKeys
import com.renvevik.data.model.InterestActionResponse
import androidx.fragment.app.Fragment
import com.renvevik.fragments.LimitedOfferObject
import com.renvevik.objects.Article
import com.renvevik.objects.Interest
import com.renvevik.objects.SectionListItem
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.viewmodel.MainSettingsState
import app.navigation.BottomNavItem
import app.navigation.homeRedirect
import app.navigation.InterestImageSupplier
import androidx.compose.ui.geometry.Offset
import app.login.ComposableLambdaCache
import content.WelcomeButtonContent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.Density
import com.skydoves.landscapist.glide.GlideImageState
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Arrangement
import unnamed.ComposeNodes.maybeCachedBoxMeasurePolicy
import unnamed.ComposeNodes.columnMeasurePolicy
import unnamed.ComposeNodes.rowMeasurePolicy
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.lazy.LazyListScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieAnimation
import androidx.navigation.compose.ComposeNavigator
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.NavBackStackEntry
import unnamed.ComposeNodes
import androidx.compose.ui.unit.TextUnit
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Composable content lambdas; [kind] selects which content is emitted, [owner] and [payload] are its captured values.
 */
class ComposeScreenContent(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val payload: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Emits a full-screen transparent column. It holds a white-tinted logo, a headline, a subtitle
     * and a row of two rounded buttons, then a weighted spacer that pushes a bottom image and a
     * final spacer to the lower edge. owner and payload must both be () -> Unit: owner is the
     * primary button's click and payload the secondary one's. Each is wrapped in a CallbackAction
     * that is kept until its callback changes.
     */
    private fun renderWelcomeScreen(composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        // The masked changed flags equal 2 when the caller reports no input change. If the
        // composer is also skipping, the previous output of the group is kept and nothing below
        // runs. Any other flag value, or a forced recomposition, rebuilds the content.
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val fill = androidx.compose.ui.Modifier.fillMaxSize()
            val transparent = Color.Transparent
            val rectangle = RectangleShape
            // The column fills the screen with a transparent background, so whatever lies behind
            // this composable shows through.
            val screenModifier = fill.background(transparent, rectangle)
            // Top arrangement with Start alignment stacks children from the top and hugs the start
            // edge, unless a child aligns itself. Several children below do that with align.
            val columnPolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, comp, 0)
            val columnHash = comp.compoundKeyHash
            val columnLocals = comp.currentCompositionLocalMap
            // The key hash, the locals map and the materialized modifier are captured before
            // startNode. The Updater calls after it apply them to the node that startNode opens.
            val columnModifier = (comp).materialize(screenModifier)
            val construct = ComposeNodes.Constructor
            // Opens the column node. While the composer is inserting (first composition at this
            // position), createNode builds a fresh layout node through ComposeNodes.Constructor;
            // otherwise useNode reuses the existing one. Every startNode in this file is paired
            // with an endNode later in the same branch, and nodes emitted in between become its
            // children. An unmatched start or end corrupts the tree.
            comp.startNode()
            if (comp.inserting) {
                comp.createNode(construct)
            } else {
                comp.useNode()
            }
            val setPolicy = ComposeNodes.SetMeasurePolicy
            // Updater.set runs the setter only when inserting or when the value differs from the
            // one stored on the last pass, so an unchanged policy or locals map costs no update on
            // recomposition.
            androidx.compose.runtime.Updater<Any>(comp).set(columnPolicy, setPolicy)
            val setLocals = ComposeNodes.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Any>(comp).set(columnLocals, setLocals)
            val setHash = ComposeNodes.SetCompositeKeyHash
            // The compound key hash is pushed only on first insertion or when the remembered hash
            // no longer matches, for example after this node ends up at a different position in
            // the composition.
            if (comp.inserting || comp.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<Any>(comp).set(columnHash, setHash)
            }
            val setModifier = ComposeNodes.SetModifier
            androidx.compose.runtime.Updater<Any>(comp).set(columnModifier, setModifier)
            val logo = callComposable(comp) { painterResource(2131231843) }
            val white = Color.White
            // SrcIn keeps the logo drawable's alpha shape and replaces every visible pixel's
            // colour with white, so the drawable's own colours never show.
            val tint = ColorFilter.tint(white, BlendMode.SrcIn)
            val sidePadding = 20f
            val topPadding = 70f
            // The logo has 20 dp padding at start, end and bottom and 70 dp at top. Because
            // size(80 dp) comes after the padding, the logo block takes 70 + 80 + 20 = 170 dp of
            // column height.
            val logoPadding = base.padding(start = sidePadding.dp, top = topPadding.dp, end = sidePadding.dp, bottom = sidePadding.dp)
            val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
            // align(CenterHorizontally) needs a ColumnScope receiver, which
            // ComposeNodes.columnScope supplies. It centres the logo even though the column itself
            // aligns children to Start.
            callComposable(comp) { Image(painter = logo, contentDescription = "Logo", modifier = with(ComposeNodes.columnScope) { logoPadding.align(centerHorizontally) }.size(80f.dp), colorFilter = tint) }
            val headlineModifier = with(ComposeNodes.columnScope) { base.padding(13f.dp).align(centerHorizontally) }
            val headline = callComposable(comp) { stringResource(2131953333) }
            val primaryFont = AppFonts.primary
            val bold = androidx.compose.ui.text.font.FontWeight.Bold
            // Text sizes here are given in dp and turned into sp through the current density. The
            // sp value is adjusted for the font scale, so the headline stays at 42 dp on screen
            // whatever text size the user picks.
            val headlineSize = callComposable(comp) { with(LocalDensity.current) { 42f.dp.toSp() } }
            val headlineLineHeight = callComposable(comp) { with(LocalDensity.current) { 52f.dp.toSp() } }
            val headlineStyle = TextStyle(fontSize = headlineSize, fontWeight = bold, fontFamily = primaryFont, lineHeight = headlineLineHeight)
            callComposable(comp) { Text(text = headline, modifier = headlineModifier, color = white, textAlign = TextAlign.Center, style = headlineStyle) }
            val subtitle = callComposable(comp) { stringResource(2131953334) }
            val size24 = 24f
            val subtitleSize = callComposable(comp) { with(LocalDensity.current) { size24.dp.toSp() } }
            val subtitleLineHeight = callComposable(comp) { with(LocalDensity.current) { 32f.dp.toSp() } }
            val subtitleStyle = TextStyle(fontSize = subtitleSize, fontWeight = bold, fontFamily = primaryFont, lineHeight = subtitleLineHeight)
            // The subtitle reuses topPadding, so changing topPadding moves both the logo and the
            // subtitle.
            callComposable(comp) { Text(text = subtitle, modifier = with(ComposeNodes.columnScope) { base.padding(top = topPadding.dp).align(centerHorizontally) }, color = white, textAlign = TextAlign.Center, style = subtitleStyle) }
            // size24 does several jobs: subtitle font size, this row's top gap and the 24 dp
            // corner radius of both buttons. Editing it changes all of them.
            val rowBase = base.fillMaxWidth(1.0f).padding(top = size24.dp)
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
            // The replace group gives the remembered action a fixed slot, so rememberedValue reads
            // the value this same code stored on the previous pass.
            comp.startReplaceGroup(-1760044455)
            val onPrimary = owner as () -> Unit
            val primaryChanged = comp.changed(onPrimary)
            var primaryAction = comp.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // A new CallbackAction is built only on first composition, while the slot still holds
            // Empty, or when owner's callback compares unequal to the last one. Otherwise the
            // stored wrapper is reused, so Button sees an unchanged onClick.
            if (primaryChanged || primaryAction == empty) {
                primaryAction = CallbackAction(8, onPrimary)
                comp.updateRememberedValue(primaryAction)
            }
            val primaryClick = primaryAction as () -> Unit
            comp.endReplaceGroup()
            val buttonPadding = 6f
            // The primary button has a white fill and a transparent 2 dp border. The secondary
            // button below reverses this, with a transparent fill and a white 2 dp border.
            val primaryModifier = base.padding(horizontal = buttonPadding.dp).background(white, RoundedCornerShape(size24.dp))
            val primaryShape = RoundedCornerShape(size24.dp)
            val borderWidth = 2f
            val primaryBorder = BorderStroke(borderWidth.dp, transparent)
            val contentPadding = ButtonDefaults.ContentPadding
            val black = Color.Black
            callComposable(comp) { Button(onClick = primaryClick, modifier = primaryModifier, shape = primaryShape, border = primaryBorder, colors = ButtonDefaults.buttonColors(backgroundColor = white, contentColor = black, disabledBackgroundColor = white, disabledContentColor = black), content = WelcomeButtonContent.primaryLabel as @Composable RowScope.() -> Unit) }
            comp.startReplaceGroup(-1760000485)
            val onSecondary = payload as () -> Unit
            val secondaryChanged = comp.changed(onSecondary)
            var secondaryAction = comp.rememberedValue()
            // Follows the same remember rule as the primary action, keyed on payload's callback,
            // with its own replace group and slot.
            if (secondaryChanged || secondaryAction == empty) {
                secondaryAction = CallbackAction(9, onSecondary)
                comp.updateRememberedValue(secondaryAction)
            }
            val secondaryClick = secondaryAction as () -> Unit
            comp.endReplaceGroup()
            callComposable(comp) { Button(onClick = secondaryClick, modifier = base.padding(horizontal = buttonPadding.dp).background(transparent, rectangle), shape = RoundedCornerShape(size24.dp), border = BorderStroke(borderWidth.dp, white), colors = ButtonDefaults.buttonColors(backgroundColor = transparent, contentColor = transparent, disabledBackgroundColor = transparent, disabledContentColor = transparent), content = WelcomeButtonContent.secondaryLabel as @Composable RowScope.() -> Unit) }
            // Closes the button row; the children after this attach to the outer column again.
            comp.endNode()
            // Inlined weight precondition.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // weight(1f, fill = true) gives this spacer all column height left over after the
            // other children. That pushes the image and the last spacer to the bottom; if the
            // fixed content already fills the screen, the spacer gets zero height.
            callComposable(comp) { Spacer(with(ComposeNodes.columnScope) { androidx.compose.ui.Modifier.weight(1.0f, true) }) }
            callComposable(comp) { Image(painter = painterResource(2131231845), contentDescription = null, modifier = with(ComposeNodes.columnScope) { base.padding(vertical = sidePadding.dp).align(centerHorizontally) }.width(277f.dp).height(211f.dp)) }
            // padding(50 dp) on an otherwise empty Spacer adds 50 dp on every side, giving a 100
            // dp by 100 dp gap under the image.
            callComposable(comp) { Spacer(base.padding(50f.dp)) }
            // Closes the outer column opened at the start of this branch.
            comp.endNode()
        }
        return Unit
    }

    /**
     * Emits one bold text: owner's String followed by a percent sign, so "45" shows as "45%".
     * payload must be a Ref.LongRef. Its element is read when this lambda runs and passed to
     * Color(ULong), which treats the long as a packed Compose colour value, not an ARGB int.
     */
    private fun renderPercentLabel(composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val labelModifier = androidx.compose.ui.Modifier.padding(horizontal = 5f.dp)
            val label = (owner as String) + "%"
            val color = (payload as Ref.LongRef).element
            val primaryFont = AppFonts.primary
            callComposable(comp) { Text(text = label, modifier = labelModifier, color = Color(color.toULong()), fontSize = with(LocalDensity.current) { 16f.dp.toSp() }, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, fontFamily = primaryFont) }
        }
        return Unit
    }

    /**
     * Emits a full-width box with two layers. The lower layer is a centred header: a looping star
     * animation and a 10 dp divider strip on the themed background. On top, a column aligned to
     * the box bottom shows the item's title and description. owner must be a Context for theme
     * lookups and payload a SectionListItem; a null title or description leaves that line out.
     */
    private fun renderDrawerSlot(composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            // wrapContentHeight makes the outer box as tall as its tallest child. The text column
            // is drawn over the header's lower part, and the box grows only if the text is taller
            // than the header.
            val outerBase = base.fillMaxWidth(1.0f).wrapContentHeight()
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
            val boxScope = ComposeNodes.boxScope
            // The header is centred in the outer box. Both fill the width, so this alignment has a
            // visible effect only vertically, when the text column makes the box taller.
            val headerBase = with(boxScope) { base.fillMaxWidth(1.0f).wrapContentHeight().align(androidx.compose.ui.Alignment.Center) }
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
            val fillWidth = base.fillMaxWidth(1.0f)
            val backgroundKey = ThemeKeys.background
            val context = owner as Context
            // Colours come from ThemeProvider per theme key. The header background and the divider
            // strip below use different keys, so they can differ.
            val background = ThemeProvider.colors(context, false, backgroundKey, comp, 2).background
            val rectangle = RectangleShape
            val starsBase = fillWidth.background(background, rectangle)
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
            val composition = callComposable(comp) { rememberLottieComposition(LottieCompositionSpec.Asset("stars.json")) }
            // iterations = Int.MAX_VALUE keeps the star animation repeating. progress is a State,
            // and it is read inside the lambda passed to LottieAnimation rather than here.
            val progress = callComposable(comp) { animateLottieCompositionAsState(composition.value, reverseOnRepeat = false, iterations = Int.MAX_VALUE) }
            // The composition value stays null until the asset has loaded, and the animation
            // draws nothing until then.
            callComposable(comp) { LottieAnimation(composition.value, { (progress.value as Number).toFloat() },
                    base.fillMaxWidth(1.0f).height(75f.dp)) }
            // The divider is a 10 dp full-width strip coloured from the divider theme key, placed
            // under the 75 dp animation in the header column.
            callComposable(comp) { Spacer(base.fillMaxWidth(1.0f).height(10f.dp).background(ThemeProvider.colors(context, false, ThemeKeys.divider, comp, 2).background, rectangle)) }
            // These two endNode calls close the header column and then the header box. The text
            // column that follows is the outer box's second child.
            comp.endNode()
            comp.endNode()
            // The text column is aligned BottomCenter in the outer box with 12 dp side padding, so
            // it overlays the bottom of the header.
            val textBase = with(boxScope) { base.fillMaxWidth(1.0f).wrapContentHeight().align(androidx.compose.ui.Alignment.BottomCenter) }.padding(horizontal = 12f.dp)
            // Center arrangement and CenterHorizontally alignment centre the title and description
            // lines in the column's width.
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
            // Each optional line has its own replace group. A title that appears or disappears
            // between passes then adds or removes only its group, and the description's slots stay
            // where they were.
            comp.startReplaceGroup(-986114285)
            if (title != null) {
                val titleColor = ThemeProvider.colors(context, false, ThemeKeys.title, comp, 2).titleText
                val primaryFont = AppFonts.primary
                val bold = androidx.compose.ui.text.font.FontWeight.Bold
                val titleSize = callComposable(comp) { with(LocalDensity.current) { 28f.dp.toSp() } }
                // The title is 28 dp bold with 9 dp above it. maxLines = 1 cuts a longer title to
                // one line using Text's default overflow.
                callComposable(comp) { Text(text = title, modifier = base.padding(top = 9f.dp), color = titleColor, fontSize = titleSize, fontWeight = bold, fontFamily = primaryFont, maxLines = 1) }
            }
            comp.endReplaceGroup()
            val description = item.description
            comp.startReplaceGroup(-986098340)
            if (description != null) {
                val descriptionColor = ThemeProvider.colors(context, false, ThemeKeys.description, comp, 2).secondaryText
                val primaryFont = AppFonts.primary
                val normal = androidx.compose.ui.text.font.FontWeight.Normal
                val descriptionSize = callComposable(comp) { with(LocalDensity.current) { 16f.dp.toSp() } }
                callComposable(comp) { Text(text = description, modifier = base.padding(bottom = 13f.dp), color = descriptionColor, fontSize = descriptionSize, fontWeight = normal, fontFamily = primaryFont, maxLines = 1) }
            }
            // Closes the description group, then the text column, then the outer box, so the node
            // stack is back where it was on entry.
            comp.endReplaceGroup(); comp.endNode(); comp.endNode()
        }
        return Unit
    }

    /**
     * Forwards to the content returned by ComposeNodes.dialogContent(owner), passing payload as
     * the NavBackStackEntry and 0 as its changed flags.
     */
    private fun renderNavigationHost(composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        // Masks the changed flags with 3 instead of 0xb. A masked value of 2 while the composer is
        // skipping keeps the previous output.
        if (((changed as Number).toInt() and 3) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val content = ComposeNodes.dialogContent(owner)
            content.invoke(payload as NavBackStackEntry, comp, 0)
        }
        return Unit
    }

    private fun renderBoundContent(composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        if (((changed as Number).toInt() and 3) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val content = payload as @Composable () -> Unit
            // SaveableStateProvider keeps the rememberSaveable state of content under the key
            // content.hashCode(). If that hash changes, the content starts with fresh saved state.
            // owner must be a SaveableStateHolder.
            callComposable(comp) { (owner as SaveableStateHolder).SaveableStateProvider(content.hashCode(), content) }
        }
        return Unit
    }

    /**
     * Invokes the destination content of the NavBackStackEntry in owner, passing the AnimatedContentScope from
     * payload. The destination must be a ComposeNavigator.Destination or the cast throws.
     */
    private fun renderOnboardingFooter(composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        if (((changed as Number).toInt() and 3) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val entry = owner as NavBackStackEntry
            val destination = entry.destination as ComposeNavigator.Destination
            // Changed flags of 0 give the destination content no information about its inputs, so
            // it compares them itself before deciding whether to skip.
            ComposeNodes.destinationContent(destination).invoke(payload as AnimatedContentScope, entry, comp, 0)
        }
        return Unit
    }

    /**
     * Emits the onboarding sheet. It is a box 54 percent of the display height with rounded top
     * corners, a close icon in the top-end corner, and a centred column holding an image, an
     * optional headline, optional body text and an optional button. owner must be a Context.
     * payload must be the OnboardingScreenActivity that supplies the texts and is given to both
     * click actions.
     */
    private fun renderNavDestination(composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val fillWidth = base.fillMaxWidth(1.0f)
            val context = owner as Context
            // The height is 54 percent of displayMetrics.heightPixels, converted to dp by
            // HtzAppUtils.pxToDp. A 2400 px tall display gives 1296 px before conversion.
            val sheetHeight = fillWidth.height(HtzAppUtils.pxToDp(context.resources.displayMetrics.heightPixels * 0.54f, context).dp)
            val corner = 12f
            val flat = 0f
            // Only the top two corners are rounded, at 12 dp; the bottom ones stay square. clip
            // comes before background, so the fill follows the rounded shape.
            val clipped = sheetHeight.clip(RoundedCornerShape(corner.dp, corner.dp, flat.dp, flat.dp))
            val surface = ThemeProvider.colors(context, false, ThemeKeys.sheetBackground, comp, 2).surfaceColors
            val rectangle = RectangleShape
            val sheetBase = clipped.background(surface.onboardingSheet, rectangle)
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
            val boxScope = ComposeNodes.boxScope
            val activity = payload as OnboardingScreenActivity
            // The close box sits at the sheet's TopEnd. clickable comes before padding, so the 12
            // dp top and end padding belong to the tap area: with the 16 dp icon the target is 28
            // dp by 28 dp.
            val closeBase = with(boxScope) { base.align(androidx.compose.ui.Alignment.TopEnd) }.wrapContentSize().clickable(onClick = OnboardingClickAction(activity, 5)).padding(top = corner.dp, end = corner.dp)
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
            val closeIcon = callComposable(comp) { painterResource(ThemeProvider.icons(context, false, ThemeKeys.closeIcon, comp, 2).closeIcon) }
            val iconSize = 16f
            callComposable(comp) { Image(painter = closeIcon, contentDescription = "", modifier = base.height(iconSize.dp).width(iconSize.dp)) }
            // Closes the close-icon box. The content column that follows is the sheet box's second
            // child.
            comp.endNode()
            // Aligned TopCenter and moved 40 dp down, so the column starts below the close icon's
            // 28 dp tap area.
            val contentBase = with(boxScope) { base.wrapContentHeight().wrapContentHeight().align(androidx.compose.ui.Alignment.TopCenter) }.padding(top = 40f.dp)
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
            // A fixed 188 dp by 99 dp image always heads the column, whichever texts are present.
            callComposable(comp) { Image(painter = painterResource(2131231612), contentDescription = "", modifier = base.height(99f.dp).width(188f.dp)) }
            val headline = activity.headerText
            // headerText, bodyText and buttonText are read from the activity on every pass. A null
            // value drops its element, and each element has its own replace group, so the others
            // keep their slots.
            comp.startReplaceGroup(-143257864)
            if (headline != null) {
                val sidePadding = 65f
                val headlineModifier = base.padding(start = sidePadding.dp, end = sidePadding.dp)
                val textColors = ThemeProvider.colors(context, false, ThemeKeys.title, comp, 2).textColors
                val bold = androidx.compose.ui.text.font.FontWeight.Bold
                val primaryFont = AppFonts.primary
                val fontSize = callComposable(comp) { with(LocalDensity.current) { 30f.dp.toSp() } }
                // The line height is a plain 32 sp and follows the user's font scale, while the
                // font size is converted from 30 dp. The gap between lines therefore changes with
                // font scale.
                val lineHeight = 32.sp
                val alignment = TextAlign.Center
                // The headline has at most three centred lines, with 65 dp padding on both sides;
                // the body text below uses the same limits.
                callComposable(comp) { Text(text = headline, modifier = headlineModifier, color = textColors.color, fontSize = fontSize, fontWeight = bold, fontFamily = primaryFont, textAlign = alignment, lineHeight = lineHeight, maxLines = 3) }
            }
            comp.endReplaceGroup()
            val subheadline = activity.bodyText
            comp.startReplaceGroup(-143230182)
            if (subheadline != null) {
                val sidePadding = 65f
                val subheadlineModifier = base.padding(start = sidePadding.dp, top = 4f.dp, end = sidePadding.dp)
                val textColors = ThemeProvider.colors(context, false, ThemeKeys.subtitle, comp, 2).textColors
                val primaryFont = AppFonts.primary
                val fontSize = callComposable(comp) { with(LocalDensity.current) { 18f.dp.toSp() } }
                val alignment = TextAlign.Center
                callComposable(comp) { Text(text = subheadline, modifier = subheadlineModifier, color = textColors.color, fontSize = fontSize, fontFamily = primaryFont, textAlign = alignment, maxLines = 3) }
            }
            comp.endReplaceGroup()
            val buttonText = activity.buttonText
            comp.startReplaceGroup(-143203752)
            if (buttonText != null) {
                // Order matters here. The 24 dp top padding comes before clip, background and
                // clickable, so the gap above the button is neither filled nor clickable. The 26
                // dp rounded clip bounds both the fill and the touch feedback.
                val buttonBase = base.wrapContentWidth().wrapContentHeight().padding(top = 24f.dp).clip(RoundedCornerShape(26f.dp)).background(callComposable(comp) { colorResource(2131100738) }, rectangle).clickable(onClick = OnboardingClickAction(activity, 6))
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
                val labelModifier = base.padding(horizontal = 20f.dp, vertical = 10f.dp)
                // TextStyle with TextDirection.Rtl lays the button label out right to left,
                // whatever the device's layout direction.
                val labelStyle = TextStyle(textDirection = TextDirection.Rtl)
                val labelColor = callComposable(comp) { colorResource(2131100679) }
                val primaryFont = AppFonts.primary
                callComposable(comp) { Text(text = buttonText, modifier = labelModifier, color = labelColor, fontSize = with(LocalDensity.current) { 18f.dp.toSp() }, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, fontFamily = primaryFont, maxLines = 1, style = labelStyle) }
                // Closes the button box. It stays inside the null check, matching its startNode.
                comp.endNode()
            }
            // Closes the button group, then the content column, then the sheet box.
            comp.endReplaceGroup(); comp.endNode(); comp.endNode()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0, 1, 4 and 5 are handled inline; 2, 3 and 6 to 14 call the
     * private render methods. Every other value, negative ones included, falls to the onboarding
     * branch at the end, which casts owner to OnboardingScreenActivity and throws
     * ClassCastException for anything else. Every branch returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Composer.Empty marks a slot that was never written. Kinds 0 and 5 compare remembered
        // values against it to decide whether to create their click actions.
        val empty = androidx.compose.runtime.Composer.Empty
        val root = androidx.compose.ui.Modifier
        val rectangle = RectangleShape
        val payload = payload
        val owner = owner
        return when (kind) {
            // Kind 0 draws a coloured full-screen layer with a bottom sheet for an Article: title
            // and body strings, two outlined buttons side by side, and a close icon. owner must be
            // a NewMainActivity and payload an Article.
            0 -> {
                val comp = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    // The overlay fills the width and the full height with a resource colour. Its
                    // box aligns children BottomStart, which places the sheet at the bottom of the
                    // screen.
                    val overlayBase = base.fillMaxWidth(1.0f).then(androidx.compose.ui.Modifier.fillMaxHeight()).background(callComposable(comp) { colorResource(2131100821) }, rectangle)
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
                    val sheetSize = base.fillMaxWidth(1.0f).wrapContentHeight()
                    val cornerRadius = 16f
                    // The top corners are rounded to 16 dp. The 30 dp bottom padding comes after
                    // the themed background, so it lies inside the coloured area.
                    val sheetClip = sheetSize.clip(RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp))
                    val sheetKey = ThemeKeys.sheet
                    val activity = owner as NewMainActivity
                    val sheetBase = sheetClip.background(ThemeProvider.colors(activity, false, sheetKey, comp, 2).surfaceColors.bottomSheet, rectangle).padding(bottom = 30f.dp)
                    comp.startReplaceGroup(-446711802)
                    var sheetAction = comp.rememberedValue()
                    // This cached action has no key. SheetClickAction(13) is created on first
                    // composition and kept for as long as this slot lives.
                    if (sheetAction == empty) {
                        sheetAction = SheetClickAction(13)
                        comp.updateRememberedValue(sheetAction)
                    }
                    val onSheetClick = sheetAction as () -> Unit
                    comp.endReplaceGroup()
                    // Taps anywhere on the sheet that no child consumes go to onSheetClick.
                    val clickableSheet = sheetBase.clickable(onClick = onSheetClick)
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
                    val boxScope = ComposeNodes.boxScope
                    // The content column has 52 dp above and below and fills the sheet's width.
                    val columnBase = base.padding(vertical = 52f.dp).fillMaxWidth(1.0f)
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
                    val titleModifier = base.padding(start = horizontalPadding.dp, end = horizontalPadding.dp)
                    val title = callComposable(comp) { stringResource(2131953048) }
                    val titleColor = ThemeProvider.colors(activity, false, ThemeKeys.title, comp, 2).primaryText
                    val secondaryFont = AppFonts.secondary
                    val bold = androidx.compose.ui.text.font.FontWeight.Bold
                    val textSize = 18f
                    val titleSize = callComposable(comp) { with(LocalDensity.current) { textSize.dp.toSp() } }
                    val lineHeight = 28f
                    // Title and body share an 18 dp size and a 28 dp line height converted to sp.
                    // The title is bold and limited to one line; the body is normal weight with up
                    // to two lines.
                    callComposable(comp) { Text(text = title, modifier = titleModifier, color = titleColor, fontSize = titleSize, fontWeight = bold, fontFamily = secondaryFont, lineHeight = with(LocalDensity.current) { lineHeight.dp.toSp() }, maxLines = 1) }
                    val bodyModifier = base.padding(start = horizontalPadding.dp, top = 4f.dp, end = horizontalPadding.dp)
                    val body = callComposable(comp) { stringResource(2131953047) }
                    val bodyColor = ThemeProvider.colors(activity, false, ThemeKeys.body, comp, 2).primaryText
                    val normal = androidx.compose.ui.text.font.FontWeight.Normal
                    callComposable(comp) { Text(text = body, modifier = bodyModifier, color = bodyColor, fontSize = with(LocalDensity.current) { textSize.dp.toSp() }, fontWeight = normal, fontFamily = secondaryFont, lineHeight = with(LocalDensity.current) { lineHeight.dp.toSp() }, maxLines = 2) }
                    val rowBase = base.wrapContentSize().padding(top = 15f.dp)
                    // The buttons sit 20 dp apart, reusing horizontalPadding. Each is wrapped in
                    // its own Start-aligned column.
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(horizontalPadding.dp), androidx.compose.ui.Alignment.Top, comp, 6)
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
                    // The ArticleSheetAction instances are built fresh on every pass instead of
                    // being remembered, so each recomposition hands Button a new onClick object.
                    val firstAction = ArticleSheetAction(article, activity, 3)
                    val buttonPadding = 10f
                    val firstButtonBase = base.padding(horizontal = buttonPadding.dp)
                    val transparent = Color.Transparent
                    val firstButtonModifier = firstButtonBase.background(transparent, rectangle)
                    val buttonCorner = 3f
                    val firstShape = RoundedCornerShape(buttonCorner.dp)
                    val borderWidth = 1f
                    val firstBorder = BorderStroke(borderWidth.dp, ThemeProvider.colors(activity, false, ThemeKeys.firstButtonBorder, comp, 2).surfaceColors.accent)
                    val contentPadding = ButtonDefaults.ContentPadding
                    val containerColors = ThemeProvider.colors(activity, false, ThemeKeys.firstButtonContainer, comp, 2).surfaceColors
                    val contentColors = ThemeProvider.colors(activity, false, ThemeKeys.firstButtonContent, comp, 2).surfaceColors
                    val containerColor = containerColors.accent
                    val contentColor = contentColors.accent
                    val disabledColor = transparent
                    callComposable(comp) { Button(onClick = firstAction, modifier = firstButtonModifier, shape = firstShape, border = firstBorder, colors = ButtonDefaults.buttonColors(backgroundColor = containerColor, contentColor = disabledColor, disabledBackgroundColor = contentColor, disabledContentColor = transparent), content = (ArticleSheetButtonContent(activity, 1) as @Composable RowScope.() -> Unit)) }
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
                    callComposable(comp) { Button(onClick = ArticleSheetAction(article, activity, 4), modifier = base.padding(horizontal = buttonPadding.dp).background(disabledColor, rectangle), shape = RoundedCornerShape(buttonCorner.dp), border = BorderStroke(borderWidth.dp, ThemeProvider.colors(activity, false, ThemeKeys.secondButtonBorder, comp, 2).surfaceColors.accent), colors = ButtonDefaults.buttonColors(backgroundColor = disabledColor, contentColor = disabledColor, disabledBackgroundColor = disabledColor, disabledContentColor = disabledColor), content = (ArticleSheetButtonContent(activity, 2) as @Composable RowScope.() -> Unit)) }
                    // Closes the second button column, the button row and the content column. The
                    // close icon that follows becomes a child of the sheet box.
                    comp.endNode(); comp.endNode(); comp.endNode()
                    val closePadding = 12f
                    // The close icon sits at the sheet's TopEnd. clickable comes before the 12 dp
                    // top and end padding, so that padding is part of the tap area.
                    val closeBase = with(boxScope) { base.align(androidx.compose.ui.Alignment.TopEnd) }.wrapContentSize().clickable(onClick = MainActivityActionHandler(activity, 3)).padding(top = closePadding.dp, end = closePadding.dp)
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
                    // The icon size reuses cornerRadius, so changing the sheet's 16 dp corner
                    // radius also resizes the icon.
                    callComposable(comp) { Image(painter = painterResource(ThemeProvider.icons(activity, false, ThemeKeys.closeIcon, comp, 2).closeIcon), contentDescription = "close", modifier = base.height(cornerRadius.dp).width(cornerRadius.dp)) }
                    // Closes the close-icon box, the sheet box and the overlay box.
                    comp.endNode(); comp.endNode(); comp.endNode()
                }
                Unit
            }
            // Kind 1 draws one bottom navigation tab; owner is the BottomNavItem and payload a
            // Context. An enabled tab shows a 24 dp image loaded through GlideImage, with an
            // optional badge. Every tab then shows its label when that is not null, and
            // LaunchedEffect starts homeRedirect for the tab.
            1 -> {
                val comp = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                    val columnBase = root.fillMaxWidth(1.0f)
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
                    // This replace group wraps the whole enabled branch. Toggling isTabEnabled
                    // replaces only this group, and the label and effect slots after it stay in
                    // place.
                    comp.startReplaceGroup(1877469262)
                    val tab = owner as BottomNavItem
                    val enabled = tab.isTabEnabled
                    val context = payload as Context
                    val label = tab.label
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
                        val wrapped = root.wrapContentSize()
                        val iconSize = 24f
                        val imageModifier = wrapped.size(iconSize.dp)
                        val scale = ContentScale.Crop
                        val options = label to scale // content description and scale; the GlideImage here always crops
                        // The image model is a supplier built from the tab, and GlideImage calls
                        // it to get what it should load.
                        callComposable(comp) { GlideImage(imageModel = VendorListFragment(tab, 7) as () -> Any?, modifier = imageModifier) }
                        val badge = tab.newBadge
                        // The badge string picks the case, compared case-sensitively. "new" shows
                        // a badge image offset 18 dp left and 3 dp up. "dot" shows an 8 dp dot
                        // only while HtzAppUtils reports the timer under the key built from
                        // buttonPosition as running; a position value of 3 gives the key
                        // 3BadgeTimerStart. Anything else, null included, emits an empty group.
                        if (badge.equals("new", ignoreCase = false)) {
                            comp.startReplaceGroup(-786825347)
                            val badgeBase = root.wrapContentHeight().wrapContentWidth().offset(x = -18f.dp, y = -3f.dp)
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
                            // The badge image is 24 dp wide, reusing iconSize, and 12 dp high.
                            val badgeSize = root.height(12f.dp).width(iconSize.dp)
                            callComposable(comp) { Image(painter = painterResource(ThemeProvider.icons(context, false, ThemeKeys.badgeIcon, comp, 2).newBadgeIcon), contentDescription = "", modifier = badgeSize) }
                            comp.endNode()
                            comp.endReplaceGroup()
                        } else if (badge.equals("dot", ignoreCase = false)
                                && HtzAppUtils.isBadgeTimerRunning(tab.buttonPosition + "BadgeTimerStart")) {
                            // Each badge case has a distinct group key, so switching between them
                            // replaces the old badge content instead of reusing its slots.
                            comp.startReplaceGroup(-785513799)
                            val dotSize = 8f
                            // The dot is an 8 dp square with 8 dp corner radius, so it draws as a
                            // circle of a fixed colour.
                            callComposable(comp) { Box(root.size(dotSize.dp).offset(x = 0f.dp).background(Color(4292095527L), RoundedCornerShape(dotSize.dp))) }
                            comp.endReplaceGroup()
                        } else {
                            comp.startReplaceGroup(-784868968)
                            comp.endReplaceGroup()
                        }
                        // Closes the icon box opened for enabled tabs. It stays inside the if, so
                        // disabled tabs emit no node at all.
                        comp.endNode()
                    }
                    comp.endReplaceGroup()
                    comp.startReplaceGroup(1877570625)
                    if (label != null) {
                        val normal = androidx.compose.ui.text.font.FontWeight.Normal
                        val secondaryFont = AppFonts.secondary
                        // The label uses 10 sp directly. Unlike the dp-converted sizes elsewhere
                        // here, it scales with the user's font size.
                        val labelSize = 10.sp
                        callComposable(comp) { Text(text = label, color = ThemeProvider.colors(context, false, ThemeKeys.label, comp, 2).tabLabel, fontSize = labelSize, fontWeight = normal, fontFamily = secondaryFont) }
                    }
                    comp.endReplaceGroup()
                    // LaunchedEffect keyed on tab runs homeRedirect when this tab enters
                    // composition. It restarts only when a different tab object is passed;
                    // recompositions with the same tab do not run it again.
                    callComposable(comp) { LaunchedEffect(tab) { homeRedirect(tab, context) } }
                    // Closes the tab column.
                    comp.endNode()
                }
                Unit
            }
            2 -> renderPersonalInterestBadge(composer, changed)
            3 -> renderLimitedOfferBadge(composer, changed)
            // Kind 4 wraps a LazyColumn in a full-width, wrap-height box whose padding is set
            // below.
            4 -> {
                val comp = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // The padding is 12 dp start and 20 dp top. The bottom is 10 dp when
                    // HtzAppUtils.isTablet returns true and 45 dp otherwise, checked on every
                    // pass.
                    val listBase = root.fillMaxWidth(1.0f).wrapContentHeight().padding(start = 12f.dp, top = 20f.dp, bottom = (if (HtzAppUtils.isTablet()) 10f else 45f).dp)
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
                    // Kind 4 expects a NewMainActivity in owner and a State<Any?> in payload. Both
                    // are handed on to the list content.
                    callComposable(comp) { LazyColumn(modifier = with(ComposeNodes.boxScope) { root.align(topStart) },
                            content = SheetContent(1, owner as NewMainActivity, payload as State<Any?>) as LazyListScope.() -> Unit) }
                    comp.endNode()
                }
                Unit
            }
            // Kind 5 draws a limited offer card: a radial gradient background chosen by dark mode,
            // the offer's title and subtitle, and a rounded clickable button with the offer's
            // button text. Context, configuration and density are read from composition locals,
            // not from owner or payload.
            5 -> {
                val comp = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val context = comp.consume(LocalContext)
                    val configuration = comp.consume(LocalConfiguration)
                    // Screen width in pixels is configuration.screenWidthDp converted and rounded
                    // by the current density; for example, 360 dp at density 3 gives 1080 px.
                    val screenWidthPx = with(comp.consume(LocalDensity)) { configuration.screenWidthDp.dp.roundToPx() }
                    // Radial gradient centred horizontally on the top edge.
                    val gradient = if (Utils.needToActivateDarkMode(context)) {
                        // The colour pair depends only on Utils.needToActivateDarkMode. The
                        // two-element array is filtered to a list before it is passed to the
                        // brush.
                        val colors = arrayOfNulls<Color>(2)
                        val startColor = Color(4279455664L)
                        colors[0] = startColor
                        val endColor = Color(4278519045L)
                        colors[1] = endColor
                        val stops = colors.filterNotNull()
                        val width = screenWidthPx.toFloat()
                        // The float goes to its raw bits and back, which returns width / 2
                        // unchanged, so both branches centre the gradient at the same point.
                        val centerX = java.lang.Float.floatToRawIntBits(width / 2).toLong()
                        // The radius is 80 percent of the screen width. At 1080 px the centre is
                        // (540, 0) and the radius 864 px, and points farther away take the end
                        // colour.
                        Brush.radialGradient(stops, Offset(java.lang.Float.intBitsToFloat(centerX.toInt()), 0.0f),
                                width * 0.8f)
                    } else {
                        val colors = arrayOfNulls<Color>(2)
                        val startColor = Color(4293390332L)
                        colors[0] = startColor
                        val endColor = Color(4294572537L)
                        colors[1] = endColor
                        val stops = colors.filterNotNull()
                        val width = screenWidthPx.toFloat()
                        Brush.radialGradient(stops,
                                Offset(width / 2, 0.0f)
                                , width * 0.8f)
                    }
                    val centerArrangement = androidx.compose.foundation.layout.Arrangement.Center
                    val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                    val base = androidx.compose.ui.Modifier
                    // The gradient is drawn before the padding, so it also covers the 15 dp start,
                    // top and end padding. The card has no bottom padding; the button's own 16 dp
                    // bottom padding ends it.
                    val backgroundBase = base.fillMaxWidth(1.0f).wrapContentHeight().background(gradient)
                    val padding = 15f
                    val paddedBase = backgroundBase.padding(start = padding.dp, top = padding.dp, end = padding.dp)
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
                    // The title gets 35 dp above it, in addition to the column's 15 dp top
                    // padding.
                    val titleModifier = base.padding(top = 35f.dp)
                    // Kind 5 expects a LimitedOfferObject in owner and a Fragment in
                    // payload.
                    val offer = owner as LimitedOfferObject
                    val title = offer.title
                    val titleColors = ThemeProvider.colors(context, false, ThemeKeys.title, comp, 2).textColors
                    val primaryFont = AppFonts.primary
                    val textSize = 24f
                    val titleSize = callComposable(comp) { with(LocalDensity.current) { textSize.dp.toSp() } }
                    val bold = androidx.compose.ui.text.font.FontWeight.Bold
                    val lineHeight = 32f
                    val titleLineHeight = callComposable(comp) { with(LocalDensity.current) { lineHeight.dp.toSp() } }
                    val titleAlignment = TextAlign.Center
                    callComposable(comp) { Text(text = title, modifier = titleModifier, color = titleColors.color, fontSize = titleSize, fontWeight = bold, fontFamily = primaryFont, textAlign = titleAlignment, lineHeight = titleLineHeight, maxLines = 4) }
                    // Title and subtitle both use 24 dp text with a 32 dp line height and at most
                    // four centred lines; they differ only in weight and colour key.
                    val bodyColors = ThemeProvider.colors(context, false, ThemeKeys.body, comp, 2).textColors
                    val bodySize = callComposable(comp) { with(LocalDensity.current) { textSize.dp.toSp() } }
                    val normal = androidx.compose.ui.text.font.FontWeight.Normal
                    val bodyLineHeight = callComposable(comp) { with(LocalDensity.current) { lineHeight.dp.toSp() } }
                    val bodyAlignment = TextAlign.Center
                    callComposable(comp) { Text(text = offer.subtitle, color = bodyColors.color, fontSize = bodySize, fontWeight = normal, fontFamily = primaryFont, textAlign = bodyAlignment, lineHeight = bodyLineHeight, maxLines = 4) }
                    val buttonSize = base.wrapContentSize()
                    val buttonCorner = 16f
                    // The button's padding lies outside the clip, so the 12 dp above and 16 dp
                    // below are neither filled nor clickable. buttonCorner also sets the bottom
                    // padding and the label's font size, so changing it moves all three.
                    val buttonBase = buttonSize.padding(top = 12f.dp, bottom = buttonCorner.dp).clip(RoundedCornerShape(buttonCorner.dp)).background(Color(4294423609L), rectangle)
                    comp.startReplaceGroup(131688134)
                    val fragment = payload as Fragment
                    val fragmentChanged = comp.changed(fragment)
                    var buttonAction = comp.rememberedValue()
                    // The click action is recreated only on first composition or when the Fragment
                    // in payload changes; otherwise the stored VendorListFragment action is
                    // reused.
                    if (fragmentChanged || buttonAction == empty) {
                        buttonAction = VendorListFragment(fragment, 15)
                        comp.updateRememberedValue(buttonAction)
                    }
                    val onButtonClick = buttonAction as () -> Unit
                    comp.endReplaceGroup()
                    val clickableButton = buttonBase.clickable(onClick = onButtonClick)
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
                    val labelModifier = base.padding(horizontal = 20f.dp, vertical = 5f.dp)
                    val secondaryFont = AppFonts.secondary
                    val labelSize = callComposable(comp) { with(LocalDensity.current) { buttonCorner.dp.toSp() } }
                    val labelLineHeight = callComposable(comp) { with(LocalDensity.current) { textSize.dp.toSp() } }
                    val labelAlignment = TextAlign.Center
                    // The label sets no colour, so Text uses its default colour.
                    callComposable(comp) { Text(text = offer.button, modifier = labelModifier, fontSize = labelSize, fontWeight = bold, fontFamily = secondaryFont, textAlign = labelAlignment, lineHeight = labelLineHeight) }
                    comp.endNode()
                    // Closes the button box and then the card column.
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
                // Any other kind casts both owner and payload to OnboardingScreenActivity. owner's
                // level picks the layout: 0, 2 and 4 call drawStartLayout, 3 calls drawEndLayout,
                // and any other level, 1 included, emits only an empty group.
                val comp = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val activity = owner as OnboardingScreenActivity
                    val step = activity.level
                    val host = payload as OnboardingScreenActivity
                    // Each level has its own group key. Moving from level 0 to 2 therefore
                    // discards the old layout's slots, even though the same function is called
                    // again.
                    if (step == 0) {
                        comp.startReplaceGroup(1948436316)
                        callComposable(comp) { activity.drawStartLayout(host) }
                        comp.endReplaceGroup()
                    } else if (step == 4) {
                        comp.startReplaceGroup(1948439132)
                        callComposable(comp) { activity.drawStartLayout(host) }
                        comp.endReplaceGroup()
                    } else if (step == 2) {
                        comp.startReplaceGroup(1948441950)
                        callComposable(comp) { activity.drawStartLayout(host) }
                        comp.endReplaceGroup()
                    } else if (step == 3) {
                        comp.startReplaceGroup(1948445060)
                        callComposable(comp) { activity.drawEndLayout(host) }
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(272308255)
                        comp.endReplaceGroup()
                    }
                }
                Unit
            }
        }
    }

    /**
     * Emits owner's appAndroidIdString as 14 dp normal-weight text in the secondary font. owner
     * must be a MainSettingsState and payload the Context used to look up the settings text
     * colour.
     */
    private fun renderSettingsValueText(composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val appAndroidIdString = (owner as MainSettingsState).appAndroidIdString
            val textKey = app.navigation.ThemeKeys.settingsText
            val textColors = ThemeProvider.colors(payload as Context, false, textKey, comp, 2).textColors
            val secondaryFont = AppFonts.secondary
            val fontSize = callComposable(comp) { with(LocalDensity.current) { 14f.dp.toSp() } }
            val normal = androidx.compose.ui.text.font.FontWeight.Normal
            val style = TextStyle(fontSize = fontSize, fontWeight = normal, fontFamily = secondaryFont)
            callComposable(comp) { Text(text = appAndroidIdString, color = textColors.color, style = style) }
        }
        return Unit
    }

    /**
     * Emits a text button whose action is remembered per SheetContent owner. payload must be a
     * MutableState.
     */
    private fun renderSettingsVersionText(composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            comp.startReplaceGroup(-890716821)
            val content = owner as SheetContent
            val contentChanged = comp.changed(content)
            var remembered = comp.rememberedValue()
            // The ActionCallback is rebuilt only on first composition or when owner's SheetContent
            // compares unequal; otherwise the stored one is reused as onClick.
            if (contentChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                remembered = ActionCallback(24, content, payload as MutableState<Any?>)
                comp.updateRememberedValue(remembered)
            }
            val action = remembered as () -> Unit
            comp.endReplaceGroup()
            // The button label reads payload's MutableState: a null value shows an empty label,
            // and any other value shows its toString().
            callComposable(comp) { TextButton(onClick = action, content = { Text(text = ((payload as MutableState<Any?>).value ?: "").toString()) }) }
        }
        return Unit
    }

    /**
     * Shows up to six overlapping author avatars from the InterestActionResponse held in the
     * State<Any?> owner.
     */
    private fun renderPersonalInterestBadge(composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val root = androidx.compose.ui.Modifier
            val rectangle = RectangleShape
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            // spacedBy(-8 dp) makes each 28 dp avatar overlap the previous one by 8 dp. n avatars
            // span 28n - 8(n - 1) dp, so six take 128 dp.
            val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(-8f.dp), centerVertically, comp, 54)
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
            val response = owner as State<Any?>
            // At most six entries are used: nine authorInterests give the first six, three give
            // all three. response.value is cast again on the next line, so it must be an
            // InterestActionResponse on both reads.
            val count = Math.min((response.value as InterestActionResponse).authorInterests.size, 6)
            comp.startReplaceGroup(-1374324760)
            val shown = (response.value as InterestActionResponse).authorInterests.subList(0, count)
            for (interest in shown.toList()) {
                // Each entry gets its own replace group even when it draws nothing. The group
                // count follows the entry count, so an image turning blank does not shift later
                // avatars' slots.
                comp.startReplaceGroup(-1374322996)
                if (interest.image != null) {
                    val image = interest.image!!
                    // Null images and images that are blank after trim are skipped, so six entries
                    // with two blank images show four avatars.
                    if (image.trim().toString() != "") {
                        val avatarSize = 28f
                        val sized = root.height(avatarSize.dp).width(avatarSize.dp)
                        val circle = CircleShape
                        val clipped = sized.clip(circle)
                        val borderKey = ThemeKeys.authorBorder
                        val context = payload as Context
                        // The modifier chain applies size, then the circle clip, then a 1 dp
                        // themed border and a resource background. All of it stays inside the
                        // circle, and the background lies behind the image.
                        val avatarModifier = with(ComposeNodes.rowScope) { clipped.border(1f.dp, ThemeProvider.colors(context, false, borderKey, comp, 2).imageBorder, circle).background(callComposable(comp) { colorResource(2131100665) }, rectangle).align(centerVertically) }
                        // The image supplier and the loading and failure lambdas are new objects
                        // on every pass; the next method builds the same set with other kind
                        // numbers.
                        callComposable(comp) { GlideImage(imageModel = InterestImageSupplier(interest, 0) as () -> Any?, modifier = avatarModifier, loading = ImageContentLambda(context, 4) as @Composable BoxScope.(GlideImageState.Loading) -> Unit, failure = ImageContentLambda(context, 5) as @Composable BoxScope.(GlideImageState.Failure) -> Unit) }
                    }
                }
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
            // Closes the avatar row after the loop's outer group has ended.
            comp.endNode()
        }
        return Unit
    }

    /**
     * Draws the same overlapping avatar row, but the entries come from owner as an ArrayList whose
     * elements must be Interest, and the border uses the interest border key. payload must be a
     * Context.
     */
    private fun renderLimitedOfferBadge(composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val root = androidx.compose.ui.Modifier
            val rectangle = RectangleShape
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(-8f.dp), centerVertically, comp, 54)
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
            // At most six avatars are shown; a list of ten shows the first six. An empty list
            // emits the row with no children.
            val count = Math.min(list.size, 6)
            comp.startReplaceGroup(1819985508)
            val shown = list.subList(0, count)
            for (interest in shown.toList() as List<Interest>) {
                // The per-entry group keeps slots aligned when an entry is skipped for a null or
                // blank image.
                comp.startReplaceGroup(1819987152)
                if (interest.image != null) {
                    val image = interest.image!!
                    if (image.trim().toString() != "") {
                        val avatarSize = 28f
                        val sized = root.height(avatarSize.dp).width(avatarSize.dp)
                        val circle = CircleShape
                        val clipped = sized.clip(circle)
                        val borderKey = ThemeKeys.interestBorder
                        val context = payload as Context
                        val avatarModifier = with(ComposeNodes.rowScope) { clipped.border(1f.dp, ThemeProvider.colors(context, false, borderKey, comp, 2).imageBorder, circle).background(callComposable(comp) { colorResource(2131100665) }, rectangle).align(centerVertically) }
                        callComposable(comp) { GlideImage(imageModel = InterestImageSupplier(interest, 1) as () -> Any?, modifier = avatarModifier, loading = ImageContentLambda(context, 6) as @Composable BoxScope.(GlideImageState.Loading) -> Unit, failure = ImageContentLambda(context, 7) as @Composable BoxScope.(GlideImageState.Failure) -> Unit) }
                    }
                }
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
            // Closes the avatar row.
            comp.endNode()
        }
        return Unit
    }
}
