/*
 * Renders one section-page article item into a Compose composer, choosing among thirteen layouts
 * by layoutVariant: inline branches of invoke handle 0, 2 and any value outside 0 to 11, and
 * private render methods handle 1 and 3 to 11. Each layout first returns through skipToGroupEnd
 * when the change flags and the composer allow it. Otherwise it registers the item with
 * ArticleItemEffectsKt.effects, remembers a size callback keyed on density, and emits nested
 * layout nodes filled from article, context and AppTheme lookups. The class holds only its
 * constructor values and never reads pageState, expandedState or selectedState itself; it only
 * forwards them. Every node start and replace-group start must meet its end in nesting order,
 * because the composer matches them by position.
 */
package unnamed

import android.content.Context
import com.jalrevel.obradex.R
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.ArticleItemEffectsKt
import com.renvevik.util.ArticleItemType
import common.ArticleOverlay
import common.ImageSizes
import common.TextSizes
import media.ArticleMedia; import androidx.compose.ui.materialize

/**
 * Composable content of a single article item in a section page.
 *
 * [layoutVariant] selects which of the item layouts is drawn when the
 * renderer is invoked with a composer and its change flags.
 */
@Suppress("UNCHECKED_CAST")
class ArticleContentRenderer(
    val article: Article,
    val context: Context,
    val fragment: SectionPageFragmentCompose,
    val sectionName: String,
    val pageState: androidx.compose.runtime.MutableState<Any?>,
    val expandedState: androidx.compose.runtime.MutableState<Any?>,
    val selectedState: androidx.compose.runtime.MutableState<Any?>,
    val density: androidx.compose.ui.unit.Density,
    val sizeState: androidx.compose.runtime.MutableState<Any?>,
    val layoutVariant: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes context before article and forwards both to the primary constructor in its order. It
     * fixes layoutVariant at 6, so an instance built this way always renders through
     * renderImageWithLabel when invoked.
     */
    constructor(
        context: Context,
        article: Article,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        pageState: androidx.compose.runtime.MutableState<Any?>,
        expandedState: androidx.compose.runtime.MutableState<Any?>,
        selectedState: androidx.compose.runtime.MutableState<Any?>,
        density: androidx.compose.ui.unit.Density,
        sizeState: androidx.compose.runtime.MutableState<Any?>
    ) : this(article, context, fragment, sectionName, pageState, expandedState, selectedState, density, sizeState, 6)

    /**
     * Layout 1. It emits a box holding a column. The column's first child is a media box: video,
     * gallery or image, with an optional counter badge or text label and a strip built from
     * gradientModifier. Its second child is a panel with the title and a row of meta and extras. A
     * J.d_2.d call on a 10f chain in the mainHeaderDivider colour follows the panel. The item is
     * registered inside the outer box, and the column carries the remembered size callback.
     */
    private fun renderArticleHeader(p1: Any?, p2: Any?): Any {
        // p1 must be the Composer and p2 a Number carrying the change flags. An argument of
        // another type throws ClassCastException at these casts before anything is emitted.
        val composer = p1 as androidx.compose.runtime.Composer
        // Nothing changed and the composer allows skipping this group.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            // Worked mask values: p2 = 2 gives 2 and 0xb = 2. p2 = 6 (binary 0110) also gives 2,
            // so both skip when composer.skipping is true. p2 = 3 gives 3 and p2 = 0 gives 0, so
            // both render. A skip keeps the nodes of the last pass in place and reads nothing from
            // article or sizeState.
            composer.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val outerModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val topStart = androidx.compose.ui.Alignment.TopStart
            // The box policy uses TopStart with false as its second argument. The media box and
            // the counter box below build the same policy, and the outer box and the media box
            // share the same c_2.d and c_2.r modifier chain.
            val outerPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            // Hash, composition locals and the materialized modifier are captured before
            // startReusableNode, while the composer is still at the parent position. The Updater
            // calls that follow write them into the new or reused node.
            val outerHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerMaterialized = (composer).materialize(outerModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // startReusableNode opens the node group. createNode builds a ComposeUiNode from the
            // Constructor factory only while inserting. On recomposition useNode picks up the node
            // already stored in this slot, so the layout node keeps its identity across passes.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            // The Updater writes follow one order for each node in this class: measure policy,
            // resolved composition locals, compound key hash, then materialized modifier.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written while inserting, or when the value remembered at this slot
            // differs from outerHash. A reused node whose hash is unchanged gets no write.
            if (composer.inserting || composer.rememberedValue() != outerHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerMaterialized, setModifier)
            // Registration runs inside the outer box, after its modifier is set and before the
            // column starts. The two nulls sit where the else branch of invoke passes an
            // ArticleItemType and null, and 1536 sits where that branch passes 1024.
            val tracker = ArticleItemEffectsKt.effects
            // sizeState.value must be a DpSize; null or another type throws here. The value is
            // read during composition, so writing a new value into sizeState invalidates this
            // group and schedules a recomposition of the item.
            val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            // The flag word merges Article.`$stable` into a fixed mask. The same mask and trailing
            // 1536 recur in each RegisterWithType call of the class except the one in the else
            // branch of invoke.
            tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
            // Worked cases: relatedArticles null gives 6f, and a list of 2 gives 0f. An empty list
            // gives 6f when showStockMarketBar is false and 0f when it is true. The inner null
            // test cannot succeed after the outer check, so showStockMarketBar only matters for an
            // empty list.
            val bottomPadding: Float
            if (article.relatedArticles != null) {
                val relatedArticles = article.relatedArticles
                if (relatedArticles == null || relatedArticles.size != 0 || article.showStockMarketBar) {
                    bottomPadding = 0f
                } else {
                    bottomPadding = 6f
                }
            } else {
                bottomPadding = 6f
            }
            // bottomPadding is the fourth float passed to a_2.n, with zeros in the first three.
            // The size callback is later attached to this same chain through positionedModifier.
            val columnModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
            // This replace group gives the remembered callback a fixed slot.
            // composer.changed(density) compares against the density stored on the previous pass.
            // A SizeStateUpdater is therefore built on the first pass (Composer.Empty) and again
            // after a density change; otherwise the stored instance is reused and the modifier
            // chain receives the same object.
            composer.startReplaceGroup(1278904206)
            val changed = composer.changed(density)
            var sizeCallback = composer.rememberedValue()
            if (changed || sizeCallback === androidx.compose.runtime.Composer.Empty) {
                // The third constructor argument is passed through as given. No two callback
                // constructions in this class share a number; this one uses 5.
                sizeCallback = SizeStateUpdater(density, sizeState, 5)
                composer.updateRememberedValue(sizeCallback)
            }
            // The cast relies on SizeStateUpdater being a Function1. The UNCHECKED_CAST
            // suppression on the class covers the generic cast.
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.e(columnModifier, onPositioned)
            val vertical = androidx.compose.foundation.layout.Arrangement.Top
            val start = androidx.compose.ui.Alignment.Start
            // The column policy is built from Arrangement.Top and Alignment.Start through the
            // composer, so it must be created during composition. The panel column later builds
            // the same policy again.
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(vertical, start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(positionedModifier)
            // The column is nested inside the outer box because the box is still open. It receives
            // the media box, the panel and the J.d_2.d call as its children, in that order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            // The media box repeats the outer box's modifier chain and TopStart box policy. Its
            // children (media, badge or label, strip) are stacked inside one box rather than
            // listed one after another.
            val mediaModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val mediaPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val mediaHash = composer.compoundKeyHash
            val mediaLocals = composer.currentCompositionLocalMap
            val mediaMaterialized = (composer).materialize(mediaModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != mediaHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaMaterialized, setModifier)
            // boxScope is combined below with Alignment.BottomEnd for the badge and the label, and
            // with TopStart for the strip.
            val boxScope = androidx.compose.foundation.layout.b.a
            // label stays null unless a counter title or a non-empty exclusive is chosen below.
            // With null, only the empty outer label group is entered and no badge or label node is
            // emitted.
            var label: String? = null
            // embedUrl is read once for the null test. The YouTube branch reads the same path
            // again and relies on this test for its non-null assertion.
            val embedUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
            // YouTube video first, then an image gallery, else the plain article image.
            run media@{
                if (embedUrl != null) {
                    val mediaType = article.articlePageData?.articlePageMainMedia?.mediaType
                    // The match is exact and case-sensitive. An embedUrl whose mediaType is
                    // "youtube" or null is not played and falls through to the gallery or the
                    // image.
                    if (mediaType == "YouTube") {
                        composer.startReplaceGroup(-535952834)
                        val videoUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                        // videoUrl!! depends on embedUrl having passed the null test above on the
                        // same path of article data.
                        ArticleComposables.YouTubePlayer(ArticleComposables.youTubeSource(videoUrl!!), composer, 0)
                        composer.endReplaceGroup()
                        return@media
                    }
                }
                val images = article.articlePageData?.articlePageMainMedia?.images
                if (images != null) {
                    val galleryImages = article.articlePageData?.articlePageMainMedia?.images
                    // A non-null images list of size 0 falls through to the single ArticleImage,
                    // the same as a null list.
                    if (galleryImages!!.size > 0) {
                        composer.startReplaceGroup(-535657094)
                        // The gallery gets 1.333f, the same ratio argument as the single image
                        // below. Its flags fold Article.`$stable`, shifted left three bits,
                        // together with 8.
                        ArticleMedia.ImageGallery(context, article, 1.333f, false, false, composer, (stable shl 3) or 8, 24)
                        composer.endReplaceGroup()
                        return@media
                    }
                }
                composer.startReplaceGroup(-535543541)
                // ImageSizes.imageHeight receives context, 1.333f, true and 8, and its result goes
                // to c_2.f on top of the c_2.d chain. The later true, 0, 0 and 48 are passed to
                // ArticleImage as given.
                ArticleComposables.ArticleImage(context, article,
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                        ImageSizes.imageHeight(context, 1.333f, true, 8)), true, 0, 0, composer, (stable shl 3) or 0xc08, 48)
                composer.endReplaceGroup()
            }
            // showCounter needs a counter with a non-null title that is not blank after trim, and
            // article.isValidTime must be true. Example: title "  " trims to "" and hides the
            // counter even with a valid time, so the exclusive text is tried next. Title "3" with
            // isValidTime false also hides it.
            val showCounter: Boolean
            if (article.counter != null) {
                val counter = article.counter
                if (counter!!.title != null) {
                    val counterTitle = article.counter!!.title
                    showCounter = counterTitle?.trim() != "" && article.isValidTime
                } else {
                    showCounter = false
                }
            } else {
                showCounter = false
            }
            if (showCounter) {
                val counter = article.counter
                if (counter != null) {
                    label = counter.title
                }
            } else {
                // This fallback tests length only, so a whitespace-only exclusive still becomes
                // the label. The exclusive blocks that trim first, as in renderExclusiveTitle,
                // would skip such a value.
                val exclusive = article.exclusive
                if (exclusive != null && exclusive.length != 0) {
                    label = article.exclusive
                }
            }
            // The outer label group is opened whether or not label is set. This lets the badge or
            // label under it appear and disappear without shifting the slots of the strip and
            // panel that follow.
            composer.startReplaceGroup(1229685791)
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            if (label != null) {
                // The alignment stored in bottomStart is Alignment.BottomEnd. The same value
                // places both the badge box and the text label.
                val bottomStart = androidx.compose.ui.Alignment.BottomEnd
                // label only gates this block. In the counter case the badge box hands the whole
                // article to ArticleMedia.CounterBadge; the label string itself is not passed.
                if (showCounter) {
                    composer.startReplaceGroup(-534393193)
                    val counterModifier = boxScope.a(base, bottomStart)
                    val counterPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                    val counterHash = composer.compoundKeyHash
                    val counterLocals = composer.currentCompositionLocalMap
                    val counterMaterialized = (composer).materialize(counterModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != counterHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterMaterialized, setModifier)
                    ArticleMedia.CounterBadge(context, article, composer, (stable shl 3) or 8)
                    // endNode closes the badge box before its replace group ends, so the node
                    // stays nested inside that group.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-534078760)
                    // The label background is a colour resource read through the composer,
                    // combined with RectangleShape. The a_2.k step then applies 10f and 3 on top
                    // of the BottomEnd chain.
                    val labelModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(boxScope.a(base, bottomStart),
                            androidx.compose.ui.res.colorResource(2131100745, composer, 0), rectangle), 10f, 3)
                    val textColor = androidx.compose.ui.graphics.Color.e
                    val labelFont = AppFonts.labelFont
                    val fontSize: Float
                    // Each branch opens its own group key around the scaledSp call, and the single
                    // endReplaceGroup below closes whichever one was opened. Example: large
                    // screens get scaledSp(16f), others scaledSp(14f).
                    if (AppTheme.isLargeScreen) {
                        composer.startReplaceGroup(1229717298)
                        fontSize = 16f
                    } else {
                        composer.startReplaceGroup(1229717906)
                        fontSize = 14f
                    }
                    val labelSize = TextSizes.scaledSp(fontSize, composer)
                    composer.endReplaceGroup()
                    W.u2_2.b(label, labelModifier, textColor, labelSize, androidx.compose.ui.text.font.FontWeight.v, labelFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196992,
                            3072, 122768)
                    composer.endReplaceGroup()
                }
            }
            // Closes the outer label group on every path, including when label is null and nothing
            // was emitted inside it.
            composer.endReplaceGroup()
            // The strip chain combines an 80f argument with TopStart. Its two colours, shadeColor
            // then clearColor, are passed as a list to v8.C_2.g.
            val gradientModifier = boxScope.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    80f), topStart)
            val shadeColor = androidx.compose.ui.graphics.Color(2147483648L)
            val clearColor = androidx.compose.ui.graphics.Color(0)
            J.r_2.a(androidx.compose.foundation.a_2.a(gradientModifier, v8.C_2.g(listOf(androidx.compose.ui.graphics.Color(shadeColor), androidx.compose.ui.graphics.Color(clearColor)))), composer, 0)
            // Closes the media box, so the panel that follows becomes the column's next child,
            // below the media.
            composer.endNode()
            // The panel background is the card surface of ThemeSlots.mainHeaderPanel with
            // RectangleShape, followed by c_2.d with 1.0f and c_2.r with 3.
            val panelModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.b(base,
                    AppTheme.colors(context, false, ThemeSlots.mainHeaderPanel, composer, 2).surfaces.card, rectangle), 1.0f), 3)
            val panelPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(vertical, start, composer, 0)
            val panelHash = composer.compoundKeyHash
            val panelLocals = composer.currentCompositionLocalMap
            val panelMaterialized = (composer).materialize(panelModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(panelPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(panelLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != panelHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(panelHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(panelMaterialized, setModifier)
            val title = article.title
            // scaledSp(32f) becomes ArticleTitle's scaled size argument. It sits alongside the
            // literal 22f in the slot that other layouts fill from a titleFontSize variable.
            val titleSize = TextSizes.scaledSp(32f, composer)
            val inset = 7f
            // ArticleTitle receives the 7f inset on three a_2.m arguments and 12f on the fourth.
            // Its id slot is null here, while other layouts fill that slot with article.id when
            // hasLive is false.
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, 22f, Int.MAX_VALUE, false, 0L,
                    androidx.compose.foundation.layout.a_2.m(base, inset, inset, inset, 12f), 0, null, false, titleSize, false, composer,
                    807075848, 0, 23964)
            val noInset = 0f
            // The meta row passes inset, noInset, inset, noInset to a_2.m and uses
            // CenterVertically, so meta and extras share one vertical centre line.
            val rowModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(base,
                    inset, noInset, inset, noInset), 1.0f), 3)
            val alignCenterY = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, alignCenterY, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = (composer).materialize(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            val shiftedStable = stable shl 3
            ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, false, false, false, false, false, composer, shiftedStable or 8, 508)
            // This is the only ArticleExtras call in the class that passes true as its fourth
            // argument; the other three pass false.
            ArticleComposables.ArticleExtras(context, article, 0L, true, composer, shiftedStable or 0xc08, 4)
            // These two calls close, innermost first, the meta row and then the panel column.
            // J.d_2.d is then emitted into the main column after the panel, and the last two calls
            // close the main column and the outer box.
            composer.endNode()
            composer.endNode()
            J.d_2.d(composer,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
                    1.0f), 10f), AppTheme.colors(context, false, ThemeSlots.mainHeaderDivider, composer, 2).surfaces.card, rectangle))
            composer.endNode()
            composer.endNode()
        }
        // Both the skip path and the render path reach this return, and invoke passes the Unit on
        // as its own result.
        return Unit
    }

    /**
     * Layout 3. It registers the item, then emits a full-width row carrying the size callback.
     * Inside the row is a column spaced through J.l_2.g(12f) holding the title and the meta line.
     * Unlike renderArticleHeader, it calls Register without type arguments, does so before any
     * node is started, and has no media or exclusive label.
     */
    private fun renderTitleSection(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        // Same skip test as the other layouts. A skipped pass neither registers the item nor reads
        // sizeState.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            // Register takes the same arguments as RegisterWithType minus the two type slots and
            // the trailing integer. It gets the same flag mask.
            tracker.Register(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, composer, stable or 0x6d80240)
            val base = androidx.compose.ui.Modifier
            val rowModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            composer.startReplaceGroup(-1248369361)
            val changed = composer.changed(density)
            var sizeCallback = composer.rememberedValue()
            if (changed || sizeCallback === androidx.compose.runtime.Composer.Empty) {
                // The third argument here is 7. The callback is attached to the outer row chain,
                // not to the inner text column.
                sizeCallback = SizeStateUpdater(density, sizeState, 7)
                composer.updateRememberedValue(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.e(rowModifier, onPositioned)
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = (composer).materialize(positionedModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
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
            val spacing = 12f
            // The column chain passes 12f to all four a_2.m arguments and then adds c_2.c through
            // the modifier's e method. The same spacing value feeds the column's arrangement
            // below.
            val columnModifier = androidx.compose.foundation.layout.a_2.m(base, spacing, spacing, spacing, spacing)
                    .e(androidx.compose.foundation.layout.c_2.c)
            // The arrangement is J.l_2.g(12f) instead of Arrangement.Top, and the trailing
            // argument is 6 instead of the 0 passed to the Top columns of renderArticleHeader.
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(J.l_2.g(spacing), androidx.compose.ui.Alignment.Start, composer, 6)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val title = article.title
            val titleFont = AppFonts.titleFont
            val titleSize = TextSizes.scaledSp(32f, composer)
            val forAll = article.isForAll
            // This title gets titleFont, 21f, forAll in its thirteenth slot and true as its last
            // boolean. It has no modifier and no id.
            ArticleComposables.ArticleTitle(context, title, null, 0L, titleFont, 21f, Int.MAX_VALUE, false, 0L, null, 0, null, forAll, titleSize, true, composer,
                    1769480, 24576, 3980)
            // ArticleMeta gets article.isForAll in its seventh slot, so the meta line and the
            // title follow the same flag.
            ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, false, false, article.isForAll, false, false, composer, (stable shl 3) or 8, 444)
            composer.endNode()
            // Closes the text column, then the row.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Layout 4. It registers the item, then emits a column with the size callback. The column
     * holds an image built with ratio argument 1.0f and a caption column on the captionPanel
     * colour. The caption centres its children horizontally and shows an optional exclusive line,
     * the title and the meta line.
     */
    private fun renderExclusiveTitle(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
            val base = androidx.compose.ui.Modifier
            val fillModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            composer.startReplaceGroup(-1120193035)
            val changed = composer.changed(density)
            var sizeCallback = composer.rememberedValue()
            if (changed || sizeCallback === androidx.compose.runtime.Composer.Empty) {
                // 15 is passed here. The callback is attached to the plain c_2.d chain of the
                // column.
                sizeCallback = SizeStateUpdater(density, sizeState, 15)
                composer.updateRememberedValue(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.e(fillModifier, onPositioned)
            val vertical = androidx.compose.foundation.layout.Arrangement.Top
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(vertical, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(positionedModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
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
            val imageBase = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            // imageHeight gets 1.0f here, where the header layouts pass 1.333f; its other
            // arguments, true and 8, match theirs.
            val imageModifier = androidx.compose.foundation.layout.c_2.f(imageBase, ImageSizes.imageHeight(context, 1.0f, true, 8))
            val shiftedStable = stable shl 3
            ArticleComposables.ArticleImage(context, article, imageModifier, true, 0, 0, composer, shiftedStable or 0xc08, 48)
            val surfaces = AppTheme.colors(context, false, ThemeSlots.captionPanel, composer, 2).surfaces
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            // The caption panel uses the card surface of ThemeSlots.captionPanel. inset supplies
            // 10f to three a_2.m arguments, and the fourth is 15f.
            val panel = androidx.compose.foundation.a_2.b(base, surfaces.card, rectangle)
            val inset = 10f
            val captionModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(panel, inset, inset,
                    inset, 15f), 1.0f)
            // CenterHorizontally with 48 as the last argument centres the exclusive line, the
            // title and the meta line across the caption.
            val captionPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(vertical, androidx.compose.ui.Alignment.CenterHorizontally, composer, 48)
            val captionHash = composer.compoundKeyHash
            val captionLocals = composer.currentCompositionLocalMap
            val captionMaterialized = (composer).materialize(captionModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != captionHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionMaterialized, setModifier)
            // The group wraps the optional exclusive text, so its presence or absence does not
            // move the slots of the title and meta that follow.
            composer.startReplaceGroup(1349629296)
            val exclusive = article.exclusive
            if (exclusive != null) {
                val currentExclusive = article.exclusive
                // currentExclusive is non-null once exclusive has passed the outer test, and trim
                // only decides visibility. Example: " NEW " trims to "NEW" and is drawn with its
                // spaces, because exclusiveText is the untrimmed value. "   " is skipped.
                if (currentExclusive?.trim() != "") {
                    val exclusiveModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, inset, 7)
                    val exclusiveText = article.exclusive!!
                    // The colour is captionExclusive's labelColor and the size is scaledSp(16f).
                    // The fourth a_2.n argument reuses the 10f inset.
                    val exclusiveColor = AppTheme.colors(context, false, ThemeSlots.captionExclusive, composer, 2).labelColor
                    val labelFont = AppFonts.labelFont
                    W.u2_2.b(exclusiveText, exclusiveModifier, exclusiveColor, TextSizes.scaledSp(16f, composer), androidx.compose.ui.text.font.FontWeight.v, labelFont, 0L, null, null, 0L, 0, false, 2, 0,
                            null, null, composer, 196656, 3072, 122768)
                }
            }
            composer.endReplaceGroup()
            val title = article.title
            val titleFontSize = 24f
            // The title passes article.id only when hasLive is false, along with isForAll, 24f and
            // 3 in its int slot. When hasLive is true the id slot is null.
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, titleFontSize, Int.MAX_VALUE, false, 0L,
                    androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, 20f, 7), 3,
                    if (!article.hasLive) article.id else null, article.isForAll, 0L, true, composer, 807075848, 24576, 8604)
            ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, false, false, article.isForAll, false, false, composer, shiftedStable or 8, 444)
            // Closes the caption column, then the outer column.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }

    /**
     * Layout 5. It emits a full-width row built with 120f that holds a box made from a_2.j(12f),
     * c_2.p(128f) and c_2.f(96f). The box contains the optional image with a play icon on top.
     * After the box comes ArticleOverlay content provided with the theme's layout direction.
     */
    private fun renderImageCard(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            // Only this layout folds SectionPageFragmentCompose.`$stable`, shifted left six bits,
            // into the flag word. Its base mask is 0x6d80040 rather than 0x6d80240.
            val flags = 0x6d80040 or stable or (SectionPageFragmentCompose.`$stable` shl 6)
            tracker.Register(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, composer, flags)
            val base = androidx.compose.ui.Modifier
            val rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    120f)
            composer.startReplaceGroup(-403404155)
            val changed = composer.changed(density)
            var sizeCallback = composer.rememberedValue()
            if (changed || sizeCallback === androidx.compose.runtime.Composer.Empty) {
                // 16 is passed here. The callback goes on the row chain built with 120f.
                sizeCallback = SizeStateUpdater(density, sizeState, 16)
                composer.updateRememberedValue(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.e(rowModifier, onPositioned)
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = (composer).materialize(positionedModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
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
            val boxModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.j(base,
                    12f), 128f), 96f)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = (composer).materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            composer.startReplaceGroup(1822743525)
            // The image is drawn only when article.image is non-null and not blank after trim;
            // otherwise the box holds only the play icon. The group keeps the icon's slot fixed
            // whether or not the image is present.
            if (article.image != null) {
                val image = article.image!!
                if (image.trim() != "") {
                    // c_2.c is passed as the image modifier. The flag mask is 0xd88, where most
                    // other ArticleImage calls use 0xc08.
                    ArticleComposables.ArticleImage(context, article, androidx.compose.foundation.layout.c_2.c, false, 0, 0, composer, (stable shl 3) or 0xd88, 48)
                }
            }
            composer.endReplaceGroup()
            // The play icon is R.drawable.ic_play_acc, resolved through the composer on each
            // non-skipped pass.
            val playIcon = androidx.compose.ui.res.painterResource(R.drawable.ic_play_acc, composer, 0)
            val iconSize = 60f
            // The icon chain combines 60f twice with Alignment.Center through boxScope. It is then
            // passed to foundation.a_2.f together with false, null, an ArticleClickAction built
            // from fragment, article and 0, and 7.
            androidx.compose.foundation.Image(playIcon, "",
                    androidx.compose.foundation.a_2.f(boxScope.a(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(base,
                    iconSize), iconSize), androidx.compose.ui.Alignment.Center), false, null, ArticleClickAction(fragment, article, 0), 7), null, null, 0.0f, null, composer, 56, 120)
            // Closes the box, so the provider below becomes the row's second child, beside the
            // box.
            composer.endNode()
            // LocalLayoutDirection is provided from AppTheme.layoutDirection, so the content
            // inside resolves its layout direction from the theme. composableLambda wraps
            // ArticleOverlay(article, 2) under a fixed key, with true as its tracked flag.
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.ui.platform.LocalLayoutDirection.provides(AppTheme.layoutDirection), androidx.compose.runtime.internal.composableLambda(composer, -593541550, true, ArticleOverlay(article, 2)), composer, 56)
            // Closes the row.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Layout 6, the one the secondary constructor selects. It emits a full-width frame box on the
     * frameBackground colour. Inside, after registration, is a column with the remembered
     * callback. The column holds a wide image at 1.77f and a caption column on the framePanel
     * colour with optional exclusive text, the title in the frameTitle colour and meta in the
     * frameMeta colour. It ends with A1.c_2.u on the composer.
     */
    private fun renderImageWithLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val frameBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            // The frameColor of the frameBackground slot colours the box with RectangleShape,
            // before a_2.k applies 12f and 6.
            val frameColor = AppTheme.colors(context, false, ThemeSlots.frameBackground, composer, 2).frameColor
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            val frameModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(frameBase, frameColor, rectangle), 12f, 6)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = (composer).materialize(frameModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            // Registration happens inside the frame box after its modifier is set, as in
            // renderArticleHeader.
            tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
            composer.startReplaceGroup(768706464)
            val changed = composer.changed(density)
            var sizeCallback = composer.rememberedValue()
            if (changed || sizeCallback === androidx.compose.runtime.Composer.Empty) {
                // 18 is passed here. The callback is attached to the bare base modifier of the
                // column, with no c_2.d or c_2.r step.
                sizeCallback = SizeStateUpdater(density, sizeState, 18)
                composer.updateRememberedValue(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.e(base, onPositioned)
            val vertical = androidx.compose.foundation.layout.Arrangement.Top
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(vertical, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(positionedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val shiftedStable = stable shl 3
            // This is the only use of ImageSizes.wideImageHeight in the class, with 1.77f, true
            // and 12. The other image calls use imageHeight or doubleImageHeight.
            ArticleComposables.ArticleImage(context, article,
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    ImageSizes.wideImageHeight(context, 1.77f, true, 12)), true, 0, 0, composer, shiftedStable or 0xc08, 48)
            val panel = androidx.compose.foundation.a_2.b(base, AppTheme.colors(context, false, ThemeSlots.framePanel, composer, 2).panelColor, rectangle)
            val sideInset = 30f
            val inset = 10f
            // sideInset gives 30f to the first and third a_2.m arguments, inset gives 10f to the
            // second, and the fourth is 15f. renderExclusiveTitle uses 10f in the side positions
            // instead.
            val captionModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(panel, sideInset, inset,
                    sideInset, 15f), 1.0f)
            val captionPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(vertical, androidx.compose.ui.Alignment.CenterHorizontally, composer, 48)
            val captionHash = composer.compoundKeyHash
            val captionLocals = composer.currentCompositionLocalMap
            val captionMaterialized = (composer).materialize(captionModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != captionHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionMaterialized, setModifier)
            composer.startReplaceGroup(2122383194)
            // Same visibility rule as renderExclusiveTitle: null, or blank after trim, hides the
            // text. Otherwise the untrimmed text is shown in the frameExclusive highlightColor at
            // scaledSp(14f).
            if (article.exclusive != null) {
                val exclusive = article.exclusive
                if (exclusive?.trim() != "") {
                    val exclusiveModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, inset, 7)
                    val exclusiveText = article.exclusive!!
                    val exclusiveColor = AppTheme.colors(context, false, ThemeSlots.frameExclusive, composer, 2).highlightColor
                    val labelFont = AppFonts.labelFont
                    W.u2_2.b(exclusiveText, exclusiveModifier, exclusiveColor, TextSizes.scaledSp(14f, composer), androidx.compose.ui.text.font.FontWeight.v, labelFont, 0L, null, null, 0L, 0, false, 2, 0,
                            null, null, composer, 196656, 3072, 122768)
                }
            }
            composer.endReplaceGroup()
            // Unlike most layouts, the title's colour slot gets a theme colour (frameTitle
            // titleColor) instead of 0L. 18f, the 10f a_2.n chain and 3 in the int slot follow.
            ArticleComposables.ArticleTitle(context, article.title, null, 0L, null, 18f, Int.MAX_VALUE, false, AppTheme.colors(context, false, ThemeSlots.frameTitle, composer, 2).titleColor,
                    androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, inset, 7), 3, null, false, 0L, false, composer,
                    807075848, 0, 30876)
            // The meta colour is the frameMeta titleColor, passed in the fourth slot where most
            // layouts pass 0L.
            ArticleComposables.ArticleMeta(context, article, 0.0f, AppTheme.colors(context, false, ThemeSlots.frameMeta, composer, 2).titleColor, false, false, false, false, false, composer, shiftedStable or 8,
                    500)
            A1.c_2.u(composer, true, true, true)
        }
        return Unit
    }

    /**
     * Layout 7. It registers the item, then emits a card column on the featuredCard colour, with
     * 7f as the fourth a_2.n argument, carrying the callback. Its children are an image box built
     * at 1.727f with an optional exclusive tag aligned BottomEnd, and a title column with the
     * title and the meta line.
     */
    private fun renderFeaturedBlock(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
            val base = androidx.compose.ui.Modifier
            val fillModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val spacing = 7f
            // spacing 7f is reused for three of the title column's a_2.m arguments further down.
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(fillModifier, 0.0f, 0.0f, 0.0f, spacing, 7)
            val surfaces = AppTheme.colors(context, false, ThemeSlots.featuredCard, composer, 2).surfaces
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            val cardModifier = androidx.compose.foundation.a_2.b(paddedModifier, surfaces.card, rectangle)
            composer.startReplaceGroup(-1987042771)
            val changed = composer.changed(density)
            var sizeCallback = composer.rememberedValue()
            if (changed || sizeCallback === androidx.compose.runtime.Composer.Empty) {
                // 23 is passed here. The callback sits on the card chain, after the a_2.n step and
                // the background.
                sizeCallback = SizeStateUpdater(density, sizeState, 23)
                composer.updateRememberedValue(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.e(cardModifier, onPositioned)
            val vertical = androidx.compose.foundation.layout.Arrangement.Top
            val start = androidx.compose.ui.Alignment.Start
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(vertical, start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(positionedModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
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
            val boxModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = (composer).materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            // imageHeight receives false and 12 here, where the header layouts pass true and 8.
            val imageModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    ImageSizes.imageHeight(context, 1.727f, false, 12))
            val shiftedStable = stable shl 3
            ArticleComposables.ArticleImage(context, article, imageModifier, true, 0, 0, composer, shiftedStable or 0xc08, 48)
            composer.startReplaceGroup(-697449107)
            val exclusive = article.exclusive
            if (exclusive != null) {
                val currentExclusive = article.exclusive
                if (currentExclusive?.trim() != "") {
                    // The tag background is the featuredExclusive texts.exclusive colour with
                    // RectangleShape. The text on it uses Color.e and scaledSp(14f), and trim
                    // decides visibility as in the other exclusive blocks.
                    val exclusiveModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(boxScope.a(base,
                            androidx.compose.ui.Alignment.BottomEnd), AppTheme.colors(context, false, ThemeSlots.featuredExclusive, composer, 2).texts.exclusive, rectangle), 10f, 3)
                    val exclusiveText = article.exclusive!!
                    val textColor = androidx.compose.ui.graphics.Color.e
                    val labelFont = AppFonts.labelFont
                    W.u2_2.b(exclusiveText, exclusiveModifier, textColor, TextSizes.scaledSp(14f, composer), androidx.compose.ui.text.font.FontWeight.v, labelFont, 0L, null, null, 0L, 0, false, 1, 0,
                            null, null, composer, 196992, 3072, 122768)
                }
            }
            composer.endReplaceGroup()
            // Closes the image box, so the title column becomes the card's second child.
            composer.endNode()
            val titleModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(base, spacing, spacing,
                    spacing, 10f), 1.0f)
            // The title column is spaced through J.l_2.g(12f), like the column of
            // renderTitleSection.
            val titlePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(J.l_2.g(12f), start, composer, 6)
            val titleHash = composer.compoundKeyHash
            val titleLocals = composer.currentCompositionLocalMap
            val titleMaterialized = (composer).materialize(titleModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titlePolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != titleHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleMaterialized, setModifier)
            val title = article.title
            val titleFontSize = 20f
            // The title gets 20f and, when hasLive is false, article.id. isForAll is not passed
            // here; its slot holds false.
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, titleFontSize, Int.MAX_VALUE, false, 0L, null, 0,
                    if (!article.hasLive) article.id else null, false, 0L, true, composer, 1769480, 24576, 14236)
            // ArticleMeta gets true in its fifth slot and mask 0x6008, where most meta calls use
            // 8.
            ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, true, false, false, false, false, composer, shiftedStable or 0x6008, 492)
            composer.endNode()
            // Closes the title column and then the card column.
            composer.endNode()
        }
        return Unit
    }

    /**
     * Layout 8. It emits a full-width box with registration inside, then a card column on the
     * summaryCard colour with the callback. The column holds optional exclusive text, a title
     * whose scaled size depends on AppTheme.isLargeScreen, and a CenterVertically row with meta
     * and extras. It closes through A1.c_2.v on the composer.
     */
    private fun renderExclusiveSummary(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val fillModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = (composer).materialize(fillModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            // Register without type slots, as in renderTitleSection, but called here inside the
            // box after its modifier is set.
            tracker.Register(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, composer, stable or 0x6d80240)
            val cardBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val surfaces = AppTheme.colors(context, false, ThemeSlots.summaryCard, composer, 2).surfaces
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            val cardModifier = androidx.compose.foundation.a_2.b(cardBase, surfaces.card, rectangle)
            composer.startReplaceGroup(-1945113523)
            val changed = composer.changed(density)
            var sizeCallback = composer.rememberedValue()
            if (changed || sizeCallback === androidx.compose.runtime.Composer.Empty) {
                // 25 is passed here. The callback goes on the card colour chain.
                sizeCallback = SizeStateUpdater(density, sizeState, 25)
                composer.updateRememberedValue(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.e(cardModifier, onPositioned)
            val start = androidx.compose.ui.Alignment.Start
            // The trailing argument is 48 here, where the plain Top columns pass 0.
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, start, composer, 48)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(positionedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            composer.startReplaceGroup(-1628920960)
            if (article.exclusive != null) {
                val exclusive = article.exclusive
                if (exclusive?.trim() != "") {
                    val exclusiveInset = 12f
                    // The exclusive chain passes 12f, 20f, 12f, 0f and 8 to a_2.n. The text gets
                    // summaryExclusive labelColor, scaledSp(16f), k1.k_2(5) and a scaledSp(24f)
                    // value.
                    val exclusiveModifier = androidx.compose.foundation.layout.a_2.n(base, exclusiveInset, 20f, exclusiveInset, 0.0f, 8)
                    val exclusiveText = article.exclusive!!
                    val exclusiveColor = AppTheme.colors(context, false, ThemeSlots.summaryExclusive, composer, 2).labelColor
                    val labelFont = AppFonts.labelFont
                    val exclusiveSize = TextSizes.scaledSp(16f, composer)
                    val lineHeight = TextSizes.scaledSp(24f, composer)
                    W.u2_2.b(exclusiveText, exclusiveModifier, exclusiveColor, exclusiveSize, androidx.compose.ui.text.font.FontWeight.v, labelFont, 0L, null, k1.k_2(5), lineHeight, 0, false, 1, 0, null,
                            null, composer, 196608, 3072, 121232)
                }
            }
            composer.endReplaceGroup()
            val title = article.title
            val titleFontSize = 28f
            val titleSize: Long
            // Both branches call scaledSp under distinct group keys. Example: on a large screen
            // titleSize is scaledSp(34f), otherwise scaledSp(32f); the 28f argument stays the same
            // in both.
            if (AppTheme.isLargeScreen) {
                composer.startReplaceGroup(-1628893294)
                titleSize = TextSizes.scaledSp(34f, composer)
            } else {
                composer.startReplaceGroup(-1628892686)
                titleSize = TextSizes.scaledSp(32f, composer)
            }
            composer.endReplaceGroup()
            val verticalInset = 2f
            val horizontalInset = 12f
            // The title chain passes 12f, 2f, 12f, 2f to a_2.m, with 5 in the int slot and no id.
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, titleFontSize, Int.MAX_VALUE, false, 0L,
                    androidx.compose.foundation.layout.a_2.m(base, horizontalInset, verticalInset, horizontalInset, verticalInset), 5, null, false, titleSize, false, composer, 1769480,
                    0, 22940)
            // The row uses CenterVertically and 54 as its last argument, and 25f as the fourth
            // a_2.m argument.
            val rowModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(base,
                    horizontalInset, 0f, horizontalInset, 25f), 1.0f), 3)
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = (composer).materialize(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            // Meta and extras share one flag word. ArticleExtras gets false and 12, as it does in
            // renderRelatedSection and layout 0.
            val flags = (stable shl 3) or 8
            ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, false, false, false, false, false, composer, flags, 508)
            ArticleComposables.ArticleExtras(context, article, 0L, false, composer, flags, 12)
            A1.c_2.u(composer, true, true, true)
        }
        return Unit
    }

    /**
     * Layout 9. It registers the item, then emits a row with 16f as the first a_2.n argument and
     * the callback. The row holds a 92f thumbnail on a brush chosen by screen size, and a column
     * with the meta line, the title and a counts row. The counts row shows a comments icon and
     * count.
     */
    private fun renderCommentsRow(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.Register(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, composer, stable or 0x6d80240)
            val base = androidx.compose.ui.Modifier
            val rowBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val inset = 16f
            // inset 16f is reused later as a column inset and as the title's size argument.
            val rowModifier = androidx.compose.foundation.layout.a_2.n(rowBase, inset, 0.0f, 0.0f, 0.0f, 14)
            composer.startReplaceGroup(64162155)
            val changed = composer.changed(density)
            var sizeCallback = composer.rememberedValue()
            if (changed || sizeCallback === androidx.compose.runtime.Composer.Empty) {
                sizeCallback = SizeStateUpdater(density, sizeState, 26)
                composer.updateRememberedValue(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.e(rowModifier, onPositioned)
            val horizontalStart = androidx.compose.foundation.layout.Arrangement.Start
            val alignTop = androidx.compose.ui.Alignment.Top
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalStart, alignTop, composer, 0)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = (composer).materialize(positionedModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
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
            // circleSize 100f feeds only the large-screen gradient radius; the thumbnail itself is
            // built with 92f.
            val circleSize = 100f
            composer.startReplaceGroup(490579059)
            val largeScreen = AppTheme.isLargeScreen
            // One replace group wraps both branches. The small-screen branch calls AppTheme.colors
            // through the composer; the large-screen branch makes no composer call.
            val brush: w0.m_2
            if (largeScreen) {
                // Radial gradient behind the thumbnail, centred at (0.5, 0.75) of the circle size.
                val radius = density.c0(circleSize)
                val stops = arrayOf(
                    Pair(0.08f, androidx.compose.ui.graphics.Color(4293388263L)),
                    Pair(0.8f, androidx.compose.ui.graphics.Color(4287269514L))
                )
                // The centre offset packs two floats into one Long: x's raw bits go in the high 32
                // bits, y's in the low 32. The mask drops the sign extension toLong adds, so y
                // cannot overwrite x. Example: radius 200 gives x 100f = 0x42C80000 and y 150f =
                // 0x43160000, packed as 0x42C8000043160000, and a third argument of 160f.
                brush = v8.C_2.e(stops,
                        ((0.5f * radius).toRawBits().toLong() shl 32)
                        or ((0.75f * radius).toRawBits().toLong() and 0xffffffffL), radius * 0.8f)
            } else {
                // Small screens use w0.O_2 built from the thumbnailCircle circle colour instead of
                // a gradient.
                brush = w0.O_2(AppTheme.colors(context, false, ThemeSlots.thumbnailCircle, composer, 2).surfaces.circle)
            }
            composer.endReplaceGroup()
            val thumbnailSize = 92f
            val thumbnailModifier = androidx.compose.foundation.a_2.a(L6.b.m(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(base,
                    thumbnailSize), thumbnailSize), Q.f_2.a), brush)
            val alignCenterY = androidx.compose.ui.Alignment.CenterVertically
            val alignedThumbnail = D5.c_2.k(alignCenterY, thumbnailModifier)
            val shiftedStable = stable shl 3
            // ArticleImage receives the aligned thumbnail chain, false, and explicit 92 and 92,
            // with mask 0x36c08 and a trailing 0. The other image calls use 0, 0 and 48.
            ArticleComposables.ArticleImage(context, article, alignedThumbnail, false, 92, 92, composer, shiftedStable or 0x36c08, 0)
            val smallInset = 7f
            // The text column chain passes 16f, 16f, 7f, 16f to a_2.m, then adds c_2.c through e.
            val columnModifier = androidx.compose.foundation.layout.a_2.m(base, inset, inset, smallInset, inset)
                    .e(androidx.compose.foundation.layout.c_2.c)
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val metaColor = AppTheme.colors(context, false, ThemeSlots.thumbnailMeta, composer, 2).labelColor
            val metaSize = 14f
            // Meta gets metaSize 14f, the thumbnailMeta labelColor and true in its eighth slot.
            // metaSize is reused later to size the comments icon and count.
            ArticleComposables.ArticleMeta(context, article, metaSize, metaColor, false, false, false, true, false, composer, shiftedStable or 0xc00188, 368)
            val title = article.title
            val liveId = if (!article.hasLive) article.id else null
            // The 16f held by inset goes in the slot where other layouts pass the title font size.
            // The id is passed only when hasLive is false, and the chain gives 7f as the second
            // a_2.n argument.
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, inset, Int.MAX_VALUE, false, 0L,
                    androidx.compose.foundation.layout.a_2.n(base, 0.0f, smallInset, 0.0f, 0.0f, 13), 0, liveId, false, 0L, false, composer,
                    807075848, 0, 30108)
            val countsModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 8f, 0.0f, 0.0f, 13)
            val countsPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalStart, alignTop, composer, 0)
            val countsHash = composer.compoundKeyHash
            val countsLocals = composer.currentCompositionLocalMap
            val countsMaterialized = (composer).materialize(countsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(countsPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(countsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != countsHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(countsHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(countsMaterialized, setModifier)
            // commentsCount is a String compared with "0" exactly. "0" hides the icon and number,
            // while "00" or " 0" still shows them. null skips the inner group entirely.
            val commentsCount = article.commentsCount
            composer.startReplaceGroup(-858627045)
            if (commentsCount != null) {
                composer.startReplaceGroup(-858625459)
                if (commentsCount != "0") {
                    // The icon comes from AppTheme.icons for thumbnailCommentsIcon and is built
                    // with 14f twice, aligned CenterVertically.
                    androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(AppTheme.icons(context, false, ThemeSlots.thumbnailCommentsIcon, composer, 2).comments, composer, 0), "",
                            D5.c_2.k(alignCenterY,
                            androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(base, metaSize),
                            metaSize)), null, null, 0.0f, null, composer, 56, 120)
                    val countModifier = D5.c_2.k(alignCenterY, androidx.compose.foundation.layout.a_2.n(base, 2f, 0.0f, 0.0f, 0.0f, 14))
                    val texts = AppTheme.colors(context, false, ThemeSlots.thumbnailComments, composer, 2).texts
                    val labelFont = AppFonts.labelFont
                    val bold = androidx.compose.ui.text.font.FontWeight.v
                    val countSize = TextSizes.scaledSp(metaSize, composer)
                    // The count uses the thumbnailComments texts.comments colour, the label font
                    // and scaledSp(14f), after a 2f first a_2.n argument.
                    W.u2_2.b(commentsCount, countModifier, texts.comments, countSize, bold, labelFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                            196608, 3072, 122768)
                }
                composer.endReplaceGroup()
            }
            A1.c_2.v(composer, false, true, true, true)
        }
        return Unit
    }

    /**
     * Layout 10. It emits a full-width box, then, after registration, a row holding a card column.
     * The card shows either exclusive text or a 20f J.d_2.d call, then the title in the liveTitle
     * headline colour and a meta row. It ends with a media box (video, gallery or image) topped by
     * a counter badge or an updates label with an optional pulsing live icon. Before the media, it
     * may copy image2 into article.image.
     */
    private fun renderRelatedSection(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val fillModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val topStart = androidx.compose.ui.Alignment.TopStart
            val outerPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val outerHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerMaterialized = (composer).materialize(fillModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != outerHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerMaterialized, setModifier)
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
            composer.startReplaceGroup(-219538802)
            val changed = composer.changed(density)
            var sizeCallback = composer.rememberedValue()
            // empty is captured once here and reused for the pulse and effect remember checks
            // further down.
            val empty = androidx.compose.runtime.Composer.Empty
            if (changed || sizeCallback === empty) {
                sizeCallback = SizeStateUpdater(density, sizeState, 27)
                composer.updateRememberedValue(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.e(base, onPositioned)
            val horizontalStart = androidx.compose.foundation.layout.Arrangement.Start
            val alignTop = androidx.compose.ui.Alignment.Top
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalStart, alignTop, composer, 0)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = (composer).materialize(positionedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            val surfaces = AppTheme.colors(context, false, ThemeSlots.liveBlock, composer, 2).surfaces
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            // The card chain layers the liveBlock block colour, then a_2.n with bottomPadding,
            // then the liveCard card colour.
            val blockModifier = androidx.compose.foundation.a_2.b(base, surfaces.block, rectangle)
            val bottomPadding: Float
            // Worked values together with the relatedPadding check below: 3 related articles give
            // bottomPadding 0f and relatedPadding 28f. An empty or null list gives 6f and 0f.
            if (article.relatedArticles != null) {
                val relatedArticles = article.relatedArticles!!
                if (relatedArticles.size != 0) {
                    bottomPadding = 0f
                } else {
                    bottomPadding = 6f
                }
            } else {
                bottomPadding = 6f
            }
            val cardModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.n(blockModifier, 0.0f, 0.0f,
                    0.0f, bottomPadding, 7), AppTheme.colors(context, false, ThemeSlots.liveCard, composer, 2).surfaces.card, rectangle)
            val topInset = 16f
            val relatedPadding: Float
            if (article.relatedArticles != null) {
                val relatedArticles = article.relatedArticles!!
                if (relatedArticles.size != 0) {
                    relatedPadding = 28f
                } else {
                    relatedPadding = 0f
                }
            } else {
                relatedPadding = 0f
            }
            // relatedPadding is the fourth a_2.n argument and topInset 16f the second.
            val columnModifier = androidx.compose.foundation.layout.a_2.n(cardModifier, 0.0f, topInset, 0.0f, relatedPadding, 5)
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            // The null-exclusive path and the blank-exclusive path open the same key and emit the
            // same J.d_2.d call with 20f, so switching between them keeps the slot. The text path
            // has its own key.
            if (article.exclusive != null) {
                val exclusive = article.exclusive
                if (exclusive?.trim() != "") {
                    composer.startReplaceGroup(1009807194)
                    val exclusiveModifier = androidx.compose.foundation.layout.a_2.n(base, 12f, topInset, 0.0f, 0.0f, 12)
                    val exclusiveText = article.exclusive!!
                    val texts = AppTheme.colors(context, false, ThemeSlots.liveExclusive, composer, 2).texts
                    val labelFont = AppFonts.labelFont
                    // topInset 16f doubles as the scaled text size of the exclusive line.
                    val exclusiveSize = TextSizes.scaledSp(topInset, composer)
                    val bold = androidx.compose.ui.text.font.FontWeight.v
                    W.u2_2.b(exclusiveText, exclusiveModifier, texts.exclusive, exclusiveSize, bold, labelFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                            196608, 3072, 122768)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1010372355)
                    J.d_2.d(composer, androidx.compose.foundation.layout.a_2.j(base, 20f))
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(1010372355)
                J.d_2.d(composer, androidx.compose.foundation.layout.a_2.j(base, 20f))
                composer.endReplaceGroup()
            }
            val title = article.title
            val titleSize = TextSizes.scaledSp(36f, composer)
            val headlineTexts = AppTheme.colors(context, false, ThemeSlots.liveTitle, composer, 2).texts
            val horizontalInset = 12f
            val verticalInset = 8f
            val titleModifier = androidx.compose.foundation.layout.a_2.n(base, horizontalInset, verticalInset, 15f, 0.0f, 8)
            // The title uses the liveTitle headline colour, 28f, 5 in the int slot and
            // scaledSp(36f), the largest scaled title size in this class.
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, 28f, Int.MAX_VALUE, false, headlineTexts.headline, titleModifier, 5, null, false, titleSize, false, composer,
                    1769480, 0, 22684)
            // The meta row chain starts from c_2.t with 3 and passes 12f, 8f, 12f, 12f to a_2.m.
            val metaModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(base),
                    3), horizontalInset, verticalInset, horizontalInset, horizontalInset)
            val alignCenterY = androidx.compose.ui.Alignment.CenterVertically
            val metaPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalStart, alignCenterY, composer, 48)
            val metaHash = composer.compoundKeyHash
            val metaLocals = composer.currentCompositionLocalMap
            val metaMaterialized = (composer).materialize(metaModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(metaPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(metaLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != metaHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(metaHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(metaMaterialized, setModifier)
            val shiftedStable = stable shl 3
            val flags = shiftedStable or 8
            ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, false, false, false, false, false, composer, flags, 508)
            ArticleComposables.ArticleExtras(context, article, 0L, false, composer, flags, 12)
            // Closes the meta row, so the media box opened next is the card column's following
            // child.
            composer.endNode()
            val mediaModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val mediaPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val mediaHash = composer.compoundKeyHash
            val mediaLocals = composer.currentCompositionLocalMap
            val mediaMaterialized = (composer).materialize(mediaModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != mediaHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            // The secondary image, when present, replaces the main one.
            if (article.image2 != null) {
                val image2 = article.image2!!
                if (image2.trim() != "") {
                    // The assignment writes into the Article object this renderer was built with.
                    // article.image keeps the secondary value after this pass, and other readers
                    // of that object see it too.
                    article.image = article.image2
                }
            }
            val embedUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
            run media@{
                if (embedUrl != null) {
                    val mediaType = article.articlePageData?.articlePageMainMedia?.mediaType
                    if (mediaType == "YouTube") {
                        composer.startReplaceGroup(-375958089)
                        val videoUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                        ArticleComposables.YouTubePlayer(ArticleComposables.youTubeSource(videoUrl!!), composer, 0)
                        composer.endReplaceGroup()
                        return@media
                    }
                }
                val images = article.articlePageData?.articlePageMainMedia?.images
                if (images != null) {
                    val galleryImages = article.articlePageData?.articlePageMainMedia?.images
                    if (galleryImages!!.size > 0) {
                        composer.startReplaceGroup(-375601806)
                        // The gallery and the fallback image both get 1.727f here, against 1.333f
                        // in renderArticleHeader and layout 0.
                        ArticleMedia.ImageGallery(context, article, 1.727f, false, false, composer, flags, 24)
                        composer.endReplaceGroup()
                        return@media
                    }
                }
                composer.startReplaceGroup(-375470552)
                ArticleComposables.ArticleImage(context, article,
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                        ImageSizes.imageHeight(context, 1.727f, false, 8)), true, 0, 0, composer, shiftedStable or 0xc08, 48)
                composer.endReplaceGroup()
            }
            val counter = article.counter
            val bottomStart = androidx.compose.ui.Alignment.BottomEnd
            // return@badge ends the run once the badge group is closed. Each failed condition
            // falls through to the updates label, so one of the two groups is entered per pass.
            run badge@{
                if (counter != null) {
                    val currentCounter = article.counter!!
                    if (currentCounter.title != null) {
                        val counterTitle = article.counter!!.title
                        // Same rule as showCounter in renderArticleHeader: the title must be
                        // non-blank after trim and isValidTime must be true.
                        if (counterTitle?.trim() != "" && article.isValidTime) {
                            composer.startReplaceGroup(-374573288)
                            val counterModifier = boxScope.a(base, bottomStart)
                            val counterPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                            val counterHash = composer.compoundKeyHash
                            val counterLocals = composer.currentCompositionLocalMap
                            val counterMaterialized = (composer).materialize(counterModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterPolicy, setMeasurePolicy)
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterLocals, setLocals)
                            if (composer.inserting || composer.rememberedValue() != counterHash) {
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterHash, setHash)
                            }
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterMaterialized, setModifier)
                            ArticleMedia.CounterBadge(context, article, composer, flags)
                            composer.endNode()
                            composer.endReplaceGroup()
                            return@badge
                        }
                    }
                }
                composer.startReplaceGroup(-374203799)
                // The updates label chain starts from c_2.t and is placed with BottomEnd. It takes
                // the liveCounter texts.exclusive colour as its background, then 12f and 3 through
                // a_2.k.
                val updatesModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(boxScope.a(androidx.compose.foundation.layout.c_2.t(base),
                        bottomStart), AppTheme.colors(context, false, ThemeSlots.liveCounter, composer, 2).texts.exclusive, rectangle), horizontalInset, 3)
                val updatesPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalStart, alignTop, composer, 0)
                val updatesHash = composer.compoundKeyHash
                val updatesLocals = composer.currentCompositionLocalMap
                val updatesMaterialized = (composer).materialize(updatesModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(updatesPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(updatesLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != updatesHash) {
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(updatesHash, setHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(updatesMaterialized, setModifier)
                // This group wraps only the optional live icon. updatesTitle is set to null on
                // both paths and computed after the group closes.
                composer.startReplaceGroup(1525030590)
                var updatesTitle: String?
                if (article.hasLive) {
                    // Blinking live indicator driven by a remembered float state.
                    composer.startReplaceGroup(1525031906)
                    // The pulse state is remembered with no key, so it is created once, starts at
                    // 0.0f, and survives recompositions at this position.
                    var pulseHolder = composer.rememberedValue()
                    if (pulseHolder === empty) {
                        pulseHolder = androidx.compose.runtime.mutableStateOf(0.0f)
                        composer.updateRememberedValue(pulseHolder)
                    }
                    val pulse = pulseHolder as androidx.compose.runtime.MutableState<Any?>
                    composer.endReplaceGroup()
                    val pulseValue = (pulse.value as Number).toFloat()
                    updatesTitle = null
                    // C.j_2.b receives the current pulse value and a spec built from C.f_2.q(2000,
                    // 0, null, 6) through C.f_2.n. The value of its result supplies the icon's
                    // alpha argument below.
                    val alpha = C.j_2.b(pulseValue, C.f_2.n(C.f_2.q(2000, 0, null, 6)), null, composer, 64, 28)
                    composer.startReplaceGroup(1525047619)
                    var effect = composer.rememberedValue()
                    if (effect === empty) {
                        // LiveBlinkEffect is remembered once with the pulse state and passed with
                        // Unit to c0.b.f, so the same object is reused on each recomposition at
                        // this slot.
                        effect = LiveBlinkEffect(pulse, null)
                        composer.updateRememberedValue(effect)
                    }
                    val blink = effect as Function2<Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    c0.b.f(composer, Unit, blink)
                    // The live icon comes from AppTheme.icons for liveIcon and is built with
                    // c_2.m(8f) and CenterVertically. alpha.value is read as a Float for the Image
                    // alpha parameter.
                    androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(AppTheme.icons(context, false, ThemeSlots.liveIcon, composer, 2).live, composer, 0), "",
                            D5.c_2.k(alignCenterY, androidx.compose.foundation.layout.c_2.m(base, verticalInset)), null, null,
                            (alpha.value as Number).toFloat(), null, composer, 56, 88)
                } else {
                    updatesTitle = null
                }
                composer.endReplaceGroup()
                // The text gets 10f as its first a_2.n argument when the live icon precedes it,
                // and 0f when there is no icon.
                val updatesTextModifier = androidx.compose.foundation.layout.a_2.n(base, if (article.hasLive) 10f else 0f, 0.0f, 0.0f,
                        0.0f, 14)
                val newUpdates = article.newUpdates
                // Worked cases: a newUpdates title of "5 new" is shown as is. A title of "  ", a
                // null title or a null newUpdates falls back to context.getString with the fixed
                // resource id. A non-blank value is shown untrimmed.
                if (newUpdates?.title != null) {
                    val trimmedTitle = article.newUpdates?.title?.trim()
                    if (trimmedTitle != "") {
                        val latestUpdates = article.newUpdates
                        if (latestUpdates != null) {
                            updatesTitle = latestUpdates.title
                        }
                        updatesTitle!!
                    } else {
                        updatesTitle = context.getString(2131953294)
                    }
                } else {
                    updatesTitle = context.getString(2131953294)
                }
                val updatesTexts = AppTheme.colors(context, false, ThemeSlots.liveUpdates, composer, 2).texts
                val labelFont = AppFonts.labelFont
                val updatesSize = TextSizes.scaledSp(18f, composer)
                val bold = androidx.compose.ui.text.font.FontWeight.v
                // updatesTitle is non-null on each path that reaches here. The text uses the
                // liveUpdates texts.updates colour and scaledSp(18f).
                W.u2_2.b(updatesTitle, updatesTextModifier, updatesTexts.updates, updatesSize, bold, labelFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3072,
                        122768)
                // Closes the updates row, then its replace group.
                composer.endNode()
                composer.endReplaceGroup()
            }
            A1.c_2.v(composer, true, true, true, true)
        }
        return Unit
    }

    /**
     * Layout 11. It registers the item, then emits a column with the callback containing a box.
     * The box layers an image built at 1.725f with a caption box aligned BottomEnd and built with
     * IntrinsicSize.Min. The caption shows the title, or the action_search string when the title
     * is null.
     */
    private fun renderTitleOnly(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
            val base = androidx.compose.ui.Modifier
            val columnBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            composer.startReplaceGroup(-2119350932)
            val changed = composer.changed(density)
            var sizeCallback = composer.rememberedValue()
            if (changed || sizeCallback === androidx.compose.runtime.Composer.Empty) {
                // 28 is passed here. The callback goes on the column's c_2.r chain.
                sizeCallback = SizeStateUpdater(density, sizeState, 28)
                composer.updateRememberedValue(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.e(columnBase, onPositioned)
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = (composer).materialize(positionedModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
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
            val boxModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val topStart = androidx.compose.ui.Alignment.TopStart
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = (composer).materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            // The image chain starts with a_2.j(8f) before c_2.d. Its height argument comes from
            // imageHeight with 1.725f, true and 8.
            val imageBase = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.j(base, 8f), 1.0f)
            ArticleComposables.ArticleImage(context, article, androidx.compose.foundation.layout.c_2.f(imageBase, ImageSizes.imageHeight(context, 1.725f, true, 8)), true, 0, 0,
                    composer, (stable shl 3) or 0xc08, 48)
            // The caption box is built from boxScope with BottomEnd, then a_2.d with
            // IntrinsicSize.Min. Being inside the still-open box, it is stacked over the image.
            val captionBox = androidx.compose.foundation.layout.a_2.d(boxScope.a(base, androidx.compose.ui.Alignment.BottomEnd), androidx.compose.foundation.layout.IntrinsicSize.Min)
            val captionPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
            val captionHash = composer.compoundKeyHash
            val captionLocals = composer.currentCompositionLocalMap
            val captionMaterialized = (composer).materialize(captionBox)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != captionHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionMaterialized, setModifier)
            val surfaces = AppTheme.colors(context, false, ThemeSlots.imageCaption, composer, 2).surfaces
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            // The caption background is the imageCaption caption colour with RectangleShape; 12f
            // and 7 go to a_2.k.
            val captionModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(base, surfaces.caption, rectangle), 12f,
                    7)
            // Only a null title falls back to R.string.action_search. An empty title is drawn as
            // an empty caption.
            val title: String
            if (article.title != null) {
                title = article.title!!
            } else {
                title = context.getString(R.string.action_search)
            }
            val textColor = androidx.compose.ui.graphics.Color.e
            val titleFont = AppFonts.titleFont
            // The weight slot is null here, where the other text calls pass FontWeight.v. The text
            // uses titleFont, Color.e and scaledSp(14f).
            W.u2_2.b(title, captionModifier, textColor, TextSizes.scaledSp(14f, composer), null, titleFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    384, 3072, 122800)
            A1.c_2.u(composer, true, true, true)
        }
        return Unit
    }

    /**
     * Dispatches on layoutVariant: 0, 2 and unknown values are rendered inline, and the rest go to
     * the private methods with p1 and p2 passed unchanged. rectangle and empty are shared by the
     * inline branches. Every branch yields Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rectangle = androidx.compose.ui.graphics.RectangleShape
        val empty = androidx.compose.runtime.Composer.Empty
        return when (layoutVariant) {
            // Layout 0. It emits a full-width box with registration inside, a row with one
            // callback, and a column whose bottom padding depends on related articles. The column
            // holds a media box with its own second callback, the media, and either a counter
            // badge or a text label. After that comes a panel on leadHeaderPanel with the title
            // and a meta row, then a J.d_2.d call on the leadHeaderDivider colour.
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    val topStart = androidx.compose.ui.Alignment.TopStart
                    val outerPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerMaterialized = (composer).materialize(fillModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerLocals, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerMaterialized, setModifier)
                    val tracker = ArticleItemEffectsKt.effects
                    val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
                    val sectionLocal = ArticleComposables.sectionLocal
                    val stable = Article.`$stable`
                    tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
                    // The row's remembered callback takes 3 and is attached to the bare base
                    // chain; the media box below remembers its own.
                    composer.startReplaceGroup(-96337453)
                    val changed = composer.changed(density)
                    var sizeCallback = composer.rememberedValue()
                    if (changed || sizeCallback === empty) {
                        sizeCallback = SizeStateUpdater(density, sizeState, 3)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val onPositioned = sizeCallback as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val positionedModifier = androidx.compose.ui.layout.a_2.e(base, onPositioned)
                    val horizontalStart = androidx.compose.foundation.layout.Arrangement.Start
                    val alignTop = androidx.compose.ui.Alignment.Top
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalStart, alignTop, composer, 0)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = (composer).materialize(positionedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    // Like renderArticleHeader, but with 7f instead of 6f and no
                    // showStockMarketBar test. A non-empty related list gives 0f; null or empty
                    // gives 7f.
                    val bottomPadding: Float
                    if (article.relatedArticles != null) {
                        val relatedArticles = article.relatedArticles!!
                        if (relatedArticles.size != 0) {
                            bottomPadding = 0f
                        } else {
                            bottomPadding = 7f
                        }
                    } else {
                        bottomPadding = 7f
                    }
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                    val vertical = androidx.compose.foundation.layout.Arrangement.Top
                    val start = androidx.compose.ui.Alignment.Start
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(vertical, start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = (composer).materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    val mediaBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), 3)
                    // A second remembered callback in the same pass, under its own group key, so
                    // the row and the media box each keep a distinct SizeStateUpdater instance (3
                    // and 4).
                    composer.startReplaceGroup(1342206977)
                    val mediaChanged = composer.changed(density)
                    var mediaCallback = composer.rememberedValue()
                    if (mediaChanged || mediaCallback === empty) {
                        mediaCallback = SizeStateUpdater(density, sizeState, 4)
                        composer.updateRememberedValue(mediaCallback)
                    }
                    val onMediaPositioned = mediaCallback as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val mediaModifier = androidx.compose.ui.layout.a_2.e(mediaBase, onMediaPositioned)
                    val mediaPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                    val mediaHash = composer.compoundKeyHash
                    val mediaLocals = composer.currentCompositionLocalMap
                    val mediaMaterialized = (composer).materialize(mediaModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != mediaHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b.a
                    val embedUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                    // Same video, gallery, image order as renderArticleHeader, each branch under
                    // its own key, with the same 1.333f ratio argument.
                    run media@{
                        if (embedUrl != null) {
                            val mediaType = article.articlePageData?.articlePageMainMedia?.mediaType
                            if (mediaType == "YouTube") {
                                composer.startReplaceGroup(434633174)
                                val videoUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                                ArticleComposables.YouTubePlayer(ArticleComposables.youTubeSource(videoUrl!!), composer, 0)
                                composer.endReplaceGroup()
                                return@media
                            }
                        }
                        val images = article.articlePageData?.articlePageMainMedia?.images
                        if (images != null) {
                            val galleryImages = article.articlePageData?.articlePageMainMedia?.images
                            if (galleryImages!!.size > 0) {
                                composer.startReplaceGroup(434989426)
                                ArticleMedia.ImageGallery(context, article, 1.333f, false, false, composer, (stable shl 3) or 8, 24)
                                composer.endReplaceGroup()
                                return@media
                            }
                        }
                        composer.startReplaceGroup(435119564)
                        ArticleComposables.ArticleImage(context, article,
                                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
                                1.0f), ImageSizes.imageHeight(context, 1.333f, true, 8)), true, 0, 0, composer, (stable shl 3) or 0xc08, 48)
                        composer.endReplaceGroup()
                    }
                    val showCounter: Boolean
                    if (article.counter != null) {
                        val counter = article.counter!!
                        if (counter.title != null) {
                            val counterTitle = article.counter!!.title
                            showCounter = counterTitle?.trim() != "" && article.isValidTime
                        } else {
                            showCounter = false
                        }
                    } else {
                        showCounter = false
                    }
                    // Worked cases: a shown counter gives its title. Otherwise a non-empty
                    // exclusive gives that text, and without one labelText is the fixed string
                    // resource, so a label appears even with neither counter nor exclusive. A
                    // whitespace-only exclusive passes the length test and is used.
                    val labelText: String?
                    if (showCounter) {
                        val counter = article.counter
                        if (counter != null) {
                            labelText = counter.title
                        } else {
                            labelText = null
                        }
                    } else {
                        val exclusive = article.exclusive
                        if (exclusive != null && exclusive.length != 0) {
                            labelText = article.exclusive
                        } else {
                            labelText = context.getString(2131953294)
                        }
                    }
                    composer.startReplaceGroup(-955745554)
                    val alignCenterY = androidx.compose.ui.Alignment.CenterVertically
                    // When labelText is null, the run leaves early if exclusive is null or blank.
                    // Otherwise it goes on to compute the background and modifier, and the
                    // labelText check further down still emits nothing.
                    run label@{
                        if (labelText == null) {
                            if (article.exclusive == null) {
                                return@label
                            }
                            val exclusive = article.exclusive
                            if (exclusive?.trim() == "") {
                                return@label
                            }
                        }
                        val bottomStart = androidx.compose.ui.Alignment.BottomEnd
                        val labelBox = boxScope.a(base, bottomStart)
                        val labelBackground: Long
                        // The label background is one of two colour resources, chosen by
                        // showCounter, each read inside its own group key.
                        if (showCounter) {
                            composer.startReplaceGroup(436871746)
                            labelBackground = androidx.compose.ui.res.colorResource(2131099829, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(436999497)
                            labelBackground = androidx.compose.ui.res.colorResource(2131100745, composer, 0)
                            composer.endReplaceGroup()
                        }
                        // labelBackground is applied with RectangleShape on the BottomEnd boxScope
                        // chain, then labelInset 10f and 6 go to a_2.k.
                        val backgroundModifier = androidx.compose.foundation.a_2.b(labelBox, labelBackground, rectangle)
                        val labelInset = 10f
                        var labelModifier = androidx.compose.foundation.layout.a_2.k(backgroundModifier, labelInset, 6)
                        // Only the text label, not the badge, adds c_2.d with 1.0f through e after
                        // the a_2.k step.
                        if (!showCounter) {
                            labelModifier = labelModifier.e(androidx.compose.foundation.layout.c_2.d(base, 1.0f))
                        }
                        if (labelText != null) {
                            // The badge path builds its own box from boxScope and BottomEnd. It
                            // does not use labelModifier or labelBackground, which are computed
                            // before the branch.
                            if (showCounter) {
                                composer.startReplaceGroup(437515647)
                                val counterModifier = boxScope.a(base, bottomStart)
                                val counterPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                                val counterHash = composer.compoundKeyHash
                                val counterLocals = composer.currentCompositionLocalMap
                                val counterMaterialized = (composer).materialize(counterModifier)
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory)
                                } else {
                                    composer.useNode()
                                }
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterPolicy, setMeasurePolicy)
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterLocals, setLocals)
                                if (composer.inserting || composer.rememberedValue() != counterHash) {
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterHash, setHash)
                                }
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(counterMaterialized, setModifier)
                                ArticleMedia.CounterBadge(context, article, composer, (stable shl 3) or 8)
                                composer.endNode()
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(437927606)
                                val labelPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalStart, alignTop, composer, 0)
                                val labelHash = composer.compoundKeyHash
                                val labelLocals = composer.currentCompositionLocalMap
                                val labelMaterialized = (composer).materialize(labelModifier)
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory)
                                } else {
                                    composer.useNode()
                                }
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(labelPolicy, setMeasurePolicy)
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(labelLocals, setLocals)
                                if (composer.inserting || composer.rememberedValue() != labelHash) {
                                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(labelHash, setHash)
                                }
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(labelMaterialized, setModifier)
                                // This group holds the optional live icon ahead of the label text
                                // inside the label row.
                                composer.startReplaceGroup(-693669554)
                                if (article.hasLive) {
                                    // Blinking live indicator driven by a remembered float state.
                                    composer.startReplaceGroup(-693668253)
                                    var pulseHolder = composer.rememberedValue()
                                    if (pulseHolder === empty) {
                                        pulseHolder = androidx.compose.runtime.mutableStateOf(0.0f)
                                        composer.updateRememberedValue(pulseHolder)
                                    }
                                    val pulse = pulseHolder as androidx.compose.runtime.MutableState<Any?>
                                    composer.endReplaceGroup()
                                    val alpha = C.j_2.b((pulse.value as Number).toFloat(),
                                            C.f_2.n(C.f_2.q(2000, 0, null, 6)), null, composer, 64, 28)
                                    composer.startReplaceGroup(-693650764)
                                    var effect = composer.rememberedValue()
                                    if (effect === empty) {
                                        // This branch uses LiveIndicatorEffect, where
                                        // renderRelatedSection uses LiveBlinkEffect. Both are
                                        // remembered once with the pulse state and handed to
                                        // c0.b.f with Unit.
                                        effect = LiveIndicatorEffect(pulse, null)
                                        composer.updateRememberedValue(effect)
                                    }
                                    val blink = effect as Function2<Any?, Any?, Any?>
                                    composer.endReplaceGroup()
                                    c0.b.f(composer, Unit, blink)
                                    // The icon is a fixed drawable resource rather than an
                                    // AppTheme.icons lookup. It is built with labelInset 10f in
                                    // three places and takes alpha.value as its alpha argument.
                                    androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(2131231849, composer, 0), "",
                                            D5.c_2.k(alignCenterY,
                                            androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.n(base,
                                            0.0f, 0.0f, labelInset, 0.0f, 11), labelInset), labelInset)), null, null,
                                            (alpha.value as Number).toFloat(), null, composer, 56, 88)
                                }
                                composer.endReplaceGroup()
                                val textColor = androidx.compose.ui.graphics.Color.e
                                val labelFont = AppFonts.labelFont
                                // The label text passes null as its modifier, so only the
                                // enclosing row carries labelModifier. The colour is Color.e and
                                // the size scaledSp(18f).
                                W.u2_2.b(labelText, null, textColor, TextSizes.scaledSp(18f, composer), androidx.compose.ui.text.font.FontWeight.v, labelFont, 0L, null, null, 0L, 0,
                                        false, 1, 0, null, null, composer, 196992, 3072, 122770)
                                composer.endNode()
                                composer.endReplaceGroup()
                            }
                        }
                    }
                    // Closes the label group and then the media box, so the panel becomes the
                    // column's next child.
                    composer.endReplaceGroup()
                    composer.endNode()
                    val panelModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.b(base,
                            AppTheme.colors(context, false, ThemeSlots.leadHeaderPanel, composer, 2).surfaces.card, rectangle), 1.0f), 3)
                    val panelPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(vertical, start, composer, 0)
                    val panelHash = composer.compoundKeyHash
                    val panelLocals = composer.currentCompositionLocalMap
                    val panelMaterialized = (composer).materialize(panelModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(panelPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(panelLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != panelHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(panelHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(panelMaterialized, setModifier)
                    val headline = article.title
                    val largeScreen = AppTheme.isLargeScreen
                    // Large screens get the smaller font argument and the larger scaled size: 21f
                    // with scaledSp(32f), against 22f with scaledSp(28f) otherwise.
                    val titleFontSize = if (largeScreen) 21f else 22f
                    val titleSize: Long
                    if (largeScreen) {
                        composer.startReplaceGroup(-955615086)
                        titleSize = TextSizes.scaledSp(32f, composer)
                    } else {
                        composer.startReplaceGroup(-955614478)
                        titleSize = TextSizes.scaledSp(28f, composer)
                    }
                    composer.endReplaceGroup()
                    val horizontalInset = 12f
                    val bottomInset = 8f
                    // The title chain passes 12f, 7f, 12f, 8f to a_2.m. Its flag word 806879240
                    // differs from the 807075848 and 1769480 used by the other ArticleTitle calls.
                    ArticleComposables.ArticleTitle(context, headline, null, 0L, null, titleFontSize, Int.MAX_VALUE, false, 0L,
                            androidx.compose.foundation.layout.a_2.m(base, horizontalInset, 7f, horizontalInset, bottomInset), 0, null, false, titleSize, false,
                            composer, 806879240, 0, 23964)
                    val metaModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(base,
                            horizontalInset, 0f, horizontalInset, bottomInset), 1.0f), 3)
                    val metaPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(horizontalStart, alignCenterY, composer, 48)
                    val metaHash = composer.compoundKeyHash
                    val metaLocals = composer.currentCompositionLocalMap
                    val metaMaterialized = (composer).materialize(metaModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(metaPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(metaLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != metaHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(metaHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(metaMaterialized, setModifier)
                    val flags = (stable shl 3) or 8
                    ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, false, false, false, false, false, composer, flags, 508)
                    ArticleComposables.ArticleExtras(context, article, 0L, false, composer, flags, 12)
                    // Closes, innermost first, the meta row and then the panel. J.d_2.d then lands
                    // in the column, and the last three calls close the column, the row and the
                    // outer box.
                    composer.endNode()
                    composer.endNode()
                    J.d_2.d(composer,
                            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), 10f), AppTheme.colors(context, false, ThemeSlots.leadHeaderDivider, composer, 2).surfaces.card, rectangle))
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                }
                Unit
            }
            1 -> renderArticleHeader(p1, p2)
            // Layout 2. It registers the item before any node, then emits a full-width row with
            // the callback. The row holds a card column on the listCard colour, with 8f and 16f
            // through a_2.m and a SpaceEvenly arrangement, containing optional exclusive text, the
            // title and a 12f meta line.
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val tracker = ArticleItemEffectsKt.effects
                    val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
                    val sectionLocal = ArticleComposables.sectionLocal
                    val stable = Article.`$stable`
                    tracker.Register(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, composer, stable or 0x6d80240)
                    val base = androidx.compose.ui.Modifier
                    val rowBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), 3)
                    composer.startReplaceGroup(-26800913)
                    val changed = composer.changed(density)
                    var sizeCallback = composer.rememberedValue()
                    if (changed || sizeCallback === empty) {
                        // 6 is passed here. The callback goes on the row's c_2.r chain.
                        sizeCallback = SizeStateUpdater(density, sizeState, 6)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val onPositioned = sizeCallback as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val positionedModifier = androidx.compose.ui.layout.a_2.e(rowBase, onPositioned)
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = (composer).materialize(positionedModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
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
                    val cardSlot = ThemeSlots.listCard
                    val cardModifier = androidx.compose.foundation.a_2.b(base, AppTheme.colors(context, false, cardSlot, composer, 2).surfaces.card, rectangle)
                    val verticalInset = 16f
                    val horizontalInset = 8f
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(cardModifier, horizontalInset, verticalInset, horizontalInset, verticalInset)
                            .e(androidx.compose.foundation.layout.c_2.c)
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceEvenly, androidx.compose.ui.Alignment.Start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = (composer).materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    composer.startReplaceGroup(-871974409)
                    if (article.exclusive != null) {
                        val exclusive = article.exclusive
                        // A blank or null exclusive skips the line. Otherwise the untrimmed text
                        // is drawn with no modifier, in listExclusive texts.exclusive, at
                        // scaledSp(16f) from verticalInset with a scaledSp(24f) value.
                        if (exclusive?.trim() != "") {
                            val exclusiveText = article.exclusive!!
                            val texts = AppTheme.colors(context, false, ThemeSlots.listExclusive, composer, 2).texts
                            val labelFont = AppFonts.labelFont
                            val exclusiveSize = TextSizes.scaledSp(verticalInset, composer)
                            val lineHeight = TextSizes.scaledSp(24f, composer)
                            val bold = androidx.compose.ui.text.font.FontWeight.v
                            W.u2_2.b(exclusiveText, null, texts.exclusive, exclusiveSize, bold, labelFont, 0L, null, null, lineHeight, 0, false, 1, 0, null,
                                    null, composer, 196608, 3072, 121746)
                        }
                    }
                    composer.endReplaceGroup()
                    // verticalInset 16f doubles as the title size argument. article.id is passed
                    // only when hasLive is false, together with isForAll.
                    ArticleComposables.ArticleTitle(context, article.title, null, 0L, null, verticalInset, Int.MAX_VALUE, false, 0L,
                            androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, horizontalInset, 7), 0,
                            if (!article.hasLive) article.id else null, article.isForAll, 0L, false, composer, 807075848, 0,
                            26012)
                    // ArticleMeta gets 12f, true in its sixth slot and isForAll in its seventh,
                    // with mask 0x30188.
                    ArticleComposables.ArticleMeta(context, article, 12f, 0L, false, true, article.isForAll, false, false, composer, (stable shl 3) or 0x30188, 408)
                    composer.endNode()
                    composer.endNode()
                }
                Unit
            }
            3 -> renderTitleSection(p1, p2)
            4 -> renderExclusiveTitle(p1, p2)
            5 -> renderImageCard(p1, p2)
            6 -> renderImageWithLabel(p1, p2)
            7 -> renderFeaturedBlock(p1, p2)
            8 -> renderExclusiveSummary(p1, p2)
            9 -> renderCommentsRow(p1, p2)
            10 -> renderRelatedSection(p1, p2)
            11 -> renderTitleOnly(p1, p2)
            else -> {
                // Fallback layout for any layoutVariant outside 0 to 11. It emits a box over a
                // column with an image whose presence and height depend on article.type. Below it
                // is a text column on a type-dependent card colour with the title and either an
                // article count (type "931") or the meta line.
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = androidx.compose.ui.Modifier
                    val outerPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    // The outer box materializes the bare Modifier, with no c_2.d or c_2.r step of
                    // its own.
                    val outerMaterialized = (composer).materialize(base)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerLocals, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerMaterialized, setModifier)
                    val tracker = ArticleItemEffectsKt.effects
                    val itemSize = (sizeState.value as androidx.compose.ui.unit.DpSize).a
                    val sectionLocal = ArticleComposables.sectionLocal
                    // Example: type "13" registers as DOUBLE_SHORT; null, "611" or any other value
                    // registers as DOUBLE.
                    val itemType = if (article.type == "13") ArticleItemType.DOUBLE_SHORT else ArticleItemType.DOUBLE
                    val stable = Article.`$stable`
                    // The first type slot is filled with itemType here and the trailing integer is
                    // 1024, where the other RegisterWithType calls pass null and 1536.
                    tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, itemType, null, composer, stable or 0x6d80240, 1024)
                    composer.startReplaceGroup(826579911)
                    val changed = composer.changed(density)
                    var sizeCallback = composer.rememberedValue()
                    if (changed || sizeCallback === empty) {
                        // SizeStateCallback is used here, not SizeStateUpdater, with 8 as its
                        // third argument. It is attached to the bare base modifier of the column.
                        sizeCallback = SizeStateCallback(density, sizeState, 8)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val onPositioned = sizeCallback as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    val positionedModifier = androidx.compose.ui.layout.a_2.e(base, onPositioned)
                    val vertical = androidx.compose.foundation.layout.Arrangement.Top
                    val start = androidx.compose.ui.Alignment.Start
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(vertical, start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = (composer).materialize(positionedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    composer.startReplaceGroup(-774953882)
                    // Type "13" items are drawn without an image.
                    if (article.type != null && article.type != "13") {
                        // doubleImageHeight gets 12 for types "19" and "290" and 8 for others.
                        // Example: type "19" gives 12 and type "5" gives 8. A null or "13" type
                        // never reaches this call.
                        ArticleComposables.ArticleImage(context, article,
                                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
                                1.0f),
                                ImageSizes.doubleImageHeight(context,
                                if (article.type != "19" && article.type != "290") 8 else 12)), true, 0, 0, composer,
                                (stable shl 3) or 0xc08, 48)
                    }
                    composer.endReplaceGroup()
                    // The matches are exact strings. "611" and "931" use their own colour
                    // resources; anything else, including null, uses the doubleCard theme colour.
                    // Each branch has its own group key.
                    val cardColor: Long
                    if (article.type == "611") {
                        composer.startReplaceGroup(1747221716)
                        cardColor = androidx.compose.ui.res.colorResource(2131100846, composer, 0)
                        composer.endReplaceGroup()
                    } else if (article.type == "931") {
                        composer.startReplaceGroup(1747377770)
                        cardColor = androidx.compose.ui.res.colorResource(2131099714, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1747512000)
                        // surfaces is read inside the group, and its card colour is assigned after
                        // the group closes.
                        val surfaces = AppTheme.colors(context, false, ThemeSlots.doubleCard, composer, 2).surfaces
                        composer.endReplaceGroup()
                        cardColor = surfaces.card
                    }
                    val cardModifier = androidx.compose.foundation.a_2.b(base, cardColor, rectangle)
                    val inset = 7f
                    // The second a_2.m argument is 7f when the image was drawn and 13f when it was
                    // not, so a null or "13" type gets 13f. The chain ends with c_2.b through e.
                    val textModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(cardModifier,
                            inset, if (article.type != null && article.type != "13") inset else 13f,
                            inset, 8f), 1.0f).e(androidx.compose.foundation.layout.c_2.b)
                    val textPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceEvenly, start, composer, 6)
                    val textHash = composer.compoundKeyHash
                    val textLocals = composer.currentCompositionLocalMap
                    val textMaterialized = (composer).materialize(textModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textMaterialized, setModifier)
                    val title = article.title
                    val titleFontSize = 16f
                    composer.startReplaceGroup(1369611947)
                    val largeScreen = AppTheme.isLargeScreen
                    // Inside its group, large screens get scaledSp(22f); others get the constant
                    // m1.o.c without a composer call.
                    val titleSize = if (largeScreen) TextSizes.scaledSp(22f, composer) else m1.o.c
                    composer.endReplaceGroup()
                    // Example: type "931" on a large screen gives false. Type "931" on a small
                    // screen, or any other type, gives true.
                    val standardStyle = article.type != "931" || !largeScreen
                    composer.startReplaceGroup(1369620370)
                    // Types "611" and "931" get Color.e for the title. Other types read the
                    // doubleTitle texts.title, and that lookup runs inside the group only in that
                    // case.
                    val titleColor = if (article.type != null && (article.type == "611"
                            || article.type == "931")) androidx.compose.ui.graphics.Color.e
                            else AppTheme.colors(context, false, ThemeSlots.doubleTitle, composer, 2).texts.title
                    composer.endReplaceGroup()
                    val liveId = if (!article.hasLive) article.id else null
                    val forAll = article.isForAll
                    ArticleComposables.ArticleTitle(context, title, null, 0L, null, titleFontSize, Int.MAX_VALUE, standardStyle, titleColor,
                            androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, 15f, 7), 0, liveId, forAll, titleSize,
                            false, composer, 807075848, 0, 17436)
                    // Type "931" shows the article count instead of meta. When articleCount is
                    // null, the group is opened and closed with nothing inside.
                    if (article.type == "931") {
                        composer.startReplaceGroup(-490772663)
                        val articleCount = article.articleCount
                        if (articleCount != null) {
                            // Bold coloured count followed by its caption.
                            composer.startReplaceGroup(1369645643)
                            val builder = Z0.d_2()
                            val bold = androidx.compose.ui.text.font.FontWeight.v
                            // The style passed to builder.h combines countColor with the bold
                            // weight, and the returned index is handed back to builder.f.
                            val countColor = androidx.compose.ui.graphics.Color(4289974268L)
                            val styleIndex = builder.h(Z0.E_2(countColor, 0L, bold, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65530))
                            // try/finally runs builder.f(styleIndex) whether or not builder.d
                            // completes, pairing it with the earlier builder.h.
                            try {
                                builder.d(articleCount)
                            } finally {
                                builder.f(styleIndex)
                            }
                            // The caption is appended after builder.f has run, preceded by a
                            // space. builder.i then yields the text that W.u2_2.c receives.
                            builder.d(" " + androidx.compose.ui.res.stringResource(2131951762, composer, 0))
                            val countText = builder.i()
                            composer.endReplaceGroup()
                            val countModifier = androidx.compose.foundation.layout.a_2.n(base, 5f, 0.0f, 0.0f, 0.0f, 14)
                            val captionColor = androidx.compose.ui.res.colorResource(2131099723, composer, 0)
                            val labelFont = AppFonts.labelFont
                            // The count uses W.u2_2.c rather than W.u2_2.b, with countText from
                            // the builder, a colour resource, scaledSp(12f) and scaledSp(20f).
                            W.u2_2.c(countText, countModifier, captionColor, TextSizes.scaledSp(12f, composer), null, labelFont, 0L, null, TextSizes.scaledSp(20f, composer), 0,
                                    false, 1, 0, null, null, null, composer, 48, 3072, 252848)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-489383398)
                        // Type "611" gets its own meta colour resource. Other types read
                        // doubleMeta texts.meta, each branch under its own group key.
                        val metaColor: Long
                        if (article.type != null && article.type == "611") {
                            composer.startReplaceGroup(-489170831)
                            metaColor = androidx.compose.ui.res.colorResource(2131100847, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-489042088)
                            val texts = AppTheme.colors(context, false, ThemeSlots.doubleMeta, composer, 2).texts
                            composer.endReplaceGroup()
                            metaColor = texts.meta
                        }
                        // The sixth ArticleMeta slot is true for types "13" and "14" and false
                        // otherwise, including null. The fifth and ninth slots are true and the
                        // mask is 0x6006008.
                        ArticleComposables.ArticleMeta(context, article, 0.0f, metaColor, true,
                                article.type != null && (article.type == "13"
                                || article.type == "14"), article.isForAll, false, true, composer,
                                (stable shl 3) or 0x6006008, 132)
                        composer.endReplaceGroup()
                    }
                    A1.c_2.u(composer, true, true, true)
                }
                Unit
            }
        }
    }
}
