/*
 * Builds one article card by driving the Compose Composer directly, as a two-argument function
 * whose first argument is the Composer and whose second is an integer mask. invoke picks one of
 * six render methods by variant. Each method either skips its whole group or opens nested layout
 * nodes with startReusableNode, fills each node through Updater.set in the order measure policy,
 * composition locals, key hash and modifier, and closes it with endNode. Values kept across
 * passes, such as the layout callbacks keyed on density and the live-indicator holders, sit in
 * composer slots between startReplaceGroup and endReplaceGroup. Every method reads the same
 * constructor fields, and every layout callback captures the same state instance.
 */
package unnamed

import android.content.Context
import com.renvevik.objects.Article
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import ui.ArticleComposables2
import units.Dimensions
import units.TextUnits; import androidx.compose.ui.materialize

/**
 * Draws one article card in the layout picked by variant. p1 must be a androidx.compose.runtime.Composer and p2 a Number, or
 * the casts throw ClassCastException. The result is always Unit.
 */
class ArticleContentRenderer2(
    val context: Context,
    val density: androidx.compose.ui.unit.Density,
    val state: androidx.compose.runtime.MutableState<Any?>,
    val article: Article,
    val variant: Int
) : Function2<Any?, Any?, Any> {

    /**
     * Takes density and state before context and forwards all five values unchanged to the primary
     * constructor, so both argument orders build identical objects with identical field values.
     */
    constructor(
        density: androidx.compose.ui.unit.Density,
        state: androidx.compose.runtime.MutableState<Any?>,
        context: Context,
        article: Article,
        variant: Int
    ) : this(context, density, state, article, variant)

    // variant 값에 따라 기사 카드 레이아웃을 선택한다
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any {
        // Any variant outside 0 to 4 falls to renderListPart, so 5, 42 and -1 all draw the list
        // layout, while 3 calls renderArticle and 0 calls renderHeaderPart. p1 and p2 are handed
        // on untouched, so a wrong type fails inside the chosen method's cast rather than here.
        return when (variant) {
            1 -> renderTeaserPart(p1, p2)
            2 -> renderMediaPart(p1, p2)
            3 -> renderArticle(p1, p2)
            4 -> renderFooterPart(p1, p2)
            0 -> renderHeaderPart(p1, p2)
            else -> renderListPart(p1, p2)
        }
    }

    /**
     * Builds the card for variant 3: a column holding an optional exclusive label, the title, a
     * row with info and meta, and a box with the main media. Nodes nest as column, then row
     * (closed right after ArticleMeta), then box as the row's sibling; the two endNode calls at
     * the end close the box and then the column, so any node added must keep this stack balanced.
     */
    private fun renderArticle(
        p1: Any?,
        p2: Any?
    ): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        // Example of the mask: p2 = 2 or p2 = 6 gives 2 under 0xb, so if composer.skipping is also true
        // only composer.skipToGroupEnd() runs. p2 = 3 gives 3, so the card is always built. The bit worth 4 is
        // dropped by 0xb and never affects this test.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            // Skipping jumps past everything this group would emit and keeps the nodes from the
            // previous pass, which is why every startReusableNode and endNode pair sits inside the
            // else branch and none runs on a skipped pass.
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            // AppTheme.palette is called with context, false, a ThemeKeys entry, the composer and
            // 2 throughout this file; here only backgrounds.main is used, passed to a_2.b with the
            // bare Modifier and RectangleShape.
            val backgroundKey = ThemeKeys.mainHeaderBackground
            val context = this.context
            val backgrounds = AppTheme.palette(context, false, backgroundKey, composer, 2).backgrounds
            val shape = androidx.compose.ui.graphics.RectangleShape
            val background = androidx.compose.foundation.a_2.b(modifier, backgrounds.main, shape)
            // smallPadding (8f) is used twice: as the single value for padded here and as the
            // second value of titleModifier further down, so changing it moves both.
            val smallPadding = 8f
            val padded = androidx.compose.foundation.layout.a_2.j(background, smallPadding)
            // Every composer.X call with a literal key in this file is closed by a matching
            // composer.endReplaceGroup() before the next group. Each early return@media also calls
            // composer.endReplaceGroup() first, so keep that pairing when adding branches or exits.
            composer.startReplaceGroup(1506469711)
            val density = this.density
            // changed() compares density with the value stored on the previous pass and records
            // the new one; its result is what decides below whether a fresh LayoutCallback
            // replaces the remembered one.
            val densityChanged = composer.changed(density)
            var callback = composer.rememberedValue()
            // The callback is rebuilt only when density changes or the slot still holds androidx.compose.runtime.Composer.Empty.
            // Otherwise the instance stored by composer.i0 is reused and state stays the one
            // captured then. The last argument differs per card: 29 here, and 19, 20 and 24 in the
            // other LayoutCallback uses.
            if (densityChanged || callback === androidx.compose.runtime.Composer.Empty) {
                callback = LayoutCallback(density, state, 29)
                composer.updateRememberedValue(callback)
            }
            // The cast throws if the slot holds anything that is not a Function1, so the
            // updateRememberedValue call above must stay the only writer of this slot inside this
            // group.
            val onPositioned = callback as Function1<Any?, Unit>
            // Closing this small group before any node work keeps the callback slot at a fixed
            // position, so the next pass reads back the same remembered instance through
            // rememberedValue.
            composer.endReplaceGroup()
            // The remembered callback is chained onto padded through a_2.e, and columnModifier is
            // then built on top of positioned, so the callback ends up in the outer column's
            // modifier.
            val positioned = androidx.compose.ui.layout.a_2.e(padded, onPositioned)
            // ArticleComposables.screenPadding is passed as the first and third values, with 0f
            // and mediumPadding (12f) as second and fourth and a trailing 2.
            val sidePadding = ArticleComposables.screenPadding
            val mediumPadding = 12f
            val columnModifier = androidx.compose.foundation.layout.a_2.n(positioned, sidePadding, 0f, sidePadding, mediumPadding, 2)
            val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer, 48)
            // The key hash and composition locals are read before startReusableNode so they
            // describe this position in the composition; the setters below write them into the
            // node.
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            // materialize resolves any composed elements inside columnModifier against this
            // composer before the result is set on the node.
            val columnMaterialized = (composer).materialize(columnModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Opens the outer column; it stays open until the final endNode of this method, so the
            // info row and media box built below become its children.
            composer.startReusableNode()
            // On first composition, or when this position is new, a node is created from
            // ComposeUiNode.Constructor; otherwise the existing node is reused and only the
            // setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            // Updater.set applies a setter only when the node is being inserted or the value
            // differs from the one stored for it, so a recomposition with unchanged values does no
            // node work here.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the slot value differs from
            // columnHash; the comparison uses equals on the boxed Int, so the same number counts
            // as unchanged.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            // The modifier is set last, after policy, locals and hash, the same order used for
            // every node in this file; keep it when adding nodes.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            // The exclusive-label group is started and ended whether or not the label shows, so
            // the slots that follow keep their place when article.exclusive appears or disappears.
            composer.startReplaceGroup(-1981381129)
            val article = this.article
            val exclusive = article.exclusive
            // Both a null check and a trim test guard the label: null, "" or "   " show nothing,
            // while text with surrounding spaces that is not blank is passed on as it stands,
            // untrimmed.
            if (exclusive != null) {
                val exclusiveText = article.exclusive
                if (exclusiveText?.trim() != "") {
                    val topPadding = 16f
                    // topPadding (16f) is both the second value of exclusiveModifier and the font
                    // size handed to TextUnits.dpToSp, so changing it moves the label and resizes
                    // its text together.
                    val exclusiveModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0f, topPadding, 0f, 0f, 13)
                    val exclusiveLabel = article.exclusive!!
                    // The label color is textColors.highlight from the mainHeaderExclusive palette
                    // entry.
                    val textColors = AppTheme.palette(context, false, ThemeKeys.mainHeaderExclusive, composer, 2).textColors
                    val fontFamily = Fonts.primary
                    val fontSize = TextUnits.dpToSp(topPadding, composer)
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.v
                    // The integers after the composer are passed as they stand; none of them is
                    // derived from any value in this method.
                    W.u2_2.b(exclusiveLabel, exclusiveModifier, textColors.highlight, fontSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        196656, 3072, 122768)
                }
            }
            composer.endReplaceGroup()
            val title = article.title
            val smallScreen = AppTheme.isSmallScreen
            // On a small screen titleSize is 24f with a 32f line height, otherwise 28f with 38f;
            // both come from the single read of AppTheme.isSmallScreen, so they always switch
            // together.
            val titleSize = if (smallScreen) 24f else 28f
            val titleLineHeight: Long
            // Each branch opens its own keyed group around the dpToSp call, closed by the shared
            // endReplaceGroup after the if; a change of AppTheme.isSmallScreen between passes
            // therefore swaps the group instead of reusing the other branch's slots.
            if (smallScreen) {
                composer.startReplaceGroup(-1981356204)
                titleLineHeight = TextUnits.dpToSp(32f, composer)
            } else {
                composer.startReplaceGroup(-1981355596)
                titleLineHeight = TextUnits.dpToSp(38f, composer)
            }
            composer.endReplaceGroup()
            val titleColors = AppTheme.palette(context, false, ThemeKeys.mainHeaderTitle, composer, 2).textColors
            // titleModifier passes mediumPadding (12f), smallPadding (8f), mediumPadding and 0f to
            // a_2.n with a trailing 8.
            val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, mediumPadding, smallPadding, mediumPadding, 0f, 8)
            // The title gets the mainHeaderTitle palette's title color and the line height chosen
            // above; Int.MAX_VALUE in the seventh position is the same in every ArticleTitle call
            // in this file.
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, titleSize, Int.MAX_VALUE, false, titleColors.title, titleModifier, 3, null, false, titleLineHeight, false, composer,
                14155784, 0, 22556)
            // infoRowModifier wraps the bare Modifier in c_2.t, then c_2.r with 3, then a_2.k with
            // 10f and mediumPadding (12f).
            val infoRowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(modifier),
                3), 10f, mediumPadding)
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = (composer).materialize(infoRowModifier)
            // The info row is a child of the column; its endNode runs right after ArticleMeta and
            // before the box opens, so the box is its sibling rather than its child.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            // articleFlags shifts Article.$stable left by three bits and infoFlags sets the 8 bit
            // on top; with $stable at 0 they are 0 and 8, and with $stable at 1 they are 8 and 8,
            // since 1 shl 3 is already 8.
            val articleFlags = Article.`$stable` shl 3
            val infoFlags = articleFlags or 8
            // ArticleInfo and ArticleMeta get the same article and infoFlags and are emitted into
            // the row in this order, so with Arrangement.Start the info is placed first.
            ArticleComposables.ArticleInfo(context, article, 0f, 0L, false, false, false, false, false, composer, infoFlags, 508)
            ArticleComposables.ArticleMeta(context, article, 0L, false, composer, infoFlags, 12)
            composer.endNode()
            // boxModifier is c_2.d with 1f on the bare Modifier, followed by c_2.r with 3.
            val boxModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier, 1f), 3)
            // maybeCachedBoxMeasurePolicy takes no composer, unlike the row and column policies
            // here, which are built with the composer and an int flag.
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = (composer).materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            // If image2 holds any non-blank text, article.image is overwritten with it on the
            // shared Article object before the media is chosen; the change outlives this call and
            // repeats on every pass, and a blank image2 such as "  " leaves image as it was.
            if (article.image2 != null) {
                val image2 = article.image2!!
                if (image2.trim() != "") {
                    article.image = article.image2
                }
            }
            // Media choice runs in a fixed order and stops at the first match: a YouTube embed,
            // then a non-empty image list, then the single ArticleImage. An embedUrl with
            // mediaType "Vimeo", for example, falls through to the image-list check.
            run media@{
                val embedUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                if (embedUrl != null) {
                    val mediaType = article.articlePageData?.articlePageMainMedia?.mediaType
                    // The match is an exact, case-sensitive string compare, so a mediaType of
                    // "youtube" does not select the video branch.
                    if (mediaType == "YouTube") {
                        // Each of the three media branches has its own group key, so an article
                        // that switches from video to gallery replaces the group rather than
                        // reusing slots of the other kind.
                        composer.startReplaceGroup(1128761533)
                        val videoUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                        // The embed URL is passed through youTubeVideoId and the result handed to
                        // YouTubeVideo together with the composer and 0; no modifier is given.
                        ArticleComposables.YouTubeVideo(ArticleComposables.youTubeVideoId(videoUrl!!), composer, 0)
                        composer.endReplaceGroup()
                        // return@media leaves only the run block, so execution still reaches the
                        // two endNode calls that close the box and the column.
                        return@media
                    }
                }
                val images = article.articlePageData?.articlePageMainMedia?.images
                if (images != null) {
                    val gallery = article.articlePageData?.articlePageMainMedia?.images
                    // A non-null but empty list, size 0, skips the slider and falls through to the
                    // single ArticleImage branch.
                    if (gallery!!.size > 0) {
                        composer.startReplaceGroup(1129101944)
                        // The slider gets 0.85f here, while renderMediaPart passes 1f; the same
                        // 0.85f goes to Dimensions.imageHeight in the fallback image below.
                        ArticleComposables2.ImageSliderSection(context, article, 0.85f, false, false, composer, infoFlags, 24)
                        composer.endReplaceGroup()
                        return@media
                    }
                }
                composer.startReplaceGroup(1129223650)
                // The fallback branch is last and needs no return; the value from
                // Dimensions.imageHeight(context, 0.85f, false, 8) is given to c_2.f after c_2.d
                // with 1f.
                ArticleComposables.ArticleImage(context, article,
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                        Dimensions.imageHeight(context, 0.85f, false, 8)), true, 0, 0, composer, articleFlags or 0xc08, 48)
                composer.endReplaceGroup()
            }
            // Closes the media box first and then the outer column; the info row was already
            // closed after ArticleMeta.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }

    /**
     * Builds the card for variant 0: an outer column with a full-width ArticleImage, then an inner
     * column holding title and info. Unlike renderArticle it draws no exclusive label and never
     * picks a video or slider, so article.image2 and articlePageData are not read here.
     */
    private fun renderHeaderPart(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        // Same skip test as renderArticle; when it holds, no node is opened, so neither endNode at
        // the end runs.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val shape = androidx.compose.ui.graphics.RectangleShape
            // Keeps the header's LayoutCallback, built with 19, under its own group key, separate
            // from the slots used by the other variants.
            composer.startReplaceGroup(-317944431)
            val densityChanged = composer.changed(density)
            var callback = composer.rememberedValue()
            if (densityChanged || callback === androidx.compose.runtime.Composer.Empty) {
                callback = LayoutCallback(density, state, 19)
                composer.updateRememberedValue(callback)
            }
            val onPositioned = callback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            // Here the callback is chained straight onto the bare Modifier, with no background or
            // padding values before it.
            val positioned = androidx.compose.ui.layout.a_2.e(modifier, onPositioned)
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val horizontalAlignment = androidx.compose.ui.Alignment.Start
            // The outer column uses Arrangement.Top and Alignment.Start; horizontalAlignment is
            // reused for the inner column below.
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(positioned)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
            val context = this.context
            // The image modifier is c_2.d with 1f on the bare Modifier, then c_2.f with
            // Dimensions.gridImageHeight(context, 12).
            val imageModifier = androidx.compose.foundation.layout.c_2.f(fillWidth, Dimensions.gridImageHeight(context, 12))
            // Same bit arithmetic as renderArticle: with $stable at 0, articleFlags or 0xc08 gives
            // 0xc08, which is 3080.
            val articleFlags = Article.`$stable` shl 3
            val article = this.article
            ArticleComposables.ArticleImage(context, article, imageModifier, true, 0, 0, composer, articleFlags or 0xc08, 48)
            // cardPadding (7f) goes twice to a_2.m with 13f and 8f between; the chain then adds
            // c_2.d with 1f, c_2.f with 130f, and a_2.b with the gridItemBackground color and
            // shape.
            val cardPadding = 7f
            val cardModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(modifier,
                cardPadding, 13f, cardPadding, 8f), 1f), 130f), AppTheme.palette(context, false, ThemeKeys.gridItemBackground, composer, 2).background, shape)
            // The inner column uses Arrangement.SpaceEvenly, not Top, and passes 6 as its int
            // flag.
            val textPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceEvenly, horizontalAlignment, composer, 6)
            val textHash = composer.compoundKeyHash
            val textLocals = composer.currentCompositionLocalMap
            val textMaterialized = (composer).materialize(cardModifier)
            // The inner column is a child of the outer one; the first endNode at the end closes it
            // and the second closes the outer column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textMaterialized, setModifier)
            // The title is 16f with the gridItemTitle palette's onBackground color; no modifier is
            // passed, only null in the tenth position.
            ArticleComposables.ArticleTitle(context, article.title, null, 0L, null, 16f, Int.MAX_VALUE, false,
                AppTheme.palette(context, false, ThemeKeys.gridItemTitle, composer, 2).onBackground, null, 0, null, false, 0L, false, composer, 1769480, 0,
                32412)
            // ArticleInfo here gets the gridItemInfo onBackground color and true in the fifth
            // position, where renderArticle passes 0L and false.
            ArticleComposables.ArticleInfo(context, article, 0f, AppTheme.palette(context, false, ThemeKeys.gridItemInfo, composer, 2).onBackground, true, false, false, false, false, composer,
                articleFlags or 0x6008, 484)
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }

    /**
     * Builds the card for variant 1: a row with a 120-unit ArticleImage first and a column of
     * title and info beside it. Its LayoutCallback is built with 20 and is chained onto the row's
     * own modifier.
     */
    private fun renderTeaserPart(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        // Same skip test as the other render methods; a skipped pass leaves the row and column
        // from the previous pass in place.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val shape = androidx.compose.ui.graphics.RectangleShape
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
            // imageSize (120f) is given to c_2.f for the row and twice for the image modifier, and
            // ArticleImage receives 120 and 120 as Ints; changing one without the others lets the
            // row and image sizes differ.
            val imageSize = 120f
            val rowModifier = androidx.compose.foundation.layout.c_2.f(fillWidth, imageSize)
            composer.startReplaceGroup(1662614890)
            val densityChanged = composer.changed(density)
            var callback = composer.rememberedValue()
            if (densityChanged || callback === androidx.compose.runtime.Composer.Empty) {
                callback = LayoutCallback(density, state, 20)
                composer.updateRememberedValue(callback)
            }
            val onPositioned = callback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            // The callback goes onto rowModifier, after c_2.f with imageSize, rather than onto the
            // bare Modifier as in renderHeaderPart.
            val positioned = androidx.compose.ui.layout.a_2.e(rowModifier, onPositioned)
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = (composer).materialize(positioned)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            val imageModifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier,
                imageSize), imageSize)
            val articleFlags = Article.`$stable` shl 3
            val article = this.article
            val context = this.context
            // This ArticleImage call passes false with 120 and 120, flags articleFlags or 0x36d88,
            // and 0 as its last value instead of the 48 used by most other calls.
            ArticleComposables.ArticleImage(context, article, imageModifier, false, 120, 120, composer, articleFlags or 0x36d88, 0)
            // The rowItemBackground color is applied only to the text column's modifier, not to
            // the whole row.
            val background = androidx.compose.foundation.a_2.b(modifier, AppTheme.palette(context, false, ThemeKeys.rowItemBackground, composer, 2).background, shape)
            val textPadding = 7f
            // textModifier chains a_2.m with 7f, 13f, 7f and 5f onto background and then appends
            // c_2.c through e.
            val textModifier = androidx.compose.foundation.layout.a_2.m(background, textPadding, 13f, textPadding, 5f)
                .e(androidx.compose.foundation.layout.c_2.c)
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceEvenly, androidx.compose.ui.Alignment.Start, composer, 6)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(textModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            // Only this variant passes article.exclusive to ArticleTitle as the third argument;
            // every other call passes null there and, where it shows exclusive text, emits it
            // separately.
            ArticleComposables.ArticleTitle(context, article.title, article.exclusive, 0L, null, 16f, Int.MAX_VALUE, false,
                AppTheme.palette(context, false, ThemeKeys.rowItemTitle, composer, 2).onBackground, null, 0, null, false, 0L, false, composer, 1769480, 0,
                32408)
            ArticleComposables.ArticleInfo(context, article, 0f, AppTheme.palette(context, false, ThemeKeys.rowItemInfo, composer, 2).onBackground, true, false, false, false, false, composer,
                articleFlags or 0x6008, 484)
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }

    /**
     * Builds the card for variant 2: an outer column with a box holding the main media and an
     * optional bottom label, followed by a content column with title and an info row. The label is
     * either a counter badge or an exclusive row with an optional live icon, chosen by
     * showCounter.
     */
    private fun renderMediaPart(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val shape = androidx.compose.ui.graphics.RectangleShape
            // empty holds Composer.Empty, the marker rememberedValue returns for an unfilled slot;
            // it is compared by identity for the callback, the alpha holder and the effect.
            val empty = androidx.compose.runtime.Composer.Empty
            val context = this.context
            val background = androidx.compose.foundation.a_2.b(modifier, AppTheme.palette(context, false, ThemeKeys.leadBackground, composer, 2).backgrounds.main, shape)
            val smallPadding = 8f
            // padded gives smallPadding (8f) only as the fourth value, with 0f for the others and
            // a trailing 7.
            val padded = androidx.compose.foundation.layout.a_2.n(background, 0f, 0f, 0f, smallPadding, 7)
            composer.startReplaceGroup(623646924)
            val densityChanged = composer.changed(density)
            var callback = composer.rememberedValue()
            if (densityChanged || callback === empty) {
                callback = LayoutCallback(density, state, 24)
                composer.updateRememberedValue(callback)
            }
            val onPositioned = callback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val positioned = androidx.compose.ui.layout.a_2.e(padded, onPositioned)
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val horizontalAlignment = androidx.compose.ui.Alignment.Start
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(positioned)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val boxModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier,
                1f), 3)
            val topStart = androidx.compose.ui.Alignment.TopStart
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = (composer).materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            // boxScope is used for both a calls below, each given the bare Modifier and
            // bottomStart.
            val boxScope = androidx.compose.foundation.layout.b.a
            val article = this.article
            // Same three-way media order as renderArticle, with its own group keys and 1f in place
            // of 0.85f; here imageHeight also gets true as its third argument, and no image2
            // override runs first.
            run media@{
                val embedUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                if (embedUrl != null) {
                    val mediaType = article.articlePageData?.articlePageMainMedia?.mediaType
                    if (mediaType == "YouTube") {
                        composer.startReplaceGroup(782251648)
                        val videoUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                        ArticleComposables.YouTubeVideo(ArticleComposables.youTubeVideoId(videoUrl!!), composer, 0)
                        composer.endReplaceGroup()
                        return@media
                    }
                }
                val images = article.articlePageData?.articlePageMainMedia?.images
                if (images != null) {
                    val gallery = article.articlePageData?.articlePageMainMedia?.images
                    if (gallery!!.size > 0) {
                        composer.startReplaceGroup(782592059)
                        // The flags are written inline as Article.$stable shl 3 or 8, the same
                        // value renderArticle keeps in infoFlags.
                        ArticleComposables2.ImageSliderSection(context, article, 1f, false, false, composer, Article.`$stable` shl 3 or 8, 24)
                        composer.endReplaceGroup()
                        return@media
                    }
                }
                composer.startReplaceGroup(782706604)
                ArticleComposables.ArticleImage(context, article,
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                        1f), Dimensions.imageHeight(context, 1f, true, 8)), true, 0, 0, composer, Article.`$stable` shl 3 or 0xc08,
                    48)
                composer.endReplaceGroup()
            }
            // 카운터 제목이 있고 유효한 시간일 때만 카운터를 보여준다
            val showCounter = if (article.counter != null) {
                // The counter path needs four things: a counter, a non-null title, a title that is
                // not blank after trim, and article.isValidTime; a title of " " or isValidTime
                // false both give false.
                val counter = article.counter!!
                if (counter.title != null) {
                    val counterTitle = article.counter!!.title
                    counterTitle?.trim() != "" && article.isValidTime
                } else {
                    false
                }
            } else {
                false
            }
            // label is the counter title when showCounter holds, else the exclusive text if it has
            // at least one character, else null; a whitespace-only exclusive such as "  " has
            // length 2 and becomes the label, since only length is tested here.
            val label: String? = if (showCounter) {
                article.counter?.title
            } else {
                val exclusive = article.exclusive
                if (exclusive != null && exclusive.length != 0) article.exclusive else null
            }
            // This group wraps the whole label area and is closed after the run block on every
            // path, including the early return@label.
            composer.startReplaceGroup(2103497526)
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            run label@{
                // label is null only when showCounter is false and exclusive is null or of length
                // 0, and both inner checks then return, so every null label ends the block here
                // and past this point label is non-null.
                if (label == null) {
                    if (article.exclusive == null) {
                        return@label
                    }
                    val exclusive = article.exclusive
                    if (exclusive?.trim() == "") {
                        return@label
                    }
                }
                val bottomStart = androidx.compose.ui.Alignment.BottomEnd
                // bottomStart is passed to boxScope.a here and again for the counter box.
                val labelAligned = boxScope.a(modifier, bottomStart)
                val labelColor: Long
                // The counter color comes from androidx.compose.ui.res.colorResource with a fixed id, not from the theme
                // palette as the exclusive color does.
                if (showCounter) {
                    composer.startReplaceGroup(784147236)
                    labelColor = androidx.compose.ui.res.colorResource(2131099829, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // The exclusive color lookup sits in its own keyed group, so its slots do not
                    // collide with those of colorResource when showCounter flips between passes.
                    composer.startReplaceGroup(784276103)
                    val textColors = AppTheme.palette(context, false, ThemeKeys.leadLabel, composer, 2).textColors
                    composer.endReplaceGroup()
                    labelColor = textColors.highlight
                }
                // labelColor and shape go through a_2.b, then a_2.k gets 12f and a second value of
                // 3f for a counter or 6f otherwise.
                var labelModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(labelAligned,
                    labelColor, shape), 12f, if (showCounter) 3f else 6f)
                // Only the exclusive path appends c_2.d with 1f to labelModifier.
                if (!showCounter) {
                    labelModifier = labelModifier.e(androidx.compose.foundation.layout.c_2.d(modifier, 1f))
                }
                if (label != null) {
                    if (showCounter) {
                        // The counter branch opens one box node holding only CounterBadge and
                        // closes it before ending its group.
                        composer.startReplaceGroup(784942045)
                        val counterModifier = boxScope.a(modifier, bottomStart)
                        val counterPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                        val counterHash = composer.compoundKeyHash
                        val counterLocals = composer.currentCompositionLocalMap
                        val counterMaterialized = (composer).materialize(counterModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != counterHash) {
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterHash, setHash)
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterMaterialized, setModifier)
                        // CounterBadge receives the whole article rather than the label text, with
                        // Article.$stable shl 3 or 8.
                        ArticleComposables2.CounterBadge(context, article, composer, Article.`$stable` shl 3 or 8)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // The exclusive branch opens a row with labelModifier; its children are
                        // the optional live icon and the label text, and the row is closed before
                        // its group ends.
                        composer.startReplaceGroup(785326011)
                        val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                        val rowHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = (composer).materialize(labelModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                        // This group holds only the alpha holder and is entered for every
                        // exclusive label, live or not, so the slot stays in place when hasLive
                        // changes.
                        composer.startReplaceGroup(261683585)
                        // The holder is created at 0f only while the slot returns the marker
                        // androidx.compose.runtime.Composer.Empty. Later passes reuse the same holder, and LiveIndicatorEffect
                        // receives that same holder.
                        var stored = composer.rememberedValue()
                        if (stored === empty) {
                            stored = androidx.compose.runtime.mutableStateOf(0f)
                            composer.updateRememberedValue(stored)
                        }
                        val alpha = stored as androidx.compose.runtime.MutableState<Any?>
                        composer.endReplaceGroup()
                        // The live group is started and ended even when hasLive is false, so the
                        // label text after it keeps the same slot position either way.
                        composer.startReplaceGroup(261686958)
                        if (article.hasLive) {
                            // The holder's current value, starting at 0f, is read as a Number and
                            // passed to C.j_2.b together with C.f_2.n(C.f_2.q(2000, 0, null, 6)),
                            // the composer, 64 and 28.
                            val animatedAlpha = C.j_2.b((alpha.value as Number).toFloat(),
                                C.f_2.n(C.f_2.q(2000, 0, null, 6)), null, composer, 64, 28)
                            // effectKey is Unit, a value that is the same on every pass.
                            val effectKey = Unit
                            composer.startReplaceGroup(261702122)
                            var effect = composer.rememberedValue()
                            // The effect is created once while its slot is empty and then reused,
                            // so it keeps the alpha holder it was given on its first pass.
                            if (effect === empty) {
                                effect = LiveIndicatorEffect(alpha, null)
                                composer.updateRememberedValue(effect)
                            }
                            val launchEffect = effect as Function2<Any?, Any?, Any?>
                            composer.endReplaceGroup()
                            c0.b.f(composer, effectKey, launchEffect)
                            // The icon resource comes from the leadLiveIcon entry of
                            // AppTheme.images, and the animated value, read as a Number, is passed
                            // in the alpha position of Image, so it sets the icon's opacity.
                            androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(AppTheme.images(context, false, ThemeKeys.leadLiveIcon, composer, 2).liveIcon, composer, 0), "",
                                D5.c_2.k(centerVertically, androidx.compose.foundation.layout.c_2.m(modifier, smallPadding)), null,
                                null, (animatedAlpha.value as Number).toFloat(), null, composer, 56, 88)
                        }
                        composer.endReplaceGroup()
                        // The first value is 10f only when hasLive is true, which is exactly when
                        // the icon above is emitted before the text.
                        val textModifier = androidx.compose.foundation.layout.a_2.n(modifier,
                            if (article.hasLive) 10f else 0f, 0f, 0f, 0f, 14)
                        val textColors = AppTheme.palette(context, false, ThemeKeys.leadLabelText, composer, 2).textColors
                        val fontFamily = Fonts.primary
                        val fontSize = TextUnits.dpToSp(18f, composer)
                        val fontWeight = androidx.compose.ui.text.font.FontWeight.v
                        // On this path showCounter is false, so label is the exclusive text chosen
                        // earlier, shown with the leadLabelText palette's label color at 18f
                        // through TextUnits.dpToSp.
                        W.u2_2.b(label, textModifier, textColors.label, fontSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null,
                            null, composer, 196608, 3072, 122768)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
            }
            // Closes the label group; the endNode after it closes the media box, so the content
            // column below becomes the box's sibling inside the outer column.
            composer.endReplaceGroup()
            composer.endNode()
            // contentModifier passes the leadContentBackground color and shape through a_2.b, then
            // c_2.d with 1f and c_2.r with 3.
            val contentModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.b(modifier,
                AppTheme.palette(context, false, ThemeKeys.leadContentBackground, composer, 2).backgrounds.main, shape), 1f), 3)
            val contentPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val contentHash = composer.compoundKeyHash
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = (composer).materialize(contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != contentHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(contentMaterialized, setModifier)
            val title = article.title
            val smallScreen = AppTheme.isSmallScreen
            // Gives 24f with a 32f line height on a small screen and 28f with 36f otherwise;
            // renderArticle uses 38f for the large line height instead of 36f.
            val titleSize = if (smallScreen) 24f else 28f
            val titleLineHeight: Long
            if (smallScreen) {
                composer.startReplaceGroup(2103629776)
                titleLineHeight = TextUnits.dpToSp(32f, composer)
            } else {
                composer.startReplaceGroup(2103630384)
                titleLineHeight = TextUnits.dpToSp(36f, composer)
            }
            composer.endReplaceGroup()
            val mediumPadding = 12f
            // Unlike renderArticle, no palette color is passed for the title: 0L sits in the ninth
            // position.
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, titleSize, Int.MAX_VALUE, false, 0L,
                androidx.compose.foundation.layout.a_2.m(modifier, mediumPadding, smallPadding, mediumPadding, 2f), 0, null, false, titleLineHeight, false,
                composer, 1572872, 0, 23964)
            val infoRowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier,
                1f), 3), mediumPadding, 10f, mediumPadding, 0f, 8)
            // This info row uses CenterVertically with flag 48, while renderArticle's info row
            // uses Alignment.Top with 0.
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = (composer).materialize(infoRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            // infoFlags is recomputed locally with the same expression renderArticle uses.
            val infoFlags = Article.`$stable` shl 3 or 8
            ArticleComposables.ArticleInfo(context, article, 0f, 0L, false, false, false, false, false, composer, infoFlags, 508)
            ArticleComposables.ArticleMeta(context, article, 0L, false, composer, infoFlags, 12)
            // When this call runs, three nodes opened above are still open, namely the info row,
            // the content column and the outer column; the media box was closed before the content
            // column opened.
            A1.c_2.u(composer, true, true, true)
        }
        return Unit
    }

    /**
     * Builds the card for variant 4: a column with CenterHorizontally holding an ArticleImage
     * whose modifier takes imageSize twice, then a text column with an optional exclusive line and
     * the title. It uses ItemLayoutCallback with 2 rather than LayoutCallback.
     */
    private fun renderFooterPart(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        // Same skip test as the other render methods; skipping leaves all three nodes of this card
        // unchanged.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val shape = androidx.compose.ui.graphics.RectangleShape
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
            val backgroundKey = ThemeKeys.squareItemBackground
            val context = this.context
            val background = androidx.compose.foundation.a_2.b(fillWidth, AppTheme.palette(context, false, backgroundKey, composer, 2).backgrounds.main, shape)
            composer.startReplaceGroup(945825486)
            val densityChanged = composer.changed(density)
            var callback = composer.rememberedValue()
            if (densityChanged || callback === androidx.compose.runtime.Composer.Empty) {
                // Rebuilt only when density changed or the slot is still empty, capturing the
                // field state at that moment, like the LayoutCallback instances in the other
                // variants.
                callback = ItemLayoutCallback(density, state, 2)
                composer.updateRememberedValue(callback)
            }
            val onPositioned = callback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            // Here the callback is applied after the background color, and the 24f and 20f values
            // are added afterwards in padded.
            val positioned = androidx.compose.ui.layout.a_2.e(background, onPositioned)
            val bottomPadding = 20f
            // bottomPadding (20f) is used here and again as the second value of textModifier.
            val padded = androidx.compose.foundation.layout.a_2.n(positioned, 0f, 24f, 0f, bottomPadding, 5)
            val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(padded)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            // 화면 너비의 30% 크기로 이미지를 그린다
            val imageSize = HtzAppUtils.pxToDp(Math.round(Utils.getScreenWidth(context) * 0.3f), context)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            // The box around the image uses the bare Modifier and holds only ArticleImage; its
            // endNode runs right after that call.
            val boxMaterialized = (composer).materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            // imageSize is given to both c_2.p and c_2.f; a 1080 px screen width, for example,
            // gives 1080 × 0.3f = 324, rounded to 324 and then passed through HtzAppUtils.pxToDp.
            val imageModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.p(modifier,
                imageSize), imageSize)
            val imageFlags = Article.`$stable` shl 3 or 0xc08
            val article = this.article
            // ArticleImage gets false with 0 and 0 here and flags articleFlags or 0xc08, computed
            // inline in imageFlags.
            ArticleComposables.ArticleImage(context, article, imageModifier, false, 0, 0, composer, imageFlags, 48)
            composer.endNode()
            // sidePadding (30f) is the first and third value of textModifier, with bottomPadding
            // (20f) between and 0f last.
            val sidePadding = 30f
            val textModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(modifier,
                1f), sidePadding, bottomPadding, sidePadding, 0f, 8)
            val textPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Start, composer, 0)
            val textHash = composer.compoundKeyHash
            val textLocals = composer.currentCompositionLocalMap
            val textMaterialized = (composer).materialize(textModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textMaterialized, setModifier)
            val exclusive = article.exclusive
            composer.startReplaceGroup(328674290)
            // Only a null check guards this line, unlike the trimmed checks in renderArticle and
            // renderListPart, so an exclusive of "" or spaces still reaches W.u2_2.b here.
            if (exclusive != null) {
                val exclusiveModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.n(modifier,
                    0f, 0f, 0f, 5f, 7), 1f)
                val textColors = AppTheme.palette(context, false, ThemeKeys.squareItemExclusive, composer, 2).textColors
                val fontFamily = Fonts.primary
                val fontSize = TextUnits.dpToSp(22f, composer)
                val fontWeight = androidx.compose.ui.text.font.FontWeight.v
                val textAlign = k1.k_2(3)
                W.u2_2.b(exclusive, exclusiveModifier, textColors.accent, fontSize, fontWeight, fontFamily, 0L, null, textAlign, 0L, 0, false, 2, 0, null, null, composer,
                    196656, 3072, 122256)
            }
            composer.endReplaceGroup()
            // The title is 14f, uses c_2.d with 1f as its modifier and passes article.isForAll in
            // the thirteenth position.
            ArticleComposables.ArticleTitle(context, article.title, null, 0L, null, 14f, Int.MAX_VALUE, false, 0L,
                androidx.compose.foundation.layout.c_2.d(modifier, 1f), 3, null, article.isForAll, 0L, false,
                composer, 819658760, 0, 26908)
            // Closes the text column and then the outer column; the image box was already closed
            // after ArticleImage.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }

    /**
     * Builds the card for every variant outside 0 to 4: a row holding a box with an 80-unit
     * ArticleImage and a text column with an optional exclusive line and the title. It uses
     * ItemLayoutCallback with 3.
     */
    private fun renderListPart(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        // Same skip test as the other render methods; when it holds, neither the row nor its
        // children are touched on this pass.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val shape = androidx.compose.ui.graphics.RectangleShape
            val context = this.context
            val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                AppTheme.palette(context, false, ThemeKeys.listItemBackground, composer, 2).backgrounds.main, shape)
            composer.startReplaceGroup(-1237740561)
            val densityChanged = composer.changed(density)
            var callback = composer.rememberedValue()
            if (densityChanged || callback === androidx.compose.runtime.Composer.Empty) {
                callback = ItemLayoutCallback(density, state, 3)
                composer.updateRememberedValue(callback)
            }
            val onPositioned = callback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val positioned = androidx.compose.ui.layout.a_2.e(background, onPositioned)
            // padding (16f) is used here and again as the first value of textModifier.
            val padding = 16f
            val padded = androidx.compose.foundation.layout.a_2.j(positioned, padding)
            // itemHeight (80f) goes to c_2.f for the row and twice into the image modifier, and
            // ArticleImage gets 80 and 80 as Ints; keep these values together.
            val itemHeight = 80f
            val rowModifier = androidx.compose.foundation.layout.c_2.f(padded, itemHeight)
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = (composer).materialize(rowModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = (composer).materialize(modifier)
            // The image box uses the bare Modifier and is closed before the text column opens, so
            // both end up as children of the row.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val imageModifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier,
                itemHeight), itemHeight)
            val imageFlags = Article.`$stable` shl 3 or 0x36d88
            val article = this.article
            ArticleComposables.ArticleImage(context, article, imageModifier, false, 80, 80, composer, imageFlags, 0)
            composer.endNode()
            val textPadding = 7f
            val textModifier = androidx.compose.foundation.layout.a_2.m(modifier, padding, textPadding, textPadding, 0f)
                .e(androidx.compose.foundation.layout.c_2.c)
            // The column's arrangement comes from J.l_2.g(5f) rather than one of the Arrangement
            // constants used elsewhere in this file.
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(J.l_2.g(5f), androidx.compose.ui.Alignment.Start, composer, 6)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(textModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            // Same trimmed test as renderArticle: null or blank exclusive text draws nothing, and
            // the group is started and ended either way.
            composer.startReplaceGroup(959237013)
            if (article.exclusive != null) {
                val exclusive = article.exclusive
                if (exclusive?.trim() != "") {
                    val exclusiveText = article.exclusive!!
                    val textColors = AppTheme.palette(context, false, ThemeKeys.listItemExclusive, composer, 2).textColors
                    val fontFamily = Fonts.primary
                    val fontSize = TextUnits.dpToSp(18f, composer)
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.v
                    // Passes null as modifier and the listItemExclusive accent color, with 18f
                    // converted through TextUnits.dpToSp.
                    W.u2_2.b(exclusiveText, null, textColors.accent, fontSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 2, 0, null,
                        null, composer, 196608, 3072, 122770)
                }
            }
            composer.endReplaceGroup()
            // The twelfth argument is article.id only when hasLive is false; a live article passes
            // null there.
            ArticleComposables.ArticleTitle(context, article.title, null, 0L, null, 14f, Int.MAX_VALUE, false, 0L, null, 0,
                if (!article.hasLive) article.id else null, article.isForAll, 0L, false, composer, 14352392, 0, 26396)
            // Closes the text column and then the row, so no node opened in this method remains
            // open afterwards.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }

}
