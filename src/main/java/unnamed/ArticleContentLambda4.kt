/*
 * Renders one of three Jetpack Compose article layouts by driving the Composer by hand, and acts
 * as the two-argument function a caller invokes with a Composer and a changed bit set. One of the
 * three public constructors fixes the variant, and invoke casts its arguments and dispatches to
 * the matching render method. Each render method builds its layout nodes the same way: start the
 * node, then write its measure policy, composition locals, key hash and modifier. Inside those
 * nodes it draws media, the share overlay, title and label, and the related articles. Node starts
 * and group starts must be matched by ends in nesting order, and each method reads heightState's
 * DpSize. Each method also remembers a positioning callback that is keyed on scrollState.
 */
package unnamed

import android.content.Context
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.ShareHelper2
import com.renvevik.util.SharedInstances
import composeutil.ComposerOutlines; import androidx.compose.runtime.Updater
import dimens.ScreenSizes
import dimens.TextUnits
import gallery.GalleryViews; import androidx.compose.ui.materialize

/**
 * Composable content shared by three article layouts; [variant] selects which one is drawn.
 */
class ArticleContentLambda4 private constructor(
    val variant: Int,
    val context: Context,
    val article: Article,
    val fragment: SectionPageFragmentCompose,
    val sectionName: String,
    val fontSizeState: androidx.compose.runtime.MutableState<Any?>,
    val colorState: androidx.compose.runtime.MutableState<Any?>,
    val sizeState: androidx.compose.runtime.MutableState<Any?>,
    val scrollState: androidx.compose.ui.unit.Density,
    val heightState: androidx.compose.runtime.MutableState<Any?>,
    val relatedArticles: ArrayList<Article>,
    val category: String,
    val pageTag: String,
) : Function2<Any?, Any?, Unit> {

    /**
     * Selects variant 0. This overload takes the Article first, while the other two both begin
     * with Context and Article and part ways at the third parameter. An ArrayList there selects
     * variant 2, and a fragment there selects variant 1. Every argument is forwarded unchanged to
     * the private primary constructor, which only stores it.
     */
    constructor(
        article: Article,
        context: Context,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        fontSizeState: androidx.compose.runtime.MutableState<Any?>,
        colorState: androidx.compose.runtime.MutableState<Any?>,
        sizeState: androidx.compose.runtime.MutableState<Any?>,
        scrollState: androidx.compose.ui.unit.Density,
        heightState: androidx.compose.runtime.MutableState<Any?>,
        relatedArticles: ArrayList<Article>,
        category: String,
        pageTag: String,
    ) : this(
        0, context, article, fragment, sectionName, fontSizeState, colorState, sizeState,
        scrollState, heightState, relatedArticles, category, pageTag
    )

    /**
     * Selects variant 2. Because relatedArticles comes third, a call with this argument order
     * cannot bind to the variant-1 overload, whose third parameter is the fragment.
     */
    constructor(
        context: Context,
        article: Article,
        relatedArticles: ArrayList<Article>,
        sectionName: String,
        category: String,
        fragment: SectionPageFragmentCompose,
        pageTag: String,
        fontSizeState: androidx.compose.runtime.MutableState<Any?>,
        colorState: androidx.compose.runtime.MutableState<Any?>,
        sizeState: androidx.compose.runtime.MutableState<Any?>,
        scrollState: androidx.compose.ui.unit.Density,
        heightState: androidx.compose.runtime.MutableState<Any?>,
    ) : this(2, context, article, fragment, sectionName, fontSizeState, colorState, sizeState, scrollState, heightState, relatedArticles, category, pageTag)

    /**
     * Selects variant 1. Its parameter list matches the variant-0 overload except that Context and
     * Article come first in swapped order.
     */
    constructor(
        context: Context,
        article: Article,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        fontSizeState: androidx.compose.runtime.MutableState<Any?>,
        colorState: androidx.compose.runtime.MutableState<Any?>,
        sizeState: androidx.compose.runtime.MutableState<Any?>,
        scrollState: androidx.compose.ui.unit.Density,
        heightState: androidx.compose.runtime.MutableState<Any?>,
        relatedArticles: ArrayList<Article>,
        category: String,
        pageTag: String,
    ) : this(1, context, article, fragment, sectionName, fontSizeState, colorState, sizeState, scrollState, heightState, relatedArticles, category, pageTag)

    /**
     * p1 must be a androidx.compose.runtime.Composer and p2 a Number, or the cast throws ClassCastException. Every variant
     * other than 0 and 1 falls through to renderVariant2.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // variant is a val set once by a constructor, so a given instance draws the same layout on
        // every call and every recomposition.
        when (variant) {
            // p2 carries the changed bits that each render method tests before deciding whether to
            // skip.
            0 -> renderVariant0(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            1 -> renderVariant1(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            else -> renderVariant2(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        }
    }

    /**
     * Draws a column with an optional exclusive label, media, share overlay, title and label, then
     * one row per related article. Each of the three b0() calls below is balanced by one
     * composer.endNode().
     */
    private fun renderVariant0(composer: androidx.compose.runtime.Composer, changed: Int) {
        // 0xb is binary 1011, so the test holds only when bit 1 is set and bits 0 and 3 are clear.
        // For example, changed values 2 and 6 pass, while 3 and 10 do not. When it holds and
        // composer.skipping is true, only composer.skipToGroupEnd() runs and nothing else is emitted.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Returning here means no node or group was started in this call, so no endNode or
            // endReplaceGroup is owed. The nodes from the previous pass stay as they were.
            composer.skipToGroupEnd()
            return
        }
        // The slot value read from composer.rememberedValue() is compared by identity against this to decide
        // whether the size callback still has to be created.
        val emptyValue = androidx.compose.runtime.Composer.Empty
        // Every modifier chain in this method starts again from the empty Modifier companion.
        // Setting values on columnModifier therefore does not leak into the media, label or title
        // modifiers.
        val modifier = androidx.compose.ui.Modifier
        val columnModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 10f, 0.0f, 2
        )
        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
        val alignment = androidx.compose.ui.Alignment.Start
        // outer layout node
        val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = (composer).materialize(columnModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composer.startReusableNode()
        // On the first composition inserting is true and createNode builds the node from
        // nodeFactory. On later passes useNode takes the node already in the tree. Exactly one of
        // the two must run after each startReusableNode.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written when composer.inserting is true or when the stored value differs from
        // columnKeyHash. Every node in this class repeats the same rule.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
        // Copied into locals once so every call below sees the same article and context for this
        // pass.
        val article = this.article
        val exclusive = article.exclusive
        val context = this.context
        // isNullOrBlank is true for null, empty and whitespace-only text, so only a label with
        // visible characters reaches this branch. The !! below reads the property again and
        // depends on it not having changed since this check.
        if (!exclusive.isNullOrBlank()) {
            composer.startReplaceGroup(943424782)
            val exclusiveSpacing = 18f
            // exclusiveSpacing (18f) is used twice: as a value passed to this padding call and as
            // the phone font size a few lines down.
            val exclusivePadding = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, exclusiveSpacing, 0.0f, 12f, 5)
            val exclusiveText = article.exclusive!!
            // The label colour is the primaryText of the exclusiveLabel palette for this context.
            val textColor = AppTheme.colorsFor(context, false, ColorSets.exclusiveLabel, composer, 2).primaryText
            val fontFamily = AppFonts.headline
            val fontSize: Long
            // Two different replace-group keys keep the tablet and phone branches in separate slot
            // groups, and the one endReplaceGroup after the if closes whichever was opened. For
            // example, a tablet gets dpToSp(16f) and a phone gets dpToSp(18f).
            if (AppTheme.isTablet) {
                composer.startReplaceGroup(-1493576981)
                fontSize = TextUnits.dpToSp(16f, composer)
            } else {
                composer.startReplaceGroup(-1493576373)
                fontSize = TextUnits.dpToSp(exclusiveSpacing, composer)
            }
            composer.endReplaceGroup()
            // The line height is dpToSp(24f) on both device kinds, so only the font size depends
            // on isTablet.
            val lineHeight = TextUnits.dpToSp(24f, composer)
            W.u2_2.b(
                exclusiveText, exclusivePadding, textColor, fontSize, androidx.compose.ui.text.font.FontWeight.v, fontFamily, 0L, null, null, lineHeight,
                0, false, 1, 0, null, null, composer, 196656, 3072, 121744
            )
            composer.endReplaceGroup()
        } else {
            // With no visible label, J.d_2.d is called with a modifier built from 12f instead,
            // under its own group key. The media that follows therefore sits in the same position
            // within the outer column in both cases.
            composer.startReplaceGroup(943977202)
            J.d_2.d(composer, androidx.compose.foundation.layout.a_2.j(modifier, 12f))
            composer.endReplaceGroup()
        }
        val mediaModifier = androidx.compose.foundation.layout.c_2.r(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3
        )
        val articleStable = Article.`$stable`
        // articleChanged is computed once and reused for ArticleMedia and renderArticleLabel, each
        // OR-ed with its own constant.
        val articleChanged = articleStable shl 3
        ScreensViewForSectionPage.ArticleMedia(context, article, mediaModifier, true, 0, 0, composer, articleChanged or 0xd88, 48)
        // overlay container
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = (composer).materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
        // The share helper is read from SharedInstances on every composition rather than stored in
        // a field.
        val shareHelper: ShareHelper2 = SharedInstances.shareHelper
        // heightState.value must be an androidx.compose.ui.unit.DpSize, or the cast throws ClassCastException.
        val mediaSize = (heightState.value as androidx.compose.ui.unit.DpSize).a
        val overlayState = ScreensViewForSectionPage.overlayState
        // This variant passes sectionName to showShareOverlay; variant 2 passes pageTag in the
        // same position.
        shareHelper.showShareOverlay(
            article, context, fragment, sectionName, mediaSize, overlayState, fontSizeState, colorState, sizeState,
            composer, articleStable or 0x6d80240
        )
        // The replace group around the remember pins the slot position, so rememberedValue returns
        // the callback stored here on the previous pass.
        composer.startReplaceGroup(-546331185)
        // The callback is stored through composer.i0 and reused. It is rebuilt only when
        // composer.changed(scrollState) returns true or the slot still holds emptyValue. The third
        // argument, 13, is specific to this variant; variant 1 passes 14.
        val densityChanged = composer.changed(scrollState)
        var sizeCallback = composer.rememberedValue()
        if (densityChanged || sizeCallback === emptyValue) {
            sizeCallback = SizeCallbackLambda(scrollState, heightState, 13)
            composer.updateRememberedValue(sizeCallback)
        }
        // The cast holds because the slot holds either the SizeCallbackLambda just stored or one
        // stored on an earlier pass at this group position.
        val onPositioned = sizeCallback as Function1<*, *>
        composer.endReplaceGroup()
        // The positioning callback that carries scrollState and heightState is attached to the
        // title column only, not to the media or the overlay box.
        val textColumnModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.l(
                androidx.compose.ui.layout.a_2.e(modifier, onPositioned), 0.0f, 12f, 1
            ),
            1.0f
        )
        // title column
        val textColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, 0)
        val textColumnKeyHash = composer.compoundKeyHash
        val textColumnLocals = composer.currentCompositionLocalMap
        val textColumnMaterialized = (composer).materialize(textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnMaterialized, setModifier)
        val title = article.title
        // The title size is fixed at 21f. Its line height is dpToSp(28f) on a tablet and
        // dpToSp(32f) on a phone, so the phone gets the taller line.
        val titleSize = 21f
        val titleLineHeight: Long
        if (AppTheme.isTablet) {
            composer.startReplaceGroup(1923263209)
            titleLineHeight = TextUnits.dpToSp(28f, composer)
        } else {
            composer.startReplaceGroup(1923263817)
            titleLineHeight = TextUnits.dpToSp(32f, composer)
        }
        composer.endReplaceGroup()
        // The exclusive argument is null here because this variant draws the label above the
        // media. The article id is passed only when hasLive is false; a live article gets null.
        ScreensViewForSectionPage.SubtitleText(
            context, title, null, 0L, null, titleSize, Int.MAX_VALUE, true, 0L,
            androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), 5,
            if (!article.hasLive) article.id else null, article.isForAll, titleLineHeight, true, composer,
            819658760, 24576, 284
        )
        // The fifth argument is true here, while variants 1 and 2 pass false in that position.
        ScreensViewForSectionPage.renderArticleLabel(
            context, article, 0.0f, 0L, true, false, article.isForAll, false, false, composer,
            articleChanged or 0x6008, 428
        )
        // These two endNode calls close the title column and then the overlay box. The related
        // rows that follow are therefore children of the outer column, placed after the box.
        composer.endNode()
        composer.endNode()
        val relatedList = article.relatedArticles
        composer.startReplaceGroup(-1493496439)
        // A null list draws no rows, and an empty list draws none either. Each row gets one
        // related article from article.relatedArticles plus this instance's relatedArticles list,
        // which is the same list for every row.
        if (relatedList != null) {
            for (relatedArticle in relatedList) {
                // The same changed value is recomputed on each iteration; it depends on nothing
                // inside the loop.
                val relatedChanged = Article.`$stable` shl 3 or 0x40208
                ScreensViewForSectionPage.ArticleListRow(
                    context, relatedArticle, relatedArticles, category, pageTag, fragment, sectionName, composer,
                    relatedChanged
                )
            }
        }
        // This group is closed whether or not the list was null, so the group nesting is the same
        // on every path.
        composer.endReplaceGroup()
        // Closes the outer column opened first in this method, balancing the third
        // startReusableNode.
        composer.endNode()
    }

    /**
     * Draws full-width media at 0.85 of mediaHeight, then the share overlay, padded title and
     * label, and a column of related cells on the relatedListBackground colour. The four b0()
     * calls are balanced by two composer.endNode() and the two true flags passed to endGroups.
     */
    private fun renderVariant1(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Uses the same skip rule and early return as renderVariant0.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // RectangleShape is used only for the background of the related-articles column further
        // down.
        val backgroundShape = androidx.compose.ui.graphics.RectangleShape
        val emptyValue = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        // Unlike variant 0, the outer column modifier gets only the c_2.d call with 1.0f and no
        // second call with 10f.
        val columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
        val alignment = androidx.compose.ui.Alignment.Start
        // outer layout node
        val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = (composer).materialize(columnModifier)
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
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
        val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val context = this.context
        // The media height comes from ScreenSizes.mediaHeight with factor 0.85f. Variant 2's
        // fallback media uses 1.0f with the same other arguments.
        val mediaModifier = androidx.compose.foundation.layout.c_2.f(
            fullWidth, ScreenSizes.mediaHeight(context, 0.85f, true, 8)
        )
        val articleStable = Article.`$stable`
        val articleChanged = articleStable shl 3
        val article = this.article
        // No exclusive label is drawn before the media in this variant; article.exclusive is
        // handed to SubtitleText instead.
        ScreensViewForSectionPage.ArticleMedia(context, article, mediaModifier, true, 0, 0, composer, articleChanged or 0xc08, 48)
        // overlay container
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = (composer).materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
        val shareHelper: ShareHelper2 = SharedInstances.shareHelper
        val mediaSize = (heightState.value as androidx.compose.ui.unit.DpSize).a
        val overlayState = ScreensViewForSectionPage.overlayState
        shareHelper.showShareOverlay(
            article, context, fragment, sectionName, mediaSize, overlayState, fontSizeState, colorState, sizeState,
            composer, articleStable or 0x6d80240
        )
        composer.startReplaceGroup(84378384)
        val densityChanged = composer.changed(scrollState)
        var sizeCallback = composer.rememberedValue()
        if (densityChanged || sizeCallback === emptyValue) {
            // The replace-group key and the third argument, 14, differ from variant 0. Otherwise
            // the remember logic is the same.
            sizeCallback = SizeCallbackLambda(scrollState, heightState, 14)
            composer.updateRememberedValue(sizeCallback)
        }
        val onPositioned = sizeCallback as Function1<*, *>
        composer.endReplaceGroup()
        val positionedModifier = androidx.compose.ui.layout.a_2.e(modifier, onPositioned)
        val tablet = AppTheme.isTablet
        val defaultPadding = 10f
        // Traced: on a tablet the four padding values are 16, 10, 16, 0; on a phone they are 10,
        // 10, 10, 0. Only the first and third values depend on isTablet.
        val textColumnModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.n(
                positionedModifier, if (tablet) 16f else 10f, defaultPadding, if (tablet) 16f else defaultPadding, 0.0f, 8
            ),
            1.0f
        )
        // title column
        val textColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, 0)
        val textColumnKeyHash = composer.compoundKeyHash
        val textColumnLocals = composer.currentCompositionLocalMap
        val textColumnMaterialized = (composer).materialize(textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnMaterialized, setModifier)
        val title = article.title
        val exclusive = article.exclusive
        // The title size is 18f and the line height is dpToSp(28f) on every device. Only the last
        // padding value passed to SubtitleText varies: 8f on a tablet, 12f otherwise.
        val titleSize = 18f
        val lineHeight = TextUnits.dpToSp(28f, composer)
        ScreensViewForSectionPage.SubtitleText(
            context, title, exclusive, 0L, null, titleSize, Int.MAX_VALUE, true, 0L,
            androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, if (tablet) 8f else 12f, 7), 5,
            if (!article.hasLive) article.id else null, article.isForAll, lineHeight, true, composer,
            14352392, 24576, 280
        )
        ScreensViewForSectionPage.renderArticleLabel(
            context, article, 0.0f, 0L, false, false, article.isForAll, false, false, composer,
            articleChanged or 8, 444
        )
        // These two calls close the title column and the overlay box. The related-articles column
        // opened next becomes a sibling of the box inside the outer column.
        composer.endNode()
        composer.endNode()
        // The background colour comes from the relatedListBackground palette and is painted with
        // RectangleShape. The padding values are 16, 0, 16, 12 on a tablet and 10, 0, 10, 12 on a
        // phone.
        val relatedModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(
                    modifier,
                    AppTheme.colorsFor(context, false, ColorSets.relatedListBackground, composer, 2).surfaces.background,
                    backgroundShape
                ),
                if (tablet) 16f else defaultPadding, 0.0f, if (tablet) 16f else defaultPadding, 12f, 2
            ),
            1.0f
        )
        // related articles column
        val relatedPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, 0)
        val relatedKeyHash = composer.compoundKeyHash
        val relatedLocals = composer.currentCompositionLocalMap
        val relatedMaterialized = (composer).materialize(relatedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(relatedPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(relatedLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != relatedKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(relatedKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(relatedMaterialized, setModifier)
        composer.startReplaceGroup(84444111)
        // The column node is emitted even when there are no related articles. Its background and
        // padding then appear with nothing inside, because a null or empty list skips the whole
        // block.
        if (article.relatedArticles != null) {
            val relatedCount = article.relatedArticles?.size
            if (relatedCount!! > 0) {
                // J.d_2.d with 6f is called once, ahead of the first cell, and only when at least
                // one related article exists.
                J.d_2.d(composer, androidx.compose.foundation.layout.a_2.j(modifier, 6f))
                val iterator = article.relatedArticles!!.iterator()
                while (iterator.hasNext()) {
                    val relatedArticle = iterator.next()
                    val relatedChanged = Article.`$stable` shl 3 or 0x40208
                    // Variant 0 uses ArticleListRow while this variant uses ArticleListCell. The
                    // two take the same arguments in the same order.
                    ScreensViewForSectionPage.ArticleListCell(
                        context, relatedArticle, relatedArticles, category, pageTag, fragment, sectionName, composer,
                        relatedChanged
                    )
                }
            }
        }
        // No endReplaceGroup or endNode follows the loop in this method. The replace group opened
        // before it, the related column and the outer column are all still open when this call
        // runs.
        ComposerOutlines.endGroups(composer, false, true, true)
    }

    /**
     * Draws a card padded by cardHorizontalPadding and cardVerticalPadding, with cardCornerRadius
     * and the cardBackground colour. The six b0() calls are balanced by four composer.endNode() and
     * the two true flags passed to endGroups.
     */
    private fun renderVariant2(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Uses the same skip rule and early return as the other two variants.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val backgroundShape = androidx.compose.ui.graphics.RectangleShape
        val emptyValue = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        // The card's padding comes from cardHorizontalPadding and cardVerticalPadding, and
        // cardCornerRadius goes through Q.f_2.a. All three are read from ScreensViewForSectionPage
        // on each pass.
        val cardModifier = L6.b.m(
            androidx.compose.foundation.layout.a_2.k(
                modifier, ScreensViewForSectionPage.cardHorizontalPadding, ScreensViewForSectionPage.cardVerticalPadding
            ),
            Q.f_2.a(ScreensViewForSectionPage.cardCornerRadius)
        )
        val cardColors = ColorSets.cardBackground
        // The card colour is the background surface of the cardBackground palette, applied on top
        // of cardModifier with RectangleShape.
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            cardModifier, AppTheme.colorsFor(this.context, false, cardColors, composer, 2).surfaces.background, backgroundShape
        )
        val topStart = androidx.compose.ui.Alignment.TopStart
        // card container
        val cardPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
        val cardKeyHash = composer.compoundKeyHash
        val cardLocals = composer.currentCompositionLocalMap
        val cardMaterialized = (composer).materialize(backgroundModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(cardMaterialized, setModifier)
        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
        val alignment = androidx.compose.ui.Alignment.Start
        // card content column
        val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        // The content column gets the bare Modifier, so its size and padding come only from the
        // card box around it.
        val columnMaterialized = (composer).materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
        val mediaBoxModifier = androidx.compose.foundation.layout.c_2.r(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3
        )
        // media container
        val mediaBoxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
        val mediaBoxKeyHash = composer.compoundKeyHash
        val mediaBoxLocals = composer.currentCompositionLocalMap
        val mediaBoxMaterialized = (composer).materialize(mediaBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaBoxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != mediaBoxKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaBoxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(mediaBoxMaterialized, setModifier)
        val article = this.article
        val images = article.articlePageData?.articlePageMainMedia?.images
        val context = this.context
        // a gallery is shown when the main media has images, otherwise the plain article media
        if (images != null && article.articlePageData?.articlePageMainMedia?.images!!.size > 0) {
            // Each branch has its own group key, so switching between gallery and plain media
            // replaces that group's content rather than reusing its slots.
            composer.startReplaceGroup(-1213176367)
            GalleryViews.MainMediaGallery(context, article, 1.0f, false, true, composer, Article.`$stable` shl 3 or 0x6c08, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1212866801)
            ScreensViewForSectionPage.ArticleMedia(
                context, article,
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), ScreenSizes.mediaHeight(context, 1.0f, true, 8)
                ),
                true, 0, 0, composer, Article.`$stable` shl 3 or 0xc08, 48
            )
            composer.endReplaceGroup()
        }
        // Closes only the media box, so the overlay box that follows is a sibling of the media
        // inside the content column.
        composer.endNode()
        // overlay container
        val overlayBoxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
        val overlayBoxKeyHash = composer.compoundKeyHash
        val overlayBoxLocals = composer.currentCompositionLocalMap
        val overlayBoxMaterialized = (composer).materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(overlayBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(overlayBoxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != overlayBoxKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(overlayBoxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(overlayBoxMaterialized, setModifier)
        val shareHelper: ShareHelper2 = SharedInstances.shareHelper
        val mediaSize = (heightState.value as androidx.compose.ui.unit.DpSize).a
        val overlayState = ScreensViewForSectionPage.overlayState
        val articleStable = Article.`$stable`
        // pageTag goes where variants 0 and 1 pass sectionName; fragment and the three state
        // holders are passed the same way.
        shareHelper.showShareOverlay(
            article, context, fragment, pageTag, mediaSize, overlayState, fontSizeState, colorState, sizeState,
            composer, articleStable or 0x6d80240
        )
        val wrapModifier = androidx.compose.foundation.layout.c_2.r(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3
        )
        composer.startReplaceGroup(-1563111468)
        val densityChanged = composer.changed(scrollState)
        var sizeCallback = composer.rememberedValue()
        if (densityChanged || sizeCallback === emptyValue) {
            // The card variant remembers a CardSizeCallbackLambda with third argument 1, where the
            // other variants use SizeCallbackLambda. The key check on scrollState and the empty
            // slot is the same.
            sizeCallback = CardSizeCallbackLambda(scrollState, heightState, 1)
            composer.updateRememberedValue(sizeCallback)
        }
        val onPositioned = sizeCallback as Function1<*, *>
        composer.endReplaceGroup()
        // The positioning callback is attached to the title column, which sits inside the overlay
        // box and after the share overlay.
        val textColumnModifier = androidx.compose.ui.layout.a_2.e(wrapModifier, onPositioned)
        // title column
        val textColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, 0)
        val textColumnKeyHash = composer.compoundKeyHash
        val textColumnLocals = composer.currentCompositionLocalMap
        val textColumnMaterialized = (composer).materialize(textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnMaterialized, setModifier)
        val title = article.title
        val exclusive = article.exclusive
        val titleSize = 18f
        val lineHeight = TextUnits.dpToSp(28f, composer)
        // As in the other variants, a live article (hasLive true) passes no id to SubtitleText.
        val articleId = if (!article.hasLive) article.id else null
        val defaultPadding = 10f
        val tablet = AppTheme.isTablet
        // Traced: a tablet gives 16f on both sides and a phone gives 10f. The value between them
        // is defaultPadding (10f) either way.
        val startPadding = if (tablet) 16f else defaultPadding
        val endPadding = if (tablet) 16f else defaultPadding
        // Unlike variants 0 and 1, the isForAll position here is the literal false, not
        // article.isForAll, and the argument after the padding modifier is 0 rather than 5.
        ScreensViewForSectionPage.SubtitleText(
            context, title, exclusive, 0L, null, titleSize, Int.MAX_VALUE, false, 0L,
            androidx.compose.foundation.layout.a_2.m(modifier, startPadding, defaultPadding, endPadding, 2), 0,
            articleId, false, lineHeight, true, composer, 1769480, 24576, 5528
        )
        // The row padding values are 16, 5, 16, 10 on a tablet and 10, 5, 10, 10 on a phone.
        val rowModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3),
            if (tablet) 16f else defaultPadding, 5f, if (tablet) 16f else defaultPadding, defaultPadding
        )
        // label row
        val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
        val rowKeyHash = composer.compoundKeyHash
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
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
        // The label is the row's only child, and every boolean flag passed here is false,
        // including the isForAll position.
        ScreensViewForSectionPage.renderArticleLabel(
            context, article, 0.0f, 0L, false, false, false, false, false, composer, articleStable shl 3 or 8, 508
        )
        // The three calls close the label row, the title column and the overlay box in that order.
        // The card box and the content column stay open for the related list.
        composer.endNode()
        composer.endNode()
        composer.endNode()
        // The related views are emitted inside the content column, so they are drawn within the
        // card's padding and background.
        composer.startReplaceGroup(1902076929)
        if (article.relatedArticles != null) {
            val relatedCount = article.relatedArticles?.size
            if (relatedCount!! > 0) {
                val iterator = article.relatedArticles!!.iterator()
                while (iterator.hasNext()) {
                    val relatedArticle = iterator.next()
                    val relatedChanged = Article.`$stable` shl 3 or 0x40208
                    // This call takes sectionName and category before fragment and pageTag, an
                    // argument order that differs from ArticleListRow and ArticleListCell.
                    ScreensViewForSectionPage.ArticleListFragmentView(
                        context, relatedArticle, relatedArticles, sectionName, category, fragment, pageTag, composer,
                        relatedChanged
                    )
                }
            }
        }
        // As in variant 1, the replace group opened before the loop and the two outer nodes (the
        // content column and the card box) are still open when this call runs.
        ComposerOutlines.endGroups(composer, false, true, true)
    }
}
