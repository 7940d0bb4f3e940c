package unnamed

import android.content.Context
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.ShareHelper2
import com.renvevik.util.SharedInstances
import composeutil.ComposerOutlines
import dimens.ScreenSizes
import dimens.TextUnits
import gallery.GalleryViews

/**
 * Composable content shared by three article layouts; [variant] selects which one is drawn.
 */
class ArticleContentLambda4 private constructor(
    val variant: Int,
    val context: Context,
    val article: Article,
    val fragment: SectionPageFragmentCompose,
    val sectionName: String,
    val fontSizeState: c0.W_2,
    val colorState: c0.W_2,
    val sizeState: c0.W_2,
    val scrollState: m1.c_2,
    val heightState: c0.W_2,
    val relatedArticles: ArrayList<Article>,
    val category: String,
    val pageTag: String,
) : Function2<Any?, Any?, Unit> {

    /**
     * Selects variant 0. The three secondary constructors differ only in parameter order, so
     * reordering arguments at a call site can silently pick another variant. Article first gives
     * 0. Context, article, fragment gives 1. Context, article, relatedArticles gives 2.
     */
    constructor(
        article: Article,
        context: Context,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        fontSizeState: c0.W_2,
        colorState: c0.W_2,
        sizeState: c0.W_2,
        scrollState: m1.c_2,
        heightState: c0.W_2,
        relatedArticles: ArrayList<Article>,
        category: String,
        pageTag: String,
    ) : this(
        0, context, article, fragment, sectionName, fontSizeState, colorState, sizeState,
        scrollState, heightState, relatedArticles, category, pageTag
    )

    /**
     * Variant 2, the card layout. relatedArticles is the third parameter here, unlike in the other
     * two constructors.
     */
    constructor(
        context: Context,
        article: Article,
        relatedArticles: ArrayList<Article>,
        sectionName: String,
        category: String,
        fragment: SectionPageFragmentCompose,
        pageTag: String,
        fontSizeState: c0.W_2,
        colorState: c0.W_2,
        sizeState: c0.W_2,
        scrollState: m1.c_2,
        heightState: c0.W_2,
    ) : this(2, context, article, fragment, sectionName, fontSizeState, colorState, sizeState, scrollState, heightState, relatedArticles, category, pageTag)

    /**
     * Variant 1. It has the same parameter types as variant 0 in a different order, and only the
     * leading context/article order tells the two apart.
     */
    constructor(
        context: Context,
        article: Article,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        fontSizeState: c0.W_2,
        colorState: c0.W_2,
        sizeState: c0.W_2,
        scrollState: m1.c_2,
        heightState: c0.W_2,
        relatedArticles: ArrayList<Article>,
        category: String,
        pageTag: String,
    ) : this(1, context, article, fragment, sectionName, fontSizeState, colorState, sizeState, scrollState, heightState, relatedArticles, category, pageTag)

    /**
     * p1 must be a c0.o and p2 a Number, or the cast throws ClassCastException. Every variant
     * other than 0 and 1 falls through to renderVariant2.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> renderVariant0(p1 as c0.o, (p2 as Number).toInt())
            1 -> renderVariant1(p1 as c0.o, (p2 as Number).toInt())
            else -> renderVariant2(p1 as c0.o, (p2 as Number).toInt())
        }
    }

    /**
     * Draws a column with an optional exclusive label, media, share overlay, title and label, then
     * one row per related article. Each of the three b0() calls below is balanced by one
     * composer.p(true).
     */
    private fun renderVariant0(composer: c0.o, changed: Int) {
        // 0xb is binary 1011, so the test holds only when bit 1 is set and bits 0 and 3 are clear.
        // For example, changed values 2 and 6 pass, while 3 and 10 do not. When it holds and
        // composer.B() is true, only composer.R() runs and nothing else is emitted.
        if ((changed and 0xb) == 2 && composer.B()) {
            composer.R()
            return
        }
        // The slot value read from composer.L() is compared by identity against this to decide
        // whether the size callback still has to be created.
        val emptyValue = c0.k_2.a
        val modifier = p0.m_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 10f, 0.0f, 2
        )
        val arrangement = J.l_2.c
        val alignment = p0.c_2.I
        // outer layout node
        val columnPolicy = J.y_2.a(arrangement, alignment, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = p0.a_2.c(composer, columnModifier)
        val nodeFactory = O0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = O0.j_2.f
        c0.b.z(composer, columnPolicy, setMeasurePolicy)
        val setLocals = O0.j_2.e
        c0.b.z(composer, columnLocals, setLocals)
        val setKeyHash = O0.j_2.g
        // The key hash is written when composer.O is true or when the stored value differs from
        // columnKeyHash. Every node in this class repeats the same rule.
        if (composer.O || composer.L() != columnKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = O0.j_2.d
        c0.b.z(composer, columnMaterialized, setModifier)
        val article = this.article
        val exclusive = article.exclusive
        val context = this.context
        // Null, empty and whitespace-only exclusive text all skip the label and take the else
        // branch.
        if (!exclusive.isNullOrBlank()) {
            composer.X(943424782)
            val exclusiveSpacing = 18f
            val exclusivePadding = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, exclusiveSpacing, 0.0f, 12f, 5)
            val exclusiveText = article.exclusive!!
            val textColor = AppTheme.colorsFor(context, false, ColorSets.exclusiveLabel, composer, 2).primaryText
            val fontFamily = AppFonts.headline
            val fontSize: Long
            // Tablets get 16 sp. Phones reuse exclusiveSpacing, giving 18 sp, so changing
            // exclusiveSpacing also changes the label's top padding.
            if (AppTheme.isTablet) {
                composer.X(-1493576981)
                fontSize = TextUnits.dpToSp(16f, composer)
            } else {
                composer.X(-1493576373)
                fontSize = TextUnits.dpToSp(exclusiveSpacing, composer)
            }
            // Balances whichever composer.X call the tablet check took. The label's own group is
            // balanced after the text is drawn.
            composer.p(false)
            val lineHeight = TextUnits.dpToSp(24f, composer)
            W.u2_2.b(
                exclusiveText, exclusivePadding, textColor, fontSize, d1.t_2.v, fontFamily, 0L, null, null, lineHeight,
                0, false, 1, 0, null, null, composer, 196656, 3072, 121744
            )
            composer.p(false)
        } else {
            // With no label, J.d_2.d is emitted with a 12f modifier in its place, under a
            // different X key.
            composer.X(943977202)
            J.d_2.d(composer, androidx.compose.foundation.layout.a_2.j(modifier, 12f))
            composer.p(false)
        }
        val mediaModifier = androidx.compose.foundation.layout.c_2.r(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3
        )
        val articleStable = Article.`$stable`
        val articleChanged = articleStable shl 3
        ScreensViewForSectionPage.ArticleMedia(context, article, mediaModifier, true, 0, 0, composer, articleChanged or 0xd88, 48)
        // overlay container
        val boxPolicy = J.r_2.d(p0.c_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = p0.a_2.c(composer, modifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, boxPolicy, setMeasurePolicy)
        c0.b.z(composer, boxLocals, setLocals)
        if (composer.O || composer.L() != boxKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        c0.b.z(composer, boxMaterialized, setModifier)
        val shareHelper: ShareHelper2 = SharedInstances.shareHelper
        // heightState.value must be an m1.h_2, or the cast throws ClassCastException.
        val mediaSize = (heightState.value as m1.h_2).a
        val overlayState = ScreensViewForSectionPage.overlayState
        shareHelper.showShareOverlay(
            article, context, fragment, sectionName, mediaSize, overlayState, fontSizeState, colorState, sizeState,
            composer, articleStable or 0x6d80240
        )
        composer.X(-546331185)
        // The callback is stored through composer.i0 and reused. It is rebuilt only when
        // composer.g(scrollState) returns true or the slot still holds emptyValue. The third
        // argument, 13, is specific to this variant; variant 1 passes 14.
        val densityChanged = composer.g(scrollState)
        var sizeCallback = composer.L()
        if (densityChanged || sizeCallback === emptyValue) {
            sizeCallback = SizeCallbackLambda(scrollState, heightState, 13)
            composer.i0(sizeCallback)
        }
        val onPositioned = sizeCallback as Function1<*, *>
        composer.p(false)
        val textColumnModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.l(
                androidx.compose.ui.layout.a_2.e(modifier, onPositioned), 0.0f, 12f, 1
            ),
            1.0f
        )
        // title column
        val textColumnPolicy = J.y_2.a(arrangement, alignment, composer, 0)
        val textColumnKeyHash = composer.P
        val textColumnLocals = composer.m()
        val textColumnMaterialized = p0.a_2.c(composer, textColumnModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, textColumnPolicy, setMeasurePolicy)
        c0.b.z(composer, textColumnLocals, setLocals)
        if (composer.O || composer.L() != textColumnKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
        }
        c0.b.z(composer, textColumnMaterialized, setModifier)
        val title = article.title
        val titleSize = 21f
        val titleLineHeight: Long
        // Tablets get a 28 sp line height and phones 32 sp, both for a title size of 21.
        if (AppTheme.isTablet) {
            composer.X(1923263209)
            titleLineHeight = TextUnits.dpToSp(28f, composer)
        } else {
            composer.X(1923263817)
            titleLineHeight = TextUnits.dpToSp(32f, composer)
        }
        composer.p(false)
        // The article id is passed only when hasLive is false; live articles pass null.
        ScreensViewForSectionPage.SubtitleText(
            context, title, null, 0L, null, titleSize, Int.MAX_VALUE, true, 0L,
            androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), 5,
            if (!article.hasLive) article.id else null, article.isForAll, titleLineHeight, true, composer,
            819658760, 24576, 284
        )
        ScreensViewForSectionPage.renderArticleLabel(
            context, article, 0.0f, 0L, true, false, article.isForAll, false, false, composer,
            articleChanged or 0x6008, 428
        )
        // These two p(true) calls balance the b0() of the title column and of the overlay box. The
        // related rows below are therefore emitted inside the outer column, which the final
        // p(true) balances.
        composer.p(true)
        composer.p(true)
        val relatedList = article.relatedArticles
        composer.X(-1493496439)
        // A null related list emits no rows, but the surrounding X/p(false) pair still runs.
        if (relatedList != null) {
            for (relatedArticle in relatedList) {
                val relatedChanged = Article.`$stable` shl 3 or 0x40208
                // Each row receives the constructor's relatedArticles list, not
                // article.relatedArticles, which drives this loop.
                ScreensViewForSectionPage.ArticleListRow(
                    context, relatedArticle, relatedArticles, category, pageTag, fragment, sectionName, composer,
                    relatedChanged
                )
            }
        }
        composer.p(false)
        composer.p(true)
    }

    /**
     * Draws full-width media at 0.85 of mediaHeight, then the share overlay, padded title and
     * label, and a column of related cells on the relatedListBackground colour. The four b0()
     * calls are balanced by two composer.p(true) and the two true flags passed to endGroups.
     */
    private fun renderVariant1(composer: c0.o, changed: Int) {
        if ((changed and 0xb) == 2 && composer.B()) {
            composer.R()
            return
        }
        val backgroundShape = w0.H_2.a
        val emptyValue = c0.k_2.a
        val modifier = p0.m_2.a
        val columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val arrangement = J.l_2.c
        val alignment = p0.c_2.I
        // outer layout node
        val columnPolicy = J.y_2.a(arrangement, alignment, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = p0.a_2.c(composer, columnModifier)
        val nodeFactory = O0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = O0.j_2.f
        c0.b.z(composer, columnPolicy, setMeasurePolicy)
        val setLocals = O0.j_2.e
        c0.b.z(composer, columnLocals, setLocals)
        val setKeyHash = O0.j_2.g
        if (composer.O || composer.L() != columnKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = O0.j_2.d
        c0.b.z(composer, columnMaterialized, setModifier)
        val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val context = this.context
        val mediaModifier = androidx.compose.foundation.layout.c_2.f(
            fullWidth, ScreenSizes.mediaHeight(context, 0.85f, true, 8)
        )
        val articleStable = Article.`$stable`
        val articleChanged = articleStable shl 3
        val article = this.article
        ScreensViewForSectionPage.ArticleMedia(context, article, mediaModifier, true, 0, 0, composer, articleChanged or 0xc08, 48)
        // overlay container
        val boxPolicy = J.r_2.d(p0.c_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = p0.a_2.c(composer, modifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, boxPolicy, setMeasurePolicy)
        c0.b.z(composer, boxLocals, setLocals)
        if (composer.O || composer.L() != boxKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        c0.b.z(composer, boxMaterialized, setModifier)
        val shareHelper: ShareHelper2 = SharedInstances.shareHelper
        val mediaSize = (heightState.value as m1.h_2).a
        val overlayState = ScreensViewForSectionPage.overlayState
        shareHelper.showShareOverlay(
            article, context, fragment, sectionName, mediaSize, overlayState, fontSizeState, colorState, sizeState,
            composer, articleStable or 0x6d80240
        )
        composer.X(84378384)
        val densityChanged = composer.g(scrollState)
        var sizeCallback = composer.L()
        if (densityChanged || sizeCallback === emptyValue) {
            sizeCallback = SizeCallbackLambda(scrollState, heightState, 14)
            composer.i0(sizeCallback)
        }
        val onPositioned = sizeCallback as Function1<*, *>
        composer.p(false)
        val positionedModifier = androidx.compose.ui.layout.a_2.e(modifier, onPositioned)
        val tablet = AppTheme.isTablet
        val defaultPadding = 10f
        // Horizontal padding is 16 on tablets and 10 on phones. Top padding is 10 on both.
        val textColumnModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.n(
                positionedModifier, if (tablet) 16f else 10f, defaultPadding, if (tablet) 16f else defaultPadding, 0.0f, 8
            ),
            1.0f
        )
        // title column
        val textColumnPolicy = J.y_2.a(arrangement, alignment, composer, 0)
        val textColumnKeyHash = composer.P
        val textColumnLocals = composer.m()
        val textColumnMaterialized = p0.a_2.c(composer, textColumnModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, textColumnPolicy, setMeasurePolicy)
        c0.b.z(composer, textColumnLocals, setLocals)
        if (composer.O || composer.L() != textColumnKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
        }
        c0.b.z(composer, textColumnMaterialized, setModifier)
        val title = article.title
        val exclusive = article.exclusive
        val titleSize = 18f
        val lineHeight = TextUnits.dpToSp(28f, composer)
        // exclusive is passed to SubtitleText here instead of being drawn as a separate label as
        // in variant 0. The title's bottom padding is 8 on tablets and 12 on phones.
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
        composer.p(true)
        composer.p(true)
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
        val relatedPolicy = J.y_2.a(arrangement, alignment, composer, 0)
        val relatedKeyHash = composer.P
        val relatedLocals = composer.m()
        val relatedMaterialized = p0.a_2.c(composer, relatedModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, relatedPolicy, setMeasurePolicy)
        c0.b.z(composer, relatedLocals, setLocals)
        if (composer.O || composer.L() != relatedKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(relatedKeyHash, composer, relatedKeyHash, setKeyHash)
        }
        c0.b.z(composer, relatedMaterialized, setModifier)
        composer.X(84444111)
        // The 6f J.d_2.d item and the cells are emitted only for a non-null, non-empty list. With
        // an empty list the related column is still emitted, with its background and padding but
        // no children.
        if (article.relatedArticles != null) {
            val relatedCount = article.relatedArticles?.size
            if (relatedCount!! > 0) {
                J.d_2.d(composer, androidx.compose.foundation.layout.a_2.j(modifier, 6f))
                val iterator = article.relatedArticles!!.iterator()
                while (iterator.hasNext()) {
                    val relatedArticle = iterator.next()
                    val relatedChanged = Article.`$stable` shl 3 or 0x40208
                    ScreensViewForSectionPage.ArticleListCell(
                        context, relatedArticle, relatedArticles, category, pageTag, fragment, sectionName, composer,
                        relatedChanged
                    )
                }
            }
        }
        // Balances the composer.X group opened above. The two true flags balance the related
        // column and the outer column.
        ComposerOutlines.endGroups(composer, false, true, true)
    }

    /**
     * Draws a card padded by cardHorizontalPadding and cardVerticalPadding, with cardCornerRadius
     * and the cardBackground colour. The six b0() calls are balanced by four composer.p(true) and
     * the two true flags passed to endGroups.
     */
    private fun renderVariant2(composer: c0.o, changed: Int) {
        if ((changed and 0xb) == 2 && composer.B()) {
            composer.R()
            return
        }
        val backgroundShape = w0.H_2.a
        val emptyValue = c0.k_2.a
        val modifier = p0.m_2.a
        val cardModifier = L6.b.m(
            androidx.compose.foundation.layout.a_2.k(
                modifier, ScreensViewForSectionPage.cardHorizontalPadding, ScreensViewForSectionPage.cardVerticalPadding
            ),
            Q.f_2.a(ScreensViewForSectionPage.cardCornerRadius)
        )
        val cardColors = ColorSets.cardBackground
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            cardModifier, AppTheme.colorsFor(this.context, false, cardColors, composer, 2).surfaces.background, backgroundShape
        )
        val topStart = p0.c_2.a
        // card container
        val cardPolicy = J.r_2.d(topStart, false)
        val cardKeyHash = composer.P
        val cardLocals = composer.m()
        val cardMaterialized = p0.a_2.c(composer, backgroundModifier)
        val nodeFactory = O0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = O0.j_2.f
        c0.b.z(composer, cardPolicy, setMeasurePolicy)
        val setLocals = O0.j_2.e
        c0.b.z(composer, cardLocals, setLocals)
        val setKeyHash = O0.j_2.g
        if (composer.O || composer.L() != cardKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash)
        }
        val setModifier = O0.j_2.d
        c0.b.z(composer, cardMaterialized, setModifier)
        val arrangement = J.l_2.c
        val alignment = p0.c_2.I
        // card content column
        val columnPolicy = J.y_2.a(arrangement, alignment, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = p0.a_2.c(composer, modifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, columnPolicy, setMeasurePolicy)
        c0.b.z(composer, columnLocals, setLocals)
        if (composer.O || composer.L() != columnKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        c0.b.z(composer, columnMaterialized, setModifier)
        val mediaBoxModifier = androidx.compose.foundation.layout.c_2.r(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3
        )
        // media container
        val mediaBoxPolicy = J.r_2.d(topStart, false)
        val mediaBoxKeyHash = composer.P
        val mediaBoxLocals = composer.m()
        val mediaBoxMaterialized = p0.a_2.c(composer, mediaBoxModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, mediaBoxPolicy, setMeasurePolicy)
        c0.b.z(composer, mediaBoxLocals, setLocals)
        if (composer.O || composer.L() != mediaBoxKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(mediaBoxKeyHash, composer, mediaBoxKeyHash, setKeyHash)
        }
        c0.b.z(composer, mediaBoxMaterialized, setModifier)
        val article = this.article
        val images = article.articlePageData?.articlePageMainMedia?.images
        val context = this.context
        // a gallery is shown when the main media has images, otherwise the plain article media
        if (images != null && article.articlePageData?.articlePageMainMedia?.images!!.size > 0) {
            composer.X(-1213176367)
            GalleryViews.MainMediaGallery(context, article, 1.0f, false, true, composer, Article.`$stable` shl 3 or 0x6c08, 0)
            composer.p(false)
        } else {
            composer.X(-1212866801)
            ScreensViewForSectionPage.ArticleMedia(
                context, article,
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), ScreenSizes.mediaHeight(context, 1.0f, true, 8)
                ),
                true, 0, 0, composer, Article.`$stable` shl 3 or 0xc08, 48
            )
            composer.p(false)
        }
        // Balances the media container, so the overlay box that follows is its sibling, not its
        // child.
        composer.p(true)
        // overlay container
        val overlayBoxPolicy = J.r_2.d(topStart, false)
        val overlayBoxKeyHash = composer.P
        val overlayBoxLocals = composer.m()
        val overlayBoxMaterialized = p0.a_2.c(composer, modifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, overlayBoxPolicy, setMeasurePolicy)
        c0.b.z(composer, overlayBoxLocals, setLocals)
        if (composer.O || composer.L() != overlayBoxKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(overlayBoxKeyHash, composer, overlayBoxKeyHash, setKeyHash)
        }
        c0.b.z(composer, overlayBoxMaterialized, setModifier)
        val shareHelper: ShareHelper2 = SharedInstances.shareHelper
        val mediaSize = (heightState.value as m1.h_2).a
        val overlayState = ScreensViewForSectionPage.overlayState
        val articleStable = Article.`$stable`
        // This variant passes pageTag where the other two pass sectionName.
        shareHelper.showShareOverlay(
            article, context, fragment, pageTag, mediaSize, overlayState, fontSizeState, colorState, sizeState,
            composer, articleStable or 0x6d80240
        )
        val wrapModifier = androidx.compose.foundation.layout.c_2.r(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3
        )
        composer.X(-1563111468)
        val densityChanged = composer.g(scrollState)
        var sizeCallback = composer.L()
        if (densityChanged || sizeCallback === emptyValue) {
            // Uses CardSizeCallbackLambda rather than SizeCallbackLambda, with the same caching
            // rule as the other variants.
            sizeCallback = CardSizeCallbackLambda(scrollState, heightState, 1)
            composer.i0(sizeCallback)
        }
        val onPositioned = sizeCallback as Function1<*, *>
        composer.p(false)
        val textColumnModifier = androidx.compose.ui.layout.a_2.e(wrapModifier, onPositioned)
        // title column
        val textColumnPolicy = J.y_2.a(arrangement, alignment, composer, 0)
        val textColumnKeyHash = composer.P
        val textColumnLocals = composer.m()
        val textColumnMaterialized = p0.a_2.c(composer, textColumnModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, textColumnPolicy, setMeasurePolicy)
        c0.b.z(composer, textColumnLocals, setLocals)
        if (composer.O || composer.L() != textColumnKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
        }
        c0.b.z(composer, textColumnMaterialized, setModifier)
        val title = article.title
        val exclusive = article.exclusive
        val titleSize = 18f
        val lineHeight = TextUnits.dpToSp(28f, composer)
        val articleId = if (!article.hasLive) article.id else null
        val defaultPadding = 10f
        val tablet = AppTheme.isTablet
        val startPadding = if (tablet) 16f else defaultPadding
        val endPadding = if (tablet) 16f else defaultPadding
        // Start and end padding are 16 on tablets and 10 on phones.
        ScreensViewForSectionPage.SubtitleText(
            context, title, exclusive, 0L, null, titleSize, Int.MAX_VALUE, false, 0L,
            androidx.compose.foundation.layout.a_2.m(modifier, startPadding, defaultPadding, endPadding, 2), 0,
            articleId, false, lineHeight, true, composer, 1769480, 24576, 5528
        )
        val rowModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3),
            if (tablet) 16f else defaultPadding, 5f, if (tablet) 16f else defaultPadding, defaultPadding
        )
        // label row
        val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = p0.a_2.c(composer, rowModifier)
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        c0.b.z(composer, rowPolicy, setMeasurePolicy)
        c0.b.z(composer, rowLocals, setLocals)
        if (composer.O || composer.L() != rowKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        c0.b.z(composer, rowMaterialized, setModifier)
        ScreensViewForSectionPage.renderArticleLabel(
            context, article, 0.0f, 0L, false, false, false, false, false, composer, articleStable shl 3 or 8, 508
        )
        // These balance the label row, the title column and the overlay box. Related items are
        // then emitted inside the card's content column, which endGroups balances together with
        // the card.
        composer.p(true)
        composer.p(true)
        composer.p(true)
        composer.X(1902076929)
        // Null and empty lists are handled as in variant 1, but no 6f item precedes the first
        // entry.
        if (article.relatedArticles != null) {
            val relatedCount = article.relatedArticles?.size
            if (relatedCount!! > 0) {
                val iterator = article.relatedArticles!!.iterator()
                while (iterator.hasNext()) {
                    val relatedArticle = iterator.next()
                    val relatedChanged = Article.`$stable` shl 3 or 0x40208
                    // The argument order differs from the other variants' list items: sectionName
                    // comes before category, and pageTag comes after fragment.
                    ScreensViewForSectionPage.ArticleListFragmentView(
                        context, relatedArticle, relatedArticles, sectionName, category, fragment, pageTag, composer,
                        relatedChanged
                    )
                }
            }
        }
        ComposerOutlines.endGroups(composer, false, true, true)
    }
}
