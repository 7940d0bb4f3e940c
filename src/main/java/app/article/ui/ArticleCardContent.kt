/*
 * Holds five composable bodies chosen by branch, each reading its inputs from the four generic
 * fields. Branch 0 wraps content in a box whose graphics layer fades between 1 and 0 as a
 * transition moves to or away from the state in third. Branches 1, 3 and the last forward their
 * fields to a lazy layout, the app theme and a scaffold layout. Branch 2 emits an article card: a
 * translucent rounded background, then id-tagged boxes for a podcast thumbnail, subtitle, title
 * and a clickable play image. Every node opened with startReusableNode is closed with end(true),
 * and every replace group with end(false), in matching nesting order.
 */
package app.article.ui

import android.content.Context
import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.layout.LayoutIdKt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import animationcore.Transitions
import androidx.compose.animation.core.TweenSpec
import animationcore.VectorConverters
import ui.callbacks.BoxLayout
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import androidx.compose.runtime.internal.ComposableLambda
import composeutil.ComposeUtil
import dimens.TextSizes
import draw.ClipModifiers
import graphics.ColorUtils
import graphics.Shapes
import image.Images
import imageloading.AsyncImages
import kotlin.jvm.internal.Lambda
import lazy.LayoutState
import lazy.LazyLayouts
import material.Texts
import material.ThemeColors
import material.ThemeShapes
import material.ThemeTypography
import node.ComposeUiNodeCompanion
import resources.PainterResources
import richtext.AnnotatedString
import runtime.ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.RuntimeHelpers
import scaffold.ScaffoldConfig
import scaffold.ScaffoldInsets
import scaffold.ScaffoldLayouts
import scaffold.ScaffoldSlots
import scroll.ItemScope
import shapes.RoundedCorners
import text.FontWeights
import textstyle.TextAlign
import theme.AppTheme
import ui.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierMaterializer
import unnamed.ArticleImageLambda
import unnamed.Dimensions
import unnamed.Fonts
import unnamed.PodcastPlayClick
import unnamed.ThemeKeys
import unnamed.ThemeProvider

// Several composable bodies share this class; [branch] picks the one to run.
class ArticleCardContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in invoke. Any value other than 0 to 3 falls through to the scaffold
     * branch.
     */
    @JvmField val branch: Int
    /**
     * The four fields change meaning per branch. For branch 0 they are transition, tween spec,
     * state key and content. For branch 2 they are context, article, subtitle text and fragment.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, branch: Int) : super(2) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Puts content in fourth, where branches 1, 3 and the last read it.
     */
    constructor(first: Any?, second: Any?, third: Any?, content: Function2<Any?, Any?, Any?>, changed: Int, branch: Int) : super(2) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = content
    }

    /**
     * p1 is the composer in every branch, and p2 holds change flags that only branches 0 and 2
     * read. Every branch returns Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Every modifier chain below starts from the companion, so no caller modifier is carried
        // in.
        val modifier = ModifierCompanion
        when (branch) {
            0 -> {
                val hidden = 0.0f
                val composer = p1 as ComposerImpl
                val changedFlags = (p2 as Number).toInt()
                val noFlags: Int = 0
                // Runs the body unless the flags report no change and skipping is allowed; in that
                // case the earlier output is kept.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // SegmentSpecLambda turns the tween spec in second into the spec used for each
                    // transition segment.
                    val specFactory = SegmentSpecLambda(second as TweenSpec, 1)
                    val converter = VectorConverters.FloatConverter
                    val transition = first as Transition
                    val currentState = transition.transitionState.currentState
                    // Each alpha choice sits in its own short replace group with the same key.
                    // Both groups are closed at once and remember nothing inside.
                    composer.startReplaceGroup(-438678252)
                    // The box is fully shown only when the transition's state equals third.
                    // Example: with third = B and a move from A to B, the initial alpha is 0 and
                    // the target alpha is 1, so B fades in while A's copy goes from 1 to 0.
                    val initialAlpha = if (currentState == third) 1.0f else 0.0f
                    composer.end(false)
                    val initialValue: Float = initialAlpha
                    val targetState = transition.targetStateHolder.value
                    composer.startReplaceGroup(-438678252)
                    val targetAlpha = if (targetState == third) 1.0f else hidden
                    composer.end(false)
                    // Builds the animated float that runs from initialValue to targetAlpha under
                    // the spec for the current segment.
                    val animationState = Transitions.createTransitionAnimation(
                        transition, initialValue, targetAlpha,
                        specFactory.invoke(transition.segment, composer, noFlags) as FiniteAnimationSpec,
                        converter, composer, 0
                    )
                    val stateChanged = composer.changed(animationState)
                    var layerBlock = composer.rememberedValue()
                    // The layer block is rebuilt only when the animation state object changes, and
                    // it is handed that state object rather than a number.
                    if (stateChanged || layerBlock === ComposerConstants.Empty) {
                        layerBlock = LayerBlockLambda(animationState, 2)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layered = GraphicsLayerModifierKt.graphicsLayer(modifier, layerBlock as Function1<Any?, Any?>)
                    // The box node follows the usual order: measure policy, composition locals,
                    // the key hash when new or changed, then the materialized modifier.
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, layered)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setProperty(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    RuntimeHelpers.setProperty(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtil.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.setProperty(composer, materialized, ComposeUiNodeCompanion.SetModifier)
                    (fourth as ComposableLambda).invoke(third, composer, noFlags)
                    // The content has just been called with third, the state it stands for, and
                    // end(true) now closes its node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as ComposerImpl
                // Branches 1, 3 and the last take their flags from a fixed value rather than from
                // p2. This one passes item scope, modifier, layout state and content to the lazy
                // layout.
                val flags = RuntimeHelpers.updateChangedFlags(1)
                LazyLayouts.layout(
                    first as ItemScope, second as Modifier, third as LayoutState,
                    fourth as Function2<Any?, Any?, Any?>, composer, flags
                )
                return Unit
            }
            2 -> {
                val composer = p1 as ComposerImpl
                // Branch 2 skips only when the flags report no change and the composer allows
                // skipping.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This replace group is closed by the final end(false) after the play image,
                    // so all four tagged boxes sit inside it.
                    composer.startReplaceGroup(2034493628)
                    // The background area fills the width, is 282 tall, is tagged mainBox and is
                    // clipped to rounded corners of radius Dimensions.cornerRadius.
                    val mainBox = SizeKt.height(SizeKt.fillMaxWidth(LayoutIdKt.layoutId(modifier, "mainBox"), 1.0f), 282f)
                    val corner = Dimensions.cornerRadius
                    val clipped = ClipModifiers.clip(mainBox, RoundedCorners.roundedCornerShape(corner, corner, corner, corner))
                    val backgroundKey = ThemeKeys.background
                    val context = first as Context
                    // The surface color from the background theme is painted at 70 percent alpha
                    // inside the clipped shape.
                    val withBackground = FoundationModifiers.background(
                        clipped,
                        ColorUtils.withAlpha(ThemeProvider.colors(context, false, backgroundKey, composer, 2).surface.color, 0.7f),
                        Shapes.Rectangle
                    )
                    val smallPadding = 12f
                    // This empty box only paints the background. Its padding of 12 is added after
                    // the background, so it does not shrink the painted area.
                    BoxLayout.box(PaddingKt.padding(withBackground, smallPadding), composer, 0)

                    // Each tagged box below wraps its content size and repeats the same node
                    // steps. The layout ids let the parent layout match each child by name.
                    val imageOnTop = SizeKt.wrapContentSizeDefault(LayoutIdKt.layoutId(modifier, "imageOnTop"), null, 3)
                    val topStart = Alignments.TopStart
                    val imagePolicy = BoxLayout.boxMeasurePolicy(topStart, false)
                    val imageKeyHash = composer.compoundKeyHash
                    val imageLocals = composer.currentCompositionLocalMap
                    val imageMaterialized = ModifierMaterializer.materialize(composer, imageOnTop)
                    // The constructor, the setters and setKeyHash are fetched once here and reused
                    // by the three later boxes.
                    val constructor = ComposeUiNodeCompanion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    RuntimeHelpers.setProperty(composer, imagePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
                    RuntimeHelpers.setProperty(composer, imageLocals, setLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != imageKeyHash) {
                        ComposeUtil.applyCompositeKeyHash(imageKeyHash, composer, imageKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    RuntimeHelpers.setProperty(composer, imageMaterialized, setModifier)
                    val article = second as Article
                    val podcastImage = article.podcastImage
                    // The thumbnail sits in a replace group, so the slot layout stays consistent
                    // when podcastImage switches between null and a value.
                    composer.startReplaceGroup(-1985560958)
                    if (podcastImage != null) {
                        // The thumbnail is 58 square with corners rounded by 8.
                        val thumbnail = ClipModifiers.clip(SizeKt.size(modifier, 58f), RoundedCorners.roundedCornerShape(8f))
                        AsyncImages.asyncImage(
                            ArticleImageLambda(article, 2), thumbnail, null, null, null, null, null, null, null, null, null,
                            composer, 0, 0, 16380
                        )
                    }
                    // The group closes before end(true) closes the image box, which keeps the
                    // nesting order.
                    composer.end(false)
                    composer.end(true)

                    val mainText = SizeKt.wrapContentSizeDefault(LayoutIdKt.layoutId(modifier, "mainText"), null, 3)
                    val textPolicy = BoxLayout.boxMeasurePolicy(topStart, false)
                    val textKeyHash = composer.compoundKeyHash
                    val textLocals = composer.currentCompositionLocalMap
                    val textMaterialized = ModifierMaterializer.materialize(composer, mainText)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setProperty(composer, textPolicy, setMeasurePolicy)
                    RuntimeHelpers.setProperty(composer, textLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        ComposeUtil.applyCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.setProperty(composer, textMaterialized, setModifier)
                    // A padding of 35 is used for the subtitle and also for the title on large
                    // layouts.
                    val widePadding = 35f
                    val subtitleModifier = PaddingKt.paddingDefault(modifier, widePadding, 0.0f, 2)
                    val subtitleText = ThemeProvider.colors(context, false, ThemeKeys.subtitle, composer, 2).primaryText
                    val weight = FontWeights.articleWeight
                    val bodyFamily = Fonts.bodyFamily
                    val subtitleSize = TextSizes.scaledSp(14, composer)
                    val subtitleAlign = TextAlign(3)
                    // The annotated subtitle is drawn at 14 scaled sp in the subtitle theme's
                    // primary text color, using the article weight and body font.
                    Texts.annotatedText(
                        third as AnnotatedString, subtitleModifier, subtitleText.color, subtitleSize, weight, bodyFamily,
                        0L, subtitleAlign, 0L, 0, false, 1, 0, null, null, null, composer,
                        196656, 3072, 253328
                    )
                    composer.end(true)

                    val mainTitle = SizeKt.wrapContentSizeDefault(LayoutIdKt.layoutId(modifier, "mainTitle"), null, 3)
                    val titlePolicy = BoxLayout.boxMeasurePolicy(topStart, false)
                    val titleKeyHash = composer.compoundKeyHash
                    val titleLocals = composer.currentCompositionLocalMap
                    val titleMaterialized = ModifierMaterializer.materialize(composer, mainTitle)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setProperty(composer, titlePolicy, setMeasurePolicy)
                    RuntimeHelpers.setProperty(composer, titleLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                        ComposeUtil.applyCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.setProperty(composer, titleMaterialized, setModifier)
                    val title = article.title
                    composer.startReplaceGroup(-1985505177)
                    // A null title leaves the mainTitle box empty, but the box is still emitted.
                    if (title != null) {
                        // Large layouts indent the title by 35 and others by 12, the same value as
                        // the background padding.
                        val titleModifier = PaddingKt.paddingDefault(
                            modifier, if (ThemeProvider.largeLayout) widePadding else smallPadding, 0.0f, 2
                        )
                        val titleText = ThemeProvider.colors(context, false, ThemeKeys.title, composer, 2).primaryText
                        val titleFamily = Fonts.titleFamily
                        // The title text is 21 scaled sp with a line height of 32 scaled sp.
                        val titleSize = TextSizes.scaledSp(21, composer)
                        val lineHeight = TextSizes.scaledSp(32, composer)
                        val titleAlign = TextAlign(3)
                        Texts.text(
                            title, titleModifier, titleText.color, titleSize, weight, titleFamily, 0L, null, titleAlign,
                            lineHeight, 0, false, 3, 0, null, null, composer,
                            196608, 3072, 121232
                        )
                    }
                    composer.end(false)
                    composer.end(true)

                    // Unlike the other boxes, the id is applied after wrapContentSize here instead
                    // of before it.
                    val imagePlayer = LayoutIdKt.layoutId(SizeKt.wrapContentSizeDefault(modifier, null, 3), "imagePlayer")
                    val playerPolicy = BoxLayout.boxMeasurePolicy(topStart, false)
                    val playerKeyHash = composer.compoundKeyHash
                    val playerLocals = composer.currentCompositionLocalMap
                    val playerMaterialized = ModifierMaterializer.materialize(composer, imagePlayer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setProperty(composer, playerPolicy, setMeasurePolicy)
                    RuntimeHelpers.setProperty(composer, playerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != playerKeyHash) {
                        ComposeUtil.applyCompositeKeyHash(playerKeyHash, composer, playerKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.setProperty(composer, playerMaterialized, setModifier)
                    // The play icon comes from the theme's playButton icon set, so it follows the
                    // current theme.
                    val playPainter = PainterResources.painterResource(
                        ThemeProvider.icons(context, false, ThemeKeys.playButton, composer, 2).playIcon, composer
                    )
                    val playSize = 60f
                    // The image is required to be exactly 60 by 60 whatever the incoming
                    // constraints, and has an empty content description. A click runs
                    // PodcastPlayClick with the fragment from fourth and this article.
                    Images.image(
                        playPainter, "",
                        FoundationModifiers.clickableDefault(
                            SizeKt.requiredWidth(SizeKt.requiredHeight(modifier, playSize), playSize), false, null,
                            PodcastPlayClick(fourth as SectionPageFragmentCompose, article), 7
                        ),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                    // end(true) closes the player box, and end(false) closes the group opened at
                    // the start of this branch.
                    composer.end(true)
                    composer.end(false)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as ComposerImpl
                val flags = RuntimeHelpers.updateChangedFlags(1)
                // Branch 3 applies the colors, typography and shapes from the fields around the
                // content in fourth.
                AppTheme.apply(
                    first as ThemeColors, second as ThemeTypography, third as ThemeShapes,
                    fourth as Function2<Any?, Any?, Any?>, composer, flags
                )
                return Unit
            }
            else -> {
                val composer = p1 as ComposerImpl
                // The last branch passes slots, config, insets and content to the scaffold layout.
                val flags = RuntimeHelpers.updateChangedFlags(3073)
                val content = fourth as ComposableLambda
                ScaffoldLayouts.layout(first as ScaffoldSlots, second as ScaffoldConfig, third as ScaffoldInsets, content, composer, flags)
                return Unit
            }
        }
    }
}
