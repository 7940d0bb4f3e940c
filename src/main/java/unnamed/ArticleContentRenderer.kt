package unnamed

import android.content.Context
import com.renvevik.R
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.ArticleItemEffectsKt
import com.renvevik.util.ArticleItemType
import common.ArticleOverlay
import common.ImageSizes
import common.TextSizes
import media.ArticleMedia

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
    val pageState: c0.W_2,
    val expandedState: c0.W_2,
    val selectedState: c0.W_2,
    val density: m1.c_2,
    val sizeState: c0.W_2,
    val layoutVariant: Int
) : Function2<Any?, Any?, Any?> {

    constructor(
        context: Context,
        article: Article,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        pageState: c0.W_2,
        expandedState: c0.W_2,
        selectedState: c0.W_2,
        density: m1.c_2,
        sizeState: c0.W_2
    ) : this(article, context, fragment, sectionName, pageState, expandedState, selectedState, density, sizeState, 6)

    private fun renderArticleHeader(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        // Nothing changed and the composer allows skipping this group.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val base = p0.m_2.a
            val outerModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val topStart = p0.c_2.a
            val outerPolicy = J.r_2.d(topStart, false)
            val outerHash = composer.P
            val outerLocals = composer.m()
            val outerMaterialized = p0.a_2.c(composer, outerModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, outerPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, outerLocals, setLocals)
            val setHash = O0.j_2.g
            if (composer.O || composer.L() != outerHash) {
                A1.c_2.r(outerHash, composer, outerHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, outerMaterialized, setModifier)
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as m1.h_2).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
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
            val columnModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
            composer.X(1278904206)
            val changed = composer.g(density)
            var sizeCallback = composer.L()
            if (changed || sizeCallback === c0.k_2.a) {
                sizeCallback = SizeStateUpdater(density, sizeState, 5)
                composer.i0(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.p(false)
            val positionedModifier = androidx.compose.ui.layout.a_2.e(columnModifier, onPositioned)
            val vertical = J.l_2.c
            val start = p0.c_2.I
            val columnPolicy = J.y_2.a(vertical, start, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, positionedModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            c0.b.z(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b.z(composer, columnMaterialized, setModifier)
            val mediaModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val mediaPolicy = J.r_2.d(topStart, false)
            val mediaHash = composer.P
            val mediaLocals = composer.m()
            val mediaMaterialized = p0.a_2.c(composer, mediaModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, mediaPolicy, setMeasurePolicy)
            c0.b.z(composer, mediaLocals, setLocals)
            if (composer.O || composer.L() != mediaHash) {
                A1.c_2.r(mediaHash, composer, mediaHash, setHash)
            }
            c0.b.z(composer, mediaMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            var label: String? = null
            val embedUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
            // YouTube video first, then an image gallery, else the plain article image.
            run media@{
                if (embedUrl != null) {
                    val mediaType = article.articlePageData?.articlePageMainMedia?.mediaType
                    if (mediaType == "YouTube") {
                        composer.X(-535952834)
                        val videoUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                        ArticleComposables.YouTubePlayer(ArticleComposables.youTubeSource(videoUrl!!), composer, 0)
                        composer.p(false)
                        return@media
                    }
                }
                val images = article.articlePageData?.articlePageMainMedia?.images
                if (images != null) {
                    val galleryImages = article.articlePageData?.articlePageMainMedia?.images
                    if (galleryImages!!.size > 0) {
                        composer.X(-535657094)
                        ArticleMedia.ImageGallery(context, article, 1.333f, false, false, composer, (stable shl 3) or 8, 24)
                        composer.p(false)
                        return@media
                    }
                }
                composer.X(-535543541)
                ArticleComposables.ArticleImage(context, article,
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                        ImageSizes.imageHeight(context, 1.333f, true, 8)), true, 0, 0, composer, (stable shl 3) or 0xc08, 48)
                composer.p(false)
            }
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
                val exclusive = article.exclusive
                if (exclusive != null && exclusive.length != 0) {
                    label = article.exclusive
                }
            }
            composer.X(1229685791)
            val rectangle = w0.H_2.a
            if (label != null) {
                val bottomStart = p0.c_2.i
                if (showCounter) {
                    composer.X(-534393193)
                    val counterModifier = boxScope.a(base, bottomStart)
                    val counterPolicy = J.r_2.d(topStart, false)
                    val counterHash = composer.P
                    val counterLocals = composer.m()
                    val counterMaterialized = p0.a_2.c(composer, counterModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, counterPolicy, setMeasurePolicy)
                    c0.b.z(composer, counterLocals, setLocals)
                    if (composer.O || composer.L() != counterHash) {
                        A1.c_2.r(counterHash, composer, counterHash, setHash)
                    }
                    c0.b.z(composer, counterMaterialized, setModifier)
                    ArticleMedia.CounterBadge(context, article, composer, (stable shl 3) or 8)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.X(-534078760)
                    val labelModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(boxScope.a(base, bottomStart),
                            y6.f_2.j(2131100745, composer), rectangle), 10f, 3)
                    val textColor = w0.q_2.e
                    val labelFont = AppFonts.labelFont
                    val fontSize: Float
                    if (AppTheme.isLargeScreen) {
                        composer.X(1229717298)
                        fontSize = 16f
                    } else {
                        composer.X(1229717906)
                        fontSize = 14f
                    }
                    val labelSize = TextSizes.scaledSp(fontSize, composer)
                    composer.p(false)
                    W.u2_2.b(label, labelModifier, textColor, labelSize, d1.t_2.v, labelFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196992,
                            3072, 122768)
                    composer.p(false)
                }
            }
            composer.p(false)
            val gradientModifier = boxScope.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    80f), topStart)
            val shadeColor = w0.H_2.e(2147483648L)
            val clearColor = w0.H_2.c(0)
            J.r_2.a(androidx.compose.foundation.a_2.a(gradientModifier, v8.C_2.g(listOf(w0.q_2(shadeColor), w0.q_2(clearColor)))), composer, 0)
            composer.p(true)
            val panelModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.b(base,
                    AppTheme.colors(context, false, ThemeSlots.mainHeaderPanel, composer, 2).surfaces.card, rectangle), 1.0f), 3)
            val panelPolicy = J.y_2.a(vertical, start, composer, 0)
            val panelHash = composer.P
            val panelLocals = composer.m()
            val panelMaterialized = p0.a_2.c(composer, panelModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, panelPolicy, setMeasurePolicy)
            c0.b.z(composer, panelLocals, setLocals)
            if (composer.O || composer.L() != panelHash) {
                A1.c_2.r(panelHash, composer, panelHash, setHash)
            }
            c0.b.z(composer, panelMaterialized, setModifier)
            val title = article.title
            val titleSize = TextSizes.scaledSp(32f, composer)
            val inset = 7f
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, 22f, Int.MAX_VALUE, false, 0L,
                    androidx.compose.foundation.layout.a_2.m(base, inset, inset, inset, 12f), 0, null, false, titleSize, false, composer,
                    807075848, 0, 23964)
            val noInset = 0f
            val rowModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(base,
                    inset, noInset, inset, noInset), 1.0f), 3)
            val alignCenterY = p0.c_2.G
            val rowPolicy = J.s0_2.a(J.l_2.a, alignCenterY, composer, 48)
            val rowHash = composer.P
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
            if (composer.O || composer.L() != rowHash) {
                A1.c_2.r(rowHash, composer, rowHash, setHash)
            }
            c0.b.z(composer, rowMaterialized, setModifier)
            val shiftedStable = stable shl 3
            ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, false, false, false, false, false, composer, shiftedStable or 8, 508)
            ArticleComposables.ArticleExtras(context, article, 0L, true, composer, shiftedStable or 0xc08, 4)
            composer.p(true)
            composer.p(true)
            J.d_2.d(composer,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
                    1.0f), 10f), AppTheme.colors(context, false, ThemeSlots.mainHeaderDivider, composer, 2).surfaces.card, rectangle))
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    private fun renderTitleSection(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as m1.h_2).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.Register(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, composer, stable or 0x6d80240)
            val base = p0.m_2.a
            val rowModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            composer.X(-1248369361)
            val changed = composer.g(density)
            var sizeCallback = composer.L()
            if (changed || sizeCallback === c0.k_2.a) {
                sizeCallback = SizeStateUpdater(density, sizeState, 7)
                composer.i0(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.p(false)
            val positionedModifier = androidx.compose.ui.layout.a_2.e(rowModifier, onPositioned)
            val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = p0.a_2.c(composer, positionedModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, rowPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, rowLocals, setLocals)
            val setHash = O0.j_2.g
            if (composer.O || composer.L() != rowHash) {
                A1.c_2.r(rowHash, composer, rowHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, rowMaterialized, setModifier)
            val spacing = 12f
            val columnModifier = androidx.compose.foundation.layout.a_2.m(base, spacing, spacing, spacing, spacing)
                    .e(androidx.compose.foundation.layout.c_2.c)
            val columnPolicy = J.y_2.a(J.l_2.g(spacing), p0.c_2.I, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, columnModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            c0.b.z(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b.z(composer, columnMaterialized, setModifier)
            val title = article.title
            val titleFont = AppFonts.titleFont
            val titleSize = TextSizes.scaledSp(32f, composer)
            val forAll = article.isForAll
            ArticleComposables.ArticleTitle(context, title, null, 0L, titleFont, 21f, Int.MAX_VALUE, false, 0L, null, 0, null, forAll, titleSize, true, composer,
                    1769480, 24576, 3980)
            ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, false, false, article.isForAll, false, false, composer, (stable shl 3) or 8, 444)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    private fun renderExclusiveTitle(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as m1.h_2).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
            val base = p0.m_2.a
            val fillModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            composer.X(-1120193035)
            val changed = composer.g(density)
            var sizeCallback = composer.L()
            if (changed || sizeCallback === c0.k_2.a) {
                sizeCallback = SizeStateUpdater(density, sizeState, 15)
                composer.i0(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.p(false)
            val positionedModifier = androidx.compose.ui.layout.a_2.e(fillModifier, onPositioned)
            val vertical = J.l_2.c
            val columnPolicy = J.y_2.a(vertical, p0.c_2.I, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, positionedModifier)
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
            val setHash = O0.j_2.g
            if (composer.O || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, columnMaterialized, setModifier)
            val imageBase = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val imageModifier = androidx.compose.foundation.layout.c_2.f(imageBase, ImageSizes.imageHeight(context, 1.0f, true, 8))
            val shiftedStable = stable shl 3
            ArticleComposables.ArticleImage(context, article, imageModifier, true, 0, 0, composer, shiftedStable or 0xc08, 48)
            val surfaces = AppTheme.colors(context, false, ThemeSlots.captionPanel, composer, 2).surfaces
            val rectangle = w0.H_2.a
            val panel = androidx.compose.foundation.a_2.b(base, surfaces.card, rectangle)
            val inset = 10f
            val captionModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(panel, inset, inset,
                    inset, 15f), 1.0f)
            val captionPolicy = J.y_2.a(vertical, p0.c_2.J, composer, 48)
            val captionHash = composer.P
            val captionLocals = composer.m()
            val captionMaterialized = p0.a_2.c(composer, captionModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, captionPolicy, setMeasurePolicy)
            c0.b.z(composer, captionLocals, setLocals)
            if (composer.O || composer.L() != captionHash) {
                A1.c_2.r(captionHash, composer, captionHash, setHash)
            }
            c0.b.z(composer, captionMaterialized, setModifier)
            composer.X(1349629296)
            val exclusive = article.exclusive
            if (exclusive != null) {
                val currentExclusive = article.exclusive
                if (currentExclusive?.trim() != "") {
                    val exclusiveModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, inset, 7)
                    val exclusiveText = article.exclusive!!
                    val exclusiveColor = AppTheme.colors(context, false, ThemeSlots.captionExclusive, composer, 2).labelColor
                    val labelFont = AppFonts.labelFont
                    W.u2_2.b(exclusiveText, exclusiveModifier, exclusiveColor, TextSizes.scaledSp(16f, composer), d1.t_2.v, labelFont, 0L, null, null, 0L, 0, false, 2, 0,
                            null, null, composer, 196656, 3072, 122768)
                }
            }
            composer.p(false)
            val title = article.title
            val titleFontSize = 24f
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, titleFontSize, Int.MAX_VALUE, false, 0L,
                    androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, 20f, 7), 3,
                    if (!article.hasLive) article.id else null, article.isForAll, 0L, true, composer, 807075848, 24576, 8604)
            ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, false, false, article.isForAll, false, false, composer, shiftedStable or 8, 444)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    private fun renderImageCard(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as m1.h_2).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            val flags = 0x6d80040 or stable or (SectionPageFragmentCompose.`$stable` shl 6)
            tracker.Register(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, composer, flags)
            val base = p0.m_2.a
            val rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    120f)
            composer.X(-403404155)
            val changed = composer.g(density)
            var sizeCallback = composer.L()
            if (changed || sizeCallback === c0.k_2.a) {
                sizeCallback = SizeStateUpdater(density, sizeState, 16)
                composer.i0(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.p(false)
            val positionedModifier = androidx.compose.ui.layout.a_2.e(rowModifier, onPositioned)
            val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = p0.a_2.c(composer, positionedModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, rowPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, rowLocals, setLocals)
            val setHash = O0.j_2.g
            if (composer.O || composer.L() != rowHash) {
                A1.c_2.r(rowHash, composer, rowHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, rowMaterialized, setModifier)
            val boxModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.j(base,
                    12f), 128f), 96f)
            val boxPolicy = J.r_2.d(p0.c_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = p0.a_2.c(composer, boxModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, boxPolicy, setMeasurePolicy)
            c0.b.z(composer, boxLocals, setLocals)
            if (composer.O || composer.L() != boxHash) {
                A1.c_2.r(boxHash, composer, boxHash, setHash)
            }
            c0.b.z(composer, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            composer.X(1822743525)
            if (article.image != null) {
                val image = article.image!!
                if (image.trim() != "") {
                    ArticleComposables.ArticleImage(context, article, androidx.compose.foundation.layout.c_2.c, false, 0, 0, composer, (stable shl 3) or 0xd88, 48)
                }
            }
            composer.p(false)
            val playIcon = C6.b.p(R.drawable.ic_play_acc, composer)
            val iconSize = 60f
            q8.b.b(playIcon, "",
                    androidx.compose.foundation.a_2.f(boxScope.a(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(base,
                    iconSize), iconSize), p0.c_2.e), false, null, ArticleClickAction(fragment, article, 0), 7), null, null, 0.0f, null, composer, 56, 120)
            composer.p(true)
            c0.b.a(P0.t0_2.n.a(AppTheme.layoutDirection), k0.h_2.e(-593541550, ArticleOverlay(article, 2), composer), composer, 56)
            composer.p(true)
        }
        return Unit
    }

    private fun renderImageWithLabel(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val base = p0.m_2.a
            val frameBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val frameColor = AppTheme.colors(context, false, ThemeSlots.frameBackground, composer, 2).frameColor
            val rectangle = w0.H_2.a
            val frameModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(frameBase, frameColor, rectangle), 12f, 6)
            val boxPolicy = J.r_2.d(p0.c_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = p0.a_2.c(composer, frameModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, boxPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, boxLocals, setLocals)
            val setHash = O0.j_2.g
            if (composer.O || composer.L() != boxHash) {
                A1.c_2.r(boxHash, composer, boxHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, boxMaterialized, setModifier)
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as m1.h_2).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
            composer.X(768706464)
            val changed = composer.g(density)
            var sizeCallback = composer.L()
            if (changed || sizeCallback === c0.k_2.a) {
                sizeCallback = SizeStateUpdater(density, sizeState, 18)
                composer.i0(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.p(false)
            val positionedModifier = androidx.compose.ui.layout.a_2.e(base, onPositioned)
            val vertical = J.l_2.c
            val columnPolicy = J.y_2.a(vertical, p0.c_2.I, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, positionedModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            c0.b.z(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b.z(composer, columnMaterialized, setModifier)
            val shiftedStable = stable shl 3
            ArticleComposables.ArticleImage(context, article,
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    ImageSizes.wideImageHeight(context, 1.77f, true, 12)), true, 0, 0, composer, shiftedStable or 0xc08, 48)
            val panel = androidx.compose.foundation.a_2.b(base, AppTheme.colors(context, false, ThemeSlots.framePanel, composer, 2).panelColor, rectangle)
            val sideInset = 30f
            val inset = 10f
            val captionModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(panel, sideInset, inset,
                    sideInset, 15f), 1.0f)
            val captionPolicy = J.y_2.a(vertical, p0.c_2.J, composer, 48)
            val captionHash = composer.P
            val captionLocals = composer.m()
            val captionMaterialized = p0.a_2.c(composer, captionModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, captionPolicy, setMeasurePolicy)
            c0.b.z(composer, captionLocals, setLocals)
            if (composer.O || composer.L() != captionHash) {
                A1.c_2.r(captionHash, composer, captionHash, setHash)
            }
            c0.b.z(composer, captionMaterialized, setModifier)
            composer.X(2122383194)
            if (article.exclusive != null) {
                val exclusive = article.exclusive
                if (exclusive?.trim() != "") {
                    val exclusiveModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, inset, 7)
                    val exclusiveText = article.exclusive!!
                    val exclusiveColor = AppTheme.colors(context, false, ThemeSlots.frameExclusive, composer, 2).highlightColor
                    val labelFont = AppFonts.labelFont
                    W.u2_2.b(exclusiveText, exclusiveModifier, exclusiveColor, TextSizes.scaledSp(14f, composer), d1.t_2.v, labelFont, 0L, null, null, 0L, 0, false, 2, 0,
                            null, null, composer, 196656, 3072, 122768)
                }
            }
            composer.p(false)
            ArticleComposables.ArticleTitle(context, article.title, null, 0L, null, 18f, Int.MAX_VALUE, false, AppTheme.colors(context, false, ThemeSlots.frameTitle, composer, 2).titleColor,
                    androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, inset, 7), 3, null, false, 0L, false, composer,
                    807075848, 0, 30876)
            ArticleComposables.ArticleMeta(context, article, 0.0f, AppTheme.colors(context, false, ThemeSlots.frameMeta, composer, 2).titleColor, false, false, false, false, false, composer, shiftedStable or 8,
                    500)
            A1.c_2.u(composer, true, true, true)
        }
        return Unit
    }

    private fun renderFeaturedBlock(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as m1.h_2).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
            val base = p0.m_2.a
            val fillModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val spacing = 7f
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(fillModifier, 0.0f, 0.0f, 0.0f, spacing, 7)
            val surfaces = AppTheme.colors(context, false, ThemeSlots.featuredCard, composer, 2).surfaces
            val rectangle = w0.H_2.a
            val cardModifier = androidx.compose.foundation.a_2.b(paddedModifier, surfaces.card, rectangle)
            composer.X(-1987042771)
            val changed = composer.g(density)
            var sizeCallback = composer.L()
            if (changed || sizeCallback === c0.k_2.a) {
                sizeCallback = SizeStateUpdater(density, sizeState, 23)
                composer.i0(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.p(false)
            val positionedModifier = androidx.compose.ui.layout.a_2.e(cardModifier, onPositioned)
            val vertical = J.l_2.c
            val start = p0.c_2.I
            val columnPolicy = J.y_2.a(vertical, start, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, positionedModifier)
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
            val setHash = O0.j_2.g
            if (composer.O || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, columnMaterialized, setModifier)
            val boxModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val boxPolicy = J.r_2.d(p0.c_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = p0.a_2.c(composer, boxModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, boxPolicy, setMeasurePolicy)
            c0.b.z(composer, boxLocals, setLocals)
            if (composer.O || composer.L() != boxHash) {
                A1.c_2.r(boxHash, composer, boxHash, setHash)
            }
            c0.b.z(composer, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            val imageModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    ImageSizes.imageHeight(context, 1.727f, false, 12))
            val shiftedStable = stable shl 3
            ArticleComposables.ArticleImage(context, article, imageModifier, true, 0, 0, composer, shiftedStable or 0xc08, 48)
            composer.X(-697449107)
            val exclusive = article.exclusive
            if (exclusive != null) {
                val currentExclusive = article.exclusive
                if (currentExclusive?.trim() != "") {
                    val exclusiveModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(boxScope.a(base,
                            p0.c_2.i), AppTheme.colors(context, false, ThemeSlots.featuredExclusive, composer, 2).texts.exclusive, rectangle), 10f, 3)
                    val exclusiveText = article.exclusive!!
                    val textColor = w0.q_2.e
                    val labelFont = AppFonts.labelFont
                    W.u2_2.b(exclusiveText, exclusiveModifier, textColor, TextSizes.scaledSp(14f, composer), d1.t_2.v, labelFont, 0L, null, null, 0L, 0, false, 1, 0,
                            null, null, composer, 196992, 3072, 122768)
                }
            }
            composer.p(false)
            composer.p(true)
            val titleModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(base, spacing, spacing,
                    spacing, 10f), 1.0f)
            val titlePolicy = J.y_2.a(J.l_2.g(12f), start, composer, 6)
            val titleHash = composer.P
            val titleLocals = composer.m()
            val titleMaterialized = p0.a_2.c(composer, titleModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, titlePolicy, setMeasurePolicy)
            c0.b.z(composer, titleLocals, setLocals)
            if (composer.O || composer.L() != titleHash) {
                A1.c_2.r(titleHash, composer, titleHash, setHash)
            }
            c0.b.z(composer, titleMaterialized, setModifier)
            val title = article.title
            val titleFontSize = 20f
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, titleFontSize, Int.MAX_VALUE, false, 0L, null, 0,
                    if (!article.hasLive) article.id else null, false, 0L, true, composer, 1769480, 24576, 14236)
            ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, true, false, false, false, false, composer, shiftedStable or 0x6008, 492)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    private fun renderExclusiveSummary(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val base = p0.m_2.a
            val fillModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val boxPolicy = J.r_2.d(p0.c_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = p0.a_2.c(composer, fillModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, boxPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, boxLocals, setLocals)
            val setHash = O0.j_2.g
            if (composer.O || composer.L() != boxHash) {
                A1.c_2.r(boxHash, composer, boxHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, boxMaterialized, setModifier)
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as m1.h_2).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.Register(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, composer, stable or 0x6d80240)
            val cardBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val surfaces = AppTheme.colors(context, false, ThemeSlots.summaryCard, composer, 2).surfaces
            val rectangle = w0.H_2.a
            val cardModifier = androidx.compose.foundation.a_2.b(cardBase, surfaces.card, rectangle)
            composer.X(-1945113523)
            val changed = composer.g(density)
            var sizeCallback = composer.L()
            if (changed || sizeCallback === c0.k_2.a) {
                sizeCallback = SizeStateUpdater(density, sizeState, 25)
                composer.i0(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.p(false)
            val positionedModifier = androidx.compose.ui.layout.a_2.e(cardModifier, onPositioned)
            val start = p0.c_2.I
            val columnPolicy = J.y_2.a(J.l_2.c, start, composer, 48)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, positionedModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            c0.b.z(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b.z(composer, columnMaterialized, setModifier)
            composer.X(-1628920960)
            if (article.exclusive != null) {
                val exclusive = article.exclusive
                if (exclusive?.trim() != "") {
                    val exclusiveInset = 12f
                    val exclusiveModifier = androidx.compose.foundation.layout.a_2.n(base, exclusiveInset, 20f, exclusiveInset, 0.0f, 8)
                    val exclusiveText = article.exclusive!!
                    val exclusiveColor = AppTheme.colors(context, false, ThemeSlots.summaryExclusive, composer, 2).labelColor
                    val labelFont = AppFonts.labelFont
                    val exclusiveSize = TextSizes.scaledSp(16f, composer)
                    val lineHeight = TextSizes.scaledSp(24f, composer)
                    W.u2_2.b(exclusiveText, exclusiveModifier, exclusiveColor, exclusiveSize, d1.t_2.v, labelFont, 0L, null, k1.k_2(5), lineHeight, 0, false, 1, 0, null,
                            null, composer, 196608, 3072, 121232)
                }
            }
            composer.p(false)
            val title = article.title
            val titleFontSize = 28f
            val titleSize: Long
            if (AppTheme.isLargeScreen) {
                composer.X(-1628893294)
                titleSize = TextSizes.scaledSp(34f, composer)
            } else {
                composer.X(-1628892686)
                titleSize = TextSizes.scaledSp(32f, composer)
            }
            composer.p(false)
            val verticalInset = 2f
            val horizontalInset = 12f
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, titleFontSize, Int.MAX_VALUE, false, 0L,
                    androidx.compose.foundation.layout.a_2.m(base, horizontalInset, verticalInset, horizontalInset, verticalInset), 5, null, false, titleSize, false, composer, 1769480,
                    0, 22940)
            val rowModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(base,
                    horizontalInset, 0f, horizontalInset, 25f), 1.0f), 3)
            val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.G, composer, 54)
            val rowHash = composer.P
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
            if (composer.O || composer.L() != rowHash) {
                A1.c_2.r(rowHash, composer, rowHash, setHash)
            }
            c0.b.z(composer, rowMaterialized, setModifier)
            val flags = (stable shl 3) or 8
            ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, false, false, false, false, false, composer, flags, 508)
            ArticleComposables.ArticleExtras(context, article, 0L, false, composer, flags, 12)
            A1.c_2.u(composer, true, true, true)
        }
        return Unit
    }

    private fun renderCommentsRow(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as m1.h_2).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.Register(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, composer, stable or 0x6d80240)
            val base = p0.m_2.a
            val rowBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val inset = 16f
            val rowModifier = androidx.compose.foundation.layout.a_2.n(rowBase, inset, 0.0f, 0.0f, 0.0f, 14)
            composer.X(64162155)
            val changed = composer.g(density)
            var sizeCallback = composer.L()
            if (changed || sizeCallback === c0.k_2.a) {
                sizeCallback = SizeStateUpdater(density, sizeState, 26)
                composer.i0(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.p(false)
            val positionedModifier = androidx.compose.ui.layout.a_2.e(rowModifier, onPositioned)
            val horizontalStart = J.l_2.a
            val alignTop = p0.c_2.F
            val rowPolicy = J.s0_2.a(horizontalStart, alignTop, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = p0.a_2.c(composer, positionedModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, rowPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, rowLocals, setLocals)
            val setHash = O0.j_2.g
            if (composer.O || composer.L() != rowHash) {
                A1.c_2.r(rowHash, composer, rowHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, rowMaterialized, setModifier)
            val circleSize = 100f
            composer.X(490579059)
            val largeScreen = AppTheme.isLargeScreen
            val brush: w0.m_2
            if (largeScreen) {
                // Radial gradient behind the thumbnail, centred at (0.5, 0.75) of the circle size.
                val radius = density.c0(circleSize)
                val stops = arrayOf(
                    Pair(0.08f, w0.q_2(w0.H_2.e(4293388263L))),
                    Pair(0.8f, w0.q_2(w0.H_2.e(4287269514L)))
                )
                brush = v8.C_2.e(stops,
                        ((0.5f * radius).toRawBits().toLong() shl 32)
                        or ((0.75f * radius).toRawBits().toLong() and 0xffffffffL), radius * 0.8f)
            } else {
                brush = w0.O_2(AppTheme.colors(context, false, ThemeSlots.thumbnailCircle, composer, 2).surfaces.circle)
            }
            composer.p(false)
            val thumbnailSize = 92f
            val thumbnailModifier = androidx.compose.foundation.a_2.a(L6.b.m(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(base,
                    thumbnailSize), thumbnailSize), Q.f_2.a), brush)
            val alignCenterY = p0.c_2.G
            val alignedThumbnail = D5.c_2.k(alignCenterY, thumbnailModifier)
            val shiftedStable = stable shl 3
            ArticleComposables.ArticleImage(context, article, alignedThumbnail, false, 92, 92, composer, shiftedStable or 0x36c08, 0)
            val smallInset = 7f
            val columnModifier = androidx.compose.foundation.layout.a_2.m(base, inset, inset, smallInset, inset)
                    .e(androidx.compose.foundation.layout.c_2.c)
            val columnPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, columnModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            c0.b.z(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b.z(composer, columnMaterialized, setModifier)
            val metaColor = AppTheme.colors(context, false, ThemeSlots.thumbnailMeta, composer, 2).labelColor
            val metaSize = 14f
            ArticleComposables.ArticleMeta(context, article, metaSize, metaColor, false, false, false, true, false, composer, shiftedStable or 0xc00188, 368)
            val title = article.title
            val liveId = if (!article.hasLive) article.id else null
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, inset, Int.MAX_VALUE, false, 0L,
                    androidx.compose.foundation.layout.a_2.n(base, 0.0f, smallInset, 0.0f, 0.0f, 13), 0, liveId, false, 0L, false, composer,
                    807075848, 0, 30108)
            val countsModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 8f, 0.0f, 0.0f, 13)
            val countsPolicy = J.s0_2.a(horizontalStart, alignTop, composer, 0)
            val countsHash = composer.P
            val countsLocals = composer.m()
            val countsMaterialized = p0.a_2.c(composer, countsModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, countsPolicy, setMeasurePolicy)
            c0.b.z(composer, countsLocals, setLocals)
            if (composer.O || composer.L() != countsHash) {
                A1.c_2.r(countsHash, composer, countsHash, setHash)
            }
            c0.b.z(composer, countsMaterialized, setModifier)
            val commentsCount = article.commentsCount
            composer.X(-858627045)
            if (commentsCount != null) {
                composer.X(-858625459)
                if (commentsCount != "0") {
                    q8.b.b(C6.b.p(AppTheme.icons(context, false, ThemeSlots.thumbnailCommentsIcon, composer, 2).comments, composer), "",
                            D5.c_2.k(alignCenterY,
                            androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(base, metaSize),
                            metaSize)), null, null, 0.0f, null, composer, 56, 120)
                    val countModifier = D5.c_2.k(alignCenterY, androidx.compose.foundation.layout.a_2.n(base, 2f, 0.0f, 0.0f, 0.0f, 14))
                    val texts = AppTheme.colors(context, false, ThemeSlots.thumbnailComments, composer, 2).texts
                    val labelFont = AppFonts.labelFont
                    val bold = d1.t_2.v
                    val countSize = TextSizes.scaledSp(metaSize, composer)
                    W.u2_2.b(commentsCount, countModifier, texts.comments, countSize, bold, labelFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                            196608, 3072, 122768)
                }
                composer.p(false)
            }
            A1.c_2.v(composer, false, true, true, true)
        }
        return Unit
    }

    private fun renderRelatedSection(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val base = p0.m_2.a
            val fillModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val topStart = p0.c_2.a
            val outerPolicy = J.r_2.d(topStart, false)
            val outerHash = composer.P
            val outerLocals = composer.m()
            val outerMaterialized = p0.a_2.c(composer, fillModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, outerPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composer, outerLocals, setLocals)
            val setHash = O0.j_2.g
            if (composer.O || composer.L() != outerHash) {
                A1.c_2.r(outerHash, composer, outerHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, outerMaterialized, setModifier)
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as m1.h_2).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
            composer.X(-219538802)
            val changed = composer.g(density)
            var sizeCallback = composer.L()
            val empty = c0.k_2.a
            if (changed || sizeCallback === empty) {
                sizeCallback = SizeStateUpdater(density, sizeState, 27)
                composer.i0(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.p(false)
            val positionedModifier = androidx.compose.ui.layout.a_2.e(base, onPositioned)
            val horizontalStart = J.l_2.a
            val alignTop = p0.c_2.F
            val rowPolicy = J.s0_2.a(horizontalStart, alignTop, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = p0.a_2.c(composer, positionedModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, rowPolicy, setMeasurePolicy)
            c0.b.z(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowHash) {
                A1.c_2.r(rowHash, composer, rowHash, setHash)
            }
            c0.b.z(composer, rowMaterialized, setModifier)
            val surfaces = AppTheme.colors(context, false, ThemeSlots.liveBlock, composer, 2).surfaces
            val rectangle = w0.H_2.a
            val blockModifier = androidx.compose.foundation.a_2.b(base, surfaces.block, rectangle)
            val bottomPadding: Float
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
            val columnModifier = androidx.compose.foundation.layout.a_2.n(cardModifier, 0.0f, topInset, 0.0f, relatedPadding, 5)
            val columnPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, columnModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            c0.b.z(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b.z(composer, columnMaterialized, setModifier)
            if (article.exclusive != null) {
                val exclusive = article.exclusive
                if (exclusive?.trim() != "") {
                    composer.X(1009807194)
                    val exclusiveModifier = androidx.compose.foundation.layout.a_2.n(base, 12f, topInset, 0.0f, 0.0f, 12)
                    val exclusiveText = article.exclusive!!
                    val texts = AppTheme.colors(context, false, ThemeSlots.liveExclusive, composer, 2).texts
                    val labelFont = AppFonts.labelFont
                    val exclusiveSize = TextSizes.scaledSp(topInset, composer)
                    val bold = d1.t_2.v
                    W.u2_2.b(exclusiveText, exclusiveModifier, texts.exclusive, exclusiveSize, bold, labelFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                            196608, 3072, 122768)
                    composer.p(false)
                } else {
                    composer.X(1010372355)
                    J.d_2.d(composer, androidx.compose.foundation.layout.a_2.j(base, 20f))
                    composer.p(false)
                }
            } else {
                composer.X(1010372355)
                J.d_2.d(composer, androidx.compose.foundation.layout.a_2.j(base, 20f))
                composer.p(false)
            }
            val title = article.title
            val titleSize = TextSizes.scaledSp(36f, composer)
            val headlineTexts = AppTheme.colors(context, false, ThemeSlots.liveTitle, composer, 2).texts
            val horizontalInset = 12f
            val verticalInset = 8f
            val titleModifier = androidx.compose.foundation.layout.a_2.n(base, horizontalInset, verticalInset, 15f, 0.0f, 8)
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, 28f, Int.MAX_VALUE, false, headlineTexts.headline, titleModifier, 5, null, false, titleSize, false, composer,
                    1769480, 0, 22684)
            val metaModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(base),
                    3), horizontalInset, verticalInset, horizontalInset, horizontalInset)
            val alignCenterY = p0.c_2.G
            val metaPolicy = J.s0_2.a(horizontalStart, alignCenterY, composer, 48)
            val metaHash = composer.P
            val metaLocals = composer.m()
            val metaMaterialized = p0.a_2.c(composer, metaModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, metaPolicy, setMeasurePolicy)
            c0.b.z(composer, metaLocals, setLocals)
            if (composer.O || composer.L() != metaHash) {
                A1.c_2.r(metaHash, composer, metaHash, setHash)
            }
            c0.b.z(composer, metaMaterialized, setModifier)
            val shiftedStable = stable shl 3
            val flags = shiftedStable or 8
            ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, false, false, false, false, false, composer, flags, 508)
            ArticleComposables.ArticleExtras(context, article, 0L, false, composer, flags, 12)
            composer.p(true)
            val mediaModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val mediaPolicy = J.r_2.d(topStart, false)
            val mediaHash = composer.P
            val mediaLocals = composer.m()
            val mediaMaterialized = p0.a_2.c(composer, mediaModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, mediaPolicy, setMeasurePolicy)
            c0.b.z(composer, mediaLocals, setLocals)
            if (composer.O || composer.L() != mediaHash) {
                A1.c_2.r(mediaHash, composer, mediaHash, setHash)
            }
            c0.b.z(composer, mediaMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            // The secondary image, when present, replaces the main one.
            if (article.image2 != null) {
                val image2 = article.image2!!
                if (image2.trim() != "") {
                    article.image = article.image2
                }
            }
            val embedUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
            run media@{
                if (embedUrl != null) {
                    val mediaType = article.articlePageData?.articlePageMainMedia?.mediaType
                    if (mediaType == "YouTube") {
                        composer.X(-375958089)
                        val videoUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                        ArticleComposables.YouTubePlayer(ArticleComposables.youTubeSource(videoUrl!!), composer, 0)
                        composer.p(false)
                        return@media
                    }
                }
                val images = article.articlePageData?.articlePageMainMedia?.images
                if (images != null) {
                    val galleryImages = article.articlePageData?.articlePageMainMedia?.images
                    if (galleryImages!!.size > 0) {
                        composer.X(-375601806)
                        ArticleMedia.ImageGallery(context, article, 1.727f, false, false, composer, flags, 24)
                        composer.p(false)
                        return@media
                    }
                }
                composer.X(-375470552)
                ArticleComposables.ArticleImage(context, article,
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                        ImageSizes.imageHeight(context, 1.727f, false, 8)), true, 0, 0, composer, shiftedStable or 0xc08, 48)
                composer.p(false)
            }
            val counter = article.counter
            val bottomStart = p0.c_2.i
            run badge@{
                if (counter != null) {
                    val currentCounter = article.counter!!
                    if (currentCounter.title != null) {
                        val counterTitle = article.counter!!.title
                        if (counterTitle?.trim() != "" && article.isValidTime) {
                            composer.X(-374573288)
                            val counterModifier = boxScope.a(base, bottomStart)
                            val counterPolicy = J.r_2.d(topStart, false)
                            val counterHash = composer.P
                            val counterLocals = composer.m()
                            val counterMaterialized = p0.a_2.c(composer, counterModifier)
                            composer.b0()
                            if (composer.O) {
                                composer.l(nodeFactory)
                            } else {
                                composer.l0()
                            }
                            c0.b.z(composer, counterPolicy, setMeasurePolicy)
                            c0.b.z(composer, counterLocals, setLocals)
                            if (composer.O || composer.L() != counterHash) {
                                A1.c_2.r(counterHash, composer, counterHash, setHash)
                            }
                            c0.b.z(composer, counterMaterialized, setModifier)
                            ArticleMedia.CounterBadge(context, article, composer, flags)
                            composer.p(true)
                            composer.p(false)
                            return@badge
                        }
                    }
                }
                composer.X(-374203799)
                val updatesModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(boxScope.a(androidx.compose.foundation.layout.c_2.t(base),
                        bottomStart), AppTheme.colors(context, false, ThemeSlots.liveCounter, composer, 2).texts.exclusive, rectangle), horizontalInset, 3)
                val updatesPolicy = J.s0_2.a(horizontalStart, alignTop, composer, 0)
                val updatesHash = composer.P
                val updatesLocals = composer.m()
                val updatesMaterialized = p0.a_2.c(composer, updatesModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.l0()
                }
                c0.b.z(composer, updatesPolicy, setMeasurePolicy)
                c0.b.z(composer, updatesLocals, setLocals)
                if (composer.O || composer.L() != updatesHash) {
                    A1.c_2.r(updatesHash, composer, updatesHash, setHash)
                }
                c0.b.z(composer, updatesMaterialized, setModifier)
                composer.X(1525030590)
                var updatesTitle: String?
                if (article.hasLive) {
                    // Blinking live indicator driven by a remembered float state.
                    composer.X(1525031906)
                    var pulseHolder = composer.L()
                    if (pulseHolder === empty) {
                        pulseHolder = c0.b.v(0.0f)
                        composer.i0(pulseHolder)
                    }
                    val pulse = pulseHolder as c0.W_2
                    composer.p(false)
                    val pulseValue = (pulse.value as Number).toFloat()
                    updatesTitle = null
                    val alpha = C.j_2.b(pulseValue, C.f_2.n(C.f_2.q(2000, 0, null, 6)), null, composer, 64, 28)
                    composer.X(1525047619)
                    var effect = composer.L()
                    if (effect === empty) {
                        effect = LiveBlinkEffect(pulse, null)
                        composer.i0(effect)
                    }
                    val blink = effect as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    c0.b.f(composer, Unit, blink)
                    q8.b.b(C6.b.p(AppTheme.icons(context, false, ThemeSlots.liveIcon, composer, 2).live, composer), "",
                            D5.c_2.k(alignCenterY, androidx.compose.foundation.layout.c_2.m(base, verticalInset)), null, null,
                            (alpha.value as Number).toFloat(), null, composer, 56, 88)
                } else {
                    updatesTitle = null
                }
                composer.p(false)
                val updatesTextModifier = androidx.compose.foundation.layout.a_2.n(base, if (article.hasLive) 10f else 0f, 0.0f, 0.0f,
                        0.0f, 14)
                val newUpdates = article.newUpdates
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
                val bold = d1.t_2.v
                W.u2_2.b(updatesTitle, updatesTextModifier, updatesTexts.updates, updatesSize, bold, labelFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3072,
                        122768)
                composer.p(true)
                composer.p(false)
            }
            A1.c_2.v(composer, true, true, true, true)
        }
        return Unit
    }

    private fun renderTitleOnly(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val tracker = ArticleItemEffectsKt.effects
            val itemSize = (sizeState.value as m1.h_2).a
            val sectionLocal = ArticleComposables.sectionLocal
            val stable = Article.`$stable`
            tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
            val base = p0.m_2.a
            val columnBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            composer.X(-2119350932)
            val changed = composer.g(density)
            var sizeCallback = composer.L()
            if (changed || sizeCallback === c0.k_2.a) {
                sizeCallback = SizeStateUpdater(density, sizeState, 28)
                composer.i0(sizeCallback)
            }
            val onPositioned = sizeCallback as Function1<Any?, Unit>
            composer.p(false)
            val positionedModifier = androidx.compose.ui.layout.a_2.e(columnBase, onPositioned)
            val columnPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, positionedModifier)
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
            val setHash = O0.j_2.g
            if (composer.O || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, columnMaterialized, setModifier)
            val boxModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 3)
            val topStart = p0.c_2.a
            val boxPolicy = J.r_2.d(topStart, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = p0.a_2.c(composer, boxModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, boxPolicy, setMeasurePolicy)
            c0.b.z(composer, boxLocals, setLocals)
            if (composer.O || composer.L() != boxHash) {
                A1.c_2.r(boxHash, composer, boxHash, setHash)
            }
            c0.b.z(composer, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            val imageBase = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.j(base, 8f), 1.0f)
            ArticleComposables.ArticleImage(context, article, androidx.compose.foundation.layout.c_2.f(imageBase, ImageSizes.imageHeight(context, 1.725f, true, 8)), true, 0, 0,
                    composer, (stable shl 3) or 0xc08, 48)
            val captionBox = androidx.compose.foundation.layout.a_2.d(boxScope.a(base, p0.c_2.i), J.e0_2.Min)
            val captionPolicy = J.r_2.d(topStart, false)
            val captionHash = composer.P
            val captionLocals = composer.m()
            val captionMaterialized = p0.a_2.c(composer, captionBox)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, captionPolicy, setMeasurePolicy)
            c0.b.z(composer, captionLocals, setLocals)
            if (composer.O || composer.L() != captionHash) {
                A1.c_2.r(captionHash, composer, captionHash, setHash)
            }
            c0.b.z(composer, captionMaterialized, setModifier)
            val surfaces = AppTheme.colors(context, false, ThemeSlots.imageCaption, composer, 2).surfaces
            val rectangle = w0.H_2.a
            val captionModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(base, surfaces.caption, rectangle), 12f,
                    7)
            val title: String
            if (article.title != null) {
                title = article.title!!
            } else {
                title = context.getString(R.string.action_search)
            }
            val textColor = w0.q_2.e
            val titleFont = AppFonts.titleFont
            W.u2_2.b(title, captionModifier, textColor, TextSizes.scaledSp(14f, composer), null, titleFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    384, 3072, 122800)
            A1.c_2.u(composer, true, true, true)
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rectangle = w0.H_2.a
        val empty = c0.k_2.a
        return when (layoutVariant) {
            0 -> {
                val composer = p1 as c0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val base = p0.m_2.a
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    val topStart = p0.c_2.a
                    val outerPolicy = J.r_2.d(topStart, false)
                    val outerHash = composer.P
                    val outerLocals = composer.m()
                    val outerMaterialized = p0.a_2.c(composer, fillModifier)
                    val nodeFactory = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    c0.b.z(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, outerLocals, setLocals)
                    val setHash = O0.j_2.g
                    if (composer.O || composer.L() != outerHash) {
                        A1.c_2.r(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, outerMaterialized, setModifier)
                    val tracker = ArticleItemEffectsKt.effects
                    val itemSize = (sizeState.value as m1.h_2).a
                    val sectionLocal = ArticleComposables.sectionLocal
                    val stable = Article.`$stable`
                    tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, null, null, composer, stable or 0x6d80240, 1536)
                    composer.X(-96337453)
                    val changed = composer.g(density)
                    var sizeCallback = composer.L()
                    if (changed || sizeCallback === empty) {
                        sizeCallback = SizeStateUpdater(density, sizeState, 3)
                        composer.i0(sizeCallback)
                    }
                    val onPositioned = sizeCallback as Function1<Any?, Unit>
                    composer.p(false)
                    val positionedModifier = androidx.compose.ui.layout.a_2.e(base, onPositioned)
                    val horizontalStart = J.l_2.a
                    val alignTop = p0.c_2.F
                    val rowPolicy = J.s0_2.a(horizontalStart, alignTop, composer, 0)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = p0.a_2.c(composer, positionedModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, rowPolicy, setMeasurePolicy)
                    c0.b.z(composer, rowLocals, setLocals)
                    if (composer.O || composer.L() != rowHash) {
                        A1.c_2.r(rowHash, composer, rowHash, setHash)
                    }
                    c0.b.z(composer, rowMaterialized, setModifier)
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
                    val vertical = J.l_2.c
                    val start = p0.c_2.I
                    val columnPolicy = J.y_2.a(vertical, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = p0.a_2.c(composer, columnModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, columnPolicy, setMeasurePolicy)
                    c0.b.z(composer, columnLocals, setLocals)
                    if (composer.O || composer.L() != columnHash) {
                        A1.c_2.r(columnHash, composer, columnHash, setHash)
                    }
                    c0.b.z(composer, columnMaterialized, setModifier)
                    val mediaBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), 3)
                    composer.X(1342206977)
                    val mediaChanged = composer.g(density)
                    var mediaCallback = composer.L()
                    if (mediaChanged || mediaCallback === empty) {
                        mediaCallback = SizeStateUpdater(density, sizeState, 4)
                        composer.i0(mediaCallback)
                    }
                    val onMediaPositioned = mediaCallback as Function1<Any?, Unit>
                    composer.p(false)
                    val mediaModifier = androidx.compose.ui.layout.a_2.e(mediaBase, onMediaPositioned)
                    val mediaPolicy = J.r_2.d(topStart, false)
                    val mediaHash = composer.P
                    val mediaLocals = composer.m()
                    val mediaMaterialized = p0.a_2.c(composer, mediaModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, mediaPolicy, setMeasurePolicy)
                    c0.b.z(composer, mediaLocals, setLocals)
                    if (composer.O || composer.L() != mediaHash) {
                        A1.c_2.r(mediaHash, composer, mediaHash, setHash)
                    }
                    c0.b.z(composer, mediaMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b.a
                    val embedUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                    run media@{
                        if (embedUrl != null) {
                            val mediaType = article.articlePageData?.articlePageMainMedia?.mediaType
                            if (mediaType == "YouTube") {
                                composer.X(434633174)
                                val videoUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                                ArticleComposables.YouTubePlayer(ArticleComposables.youTubeSource(videoUrl!!), composer, 0)
                                composer.p(false)
                                return@media
                            }
                        }
                        val images = article.articlePageData?.articlePageMainMedia?.images
                        if (images != null) {
                            val galleryImages = article.articlePageData?.articlePageMainMedia?.images
                            if (galleryImages!!.size > 0) {
                                composer.X(434989426)
                                ArticleMedia.ImageGallery(context, article, 1.333f, false, false, composer, (stable shl 3) or 8, 24)
                                composer.p(false)
                                return@media
                            }
                        }
                        composer.X(435119564)
                        ArticleComposables.ArticleImage(context, article,
                                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
                                1.0f), ImageSizes.imageHeight(context, 1.333f, true, 8)), true, 0, 0, composer, (stable shl 3) or 0xc08, 48)
                        composer.p(false)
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
                    composer.X(-955745554)
                    val alignCenterY = p0.c_2.G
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
                        val bottomStart = p0.c_2.i
                        val labelBox = boxScope.a(base, bottomStart)
                        val labelBackground: Long
                        if (showCounter) {
                            composer.X(436871746)
                            labelBackground = y6.f_2.j(2131099829, composer)
                            composer.p(false)
                        } else {
                            composer.X(436999497)
                            labelBackground = y6.f_2.j(2131100745, composer)
                            composer.p(false)
                        }
                        val backgroundModifier = androidx.compose.foundation.a_2.b(labelBox, labelBackground, rectangle)
                        val labelInset = 10f
                        var labelModifier = androidx.compose.foundation.layout.a_2.k(backgroundModifier, labelInset, 6)
                        if (!showCounter) {
                            labelModifier = labelModifier.e(androidx.compose.foundation.layout.c_2.d(base, 1.0f))
                        }
                        if (labelText != null) {
                            if (showCounter) {
                                composer.X(437515647)
                                val counterModifier = boxScope.a(base, bottomStart)
                                val counterPolicy = J.r_2.d(topStart, false)
                                val counterHash = composer.P
                                val counterLocals = composer.m()
                                val counterMaterialized = p0.a_2.c(composer, counterModifier)
                                composer.b0()
                                if (composer.O) {
                                    composer.l(nodeFactory)
                                } else {
                                    composer.l0()
                                }
                                c0.b.z(composer, counterPolicy, setMeasurePolicy)
                                c0.b.z(composer, counterLocals, setLocals)
                                if (composer.O || composer.L() != counterHash) {
                                    A1.c_2.r(counterHash, composer, counterHash, setHash)
                                }
                                c0.b.z(composer, counterMaterialized, setModifier)
                                ArticleMedia.CounterBadge(context, article, composer, (stable shl 3) or 8)
                                composer.p(true)
                                composer.p(false)
                            } else {
                                composer.X(437927606)
                                val labelPolicy = J.s0_2.a(horizontalStart, alignTop, composer, 0)
                                val labelHash = composer.P
                                val labelLocals = composer.m()
                                val labelMaterialized = p0.a_2.c(composer, labelModifier)
                                composer.b0()
                                if (composer.O) {
                                    composer.l(nodeFactory)
                                } else {
                                    composer.l0()
                                }
                                c0.b.z(composer, labelPolicy, setMeasurePolicy)
                                c0.b.z(composer, labelLocals, setLocals)
                                if (composer.O || composer.L() != labelHash) {
                                    A1.c_2.r(labelHash, composer, labelHash, setHash)
                                }
                                c0.b.z(composer, labelMaterialized, setModifier)
                                composer.X(-693669554)
                                if (article.hasLive) {
                                    // Blinking live indicator driven by a remembered float state.
                                    composer.X(-693668253)
                                    var pulseHolder = composer.L()
                                    if (pulseHolder === empty) {
                                        pulseHolder = c0.b.v(0.0f)
                                        composer.i0(pulseHolder)
                                    }
                                    val pulse = pulseHolder as c0.W_2
                                    composer.p(false)
                                    val alpha = C.j_2.b((pulse.value as Number).toFloat(),
                                            C.f_2.n(C.f_2.q(2000, 0, null, 6)), null, composer, 64, 28)
                                    composer.X(-693650764)
                                    var effect = composer.L()
                                    if (effect === empty) {
                                        effect = LiveIndicatorEffect(pulse, null)
                                        composer.i0(effect)
                                    }
                                    val blink = effect as Function2<Any?, Any?, Any?>
                                    composer.p(false)
                                    c0.b.f(composer, Unit, blink)
                                    q8.b.b(C6.b.p(2131231849, composer), "",
                                            D5.c_2.k(alignCenterY,
                                            androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.n(base,
                                            0.0f, 0.0f, labelInset, 0.0f, 11), labelInset), labelInset)), null, null,
                                            (alpha.value as Number).toFloat(), null, composer, 56, 88)
                                }
                                composer.p(false)
                                val textColor = w0.q_2.e
                                val labelFont = AppFonts.labelFont
                                W.u2_2.b(labelText, null, textColor, TextSizes.scaledSp(18f, composer), d1.t_2.v, labelFont, 0L, null, null, 0L, 0,
                                        false, 1, 0, null, null, composer, 196992, 3072, 122770)
                                composer.p(true)
                                composer.p(false)
                            }
                        }
                    }
                    composer.p(false)
                    composer.p(true)
                    val panelModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.b(base,
                            AppTheme.colors(context, false, ThemeSlots.leadHeaderPanel, composer, 2).surfaces.card, rectangle), 1.0f), 3)
                    val panelPolicy = J.y_2.a(vertical, start, composer, 0)
                    val panelHash = composer.P
                    val panelLocals = composer.m()
                    val panelMaterialized = p0.a_2.c(composer, panelModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, panelPolicy, setMeasurePolicy)
                    c0.b.z(composer, panelLocals, setLocals)
                    if (composer.O || composer.L() != panelHash) {
                        A1.c_2.r(panelHash, composer, panelHash, setHash)
                    }
                    c0.b.z(composer, panelMaterialized, setModifier)
                    val headline = article.title
                    val largeScreen = AppTheme.isLargeScreen
                    val titleFontSize = if (largeScreen) 21f else 22f
                    val titleSize: Long
                    if (largeScreen) {
                        composer.X(-955615086)
                        titleSize = TextSizes.scaledSp(32f, composer)
                    } else {
                        composer.X(-955614478)
                        titleSize = TextSizes.scaledSp(28f, composer)
                    }
                    composer.p(false)
                    val horizontalInset = 12f
                    val bottomInset = 8f
                    ArticleComposables.ArticleTitle(context, headline, null, 0L, null, titleFontSize, Int.MAX_VALUE, false, 0L,
                            androidx.compose.foundation.layout.a_2.m(base, horizontalInset, 7f, horizontalInset, bottomInset), 0, null, false, titleSize, false,
                            composer, 806879240, 0, 23964)
                    val metaModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(base,
                            horizontalInset, 0f, horizontalInset, bottomInset), 1.0f), 3)
                    val metaPolicy = J.s0_2.a(horizontalStart, alignCenterY, composer, 48)
                    val metaHash = composer.P
                    val metaLocals = composer.m()
                    val metaMaterialized = p0.a_2.c(composer, metaModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, metaPolicy, setMeasurePolicy)
                    c0.b.z(composer, metaLocals, setLocals)
                    if (composer.O || composer.L() != metaHash) {
                        A1.c_2.r(metaHash, composer, metaHash, setHash)
                    }
                    c0.b.z(composer, metaMaterialized, setModifier)
                    val flags = (stable shl 3) or 8
                    ArticleComposables.ArticleMeta(context, article, 0.0f, 0L, false, false, false, false, false, composer, flags, 508)
                    ArticleComposables.ArticleExtras(context, article, 0L, false, composer, flags, 12)
                    composer.p(true)
                    composer.p(true)
                    J.d_2.d(composer,
                            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), 10f), AppTheme.colors(context, false, ThemeSlots.leadHeaderDivider, composer, 2).surfaces.card, rectangle))
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                }
                Unit
            }
            1 -> renderArticleHeader(p1, p2)
            2 -> {
                val composer = p1 as c0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val tracker = ArticleItemEffectsKt.effects
                    val itemSize = (sizeState.value as m1.h_2).a
                    val sectionLocal = ArticleComposables.sectionLocal
                    val stable = Article.`$stable`
                    tracker.Register(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, composer, stable or 0x6d80240)
                    val base = p0.m_2.a
                    val rowBase = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), 3)
                    composer.X(-26800913)
                    val changed = composer.g(density)
                    var sizeCallback = composer.L()
                    if (changed || sizeCallback === empty) {
                        sizeCallback = SizeStateUpdater(density, sizeState, 6)
                        composer.i0(sizeCallback)
                    }
                    val onPositioned = sizeCallback as Function1<Any?, Unit>
                    composer.p(false)
                    val positionedModifier = androidx.compose.ui.layout.a_2.e(rowBase, onPositioned)
                    val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = p0.a_2.c(composer, positionedModifier)
                    val nodeFactory = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    c0.b.z(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, rowLocals, setLocals)
                    val setHash = O0.j_2.g
                    if (composer.O || composer.L() != rowHash) {
                        A1.c_2.r(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, rowMaterialized, setModifier)
                    val cardSlot = ThemeSlots.listCard
                    val cardModifier = androidx.compose.foundation.a_2.b(base, AppTheme.colors(context, false, cardSlot, composer, 2).surfaces.card, rectangle)
                    val verticalInset = 16f
                    val horizontalInset = 8f
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(cardModifier, horizontalInset, verticalInset, horizontalInset, verticalInset)
                            .e(androidx.compose.foundation.layout.c_2.c)
                    val columnPolicy = J.y_2.a(J.l_2.f, p0.c_2.I, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = p0.a_2.c(composer, columnModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, columnPolicy, setMeasurePolicy)
                    c0.b.z(composer, columnLocals, setLocals)
                    if (composer.O || composer.L() != columnHash) {
                        A1.c_2.r(columnHash, composer, columnHash, setHash)
                    }
                    c0.b.z(composer, columnMaterialized, setModifier)
                    composer.X(-871974409)
                    if (article.exclusive != null) {
                        val exclusive = article.exclusive
                        if (exclusive?.trim() != "") {
                            val exclusiveText = article.exclusive!!
                            val texts = AppTheme.colors(context, false, ThemeSlots.listExclusive, composer, 2).texts
                            val labelFont = AppFonts.labelFont
                            val exclusiveSize = TextSizes.scaledSp(verticalInset, composer)
                            val lineHeight = TextSizes.scaledSp(24f, composer)
                            val bold = d1.t_2.v
                            W.u2_2.b(exclusiveText, null, texts.exclusive, exclusiveSize, bold, labelFont, 0L, null, null, lineHeight, 0, false, 1, 0, null,
                                    null, composer, 196608, 3072, 121746)
                        }
                    }
                    composer.p(false)
                    ArticleComposables.ArticleTitle(context, article.title, null, 0L, null, verticalInset, Int.MAX_VALUE, false, 0L,
                            androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, horizontalInset, 7), 0,
                            if (!article.hasLive) article.id else null, article.isForAll, 0L, false, composer, 807075848, 0,
                            26012)
                    ArticleComposables.ArticleMeta(context, article, 12f, 0L, false, true, article.isForAll, false, false, composer, (stable shl 3) or 0x30188, 408)
                    composer.p(true)
                    composer.p(true)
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
                val composer = p1 as c0.o
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val base = p0.m_2.a
                    val outerPolicy = J.r_2.d(p0.c_2.a, false)
                    val outerHash = composer.P
                    val outerLocals = composer.m()
                    val outerMaterialized = p0.a_2.c(composer, base)
                    val nodeFactory = O0.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    c0.b.z(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.e
                    c0.b.z(composer, outerLocals, setLocals)
                    val setHash = O0.j_2.g
                    if (composer.O || composer.L() != outerHash) {
                        A1.c_2.r(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, outerMaterialized, setModifier)
                    val tracker = ArticleItemEffectsKt.effects
                    val itemSize = (sizeState.value as m1.h_2).a
                    val sectionLocal = ArticleComposables.sectionLocal
                    val itemType = if (article.type == "13") ArticleItemType.DOUBLE_SHORT else ArticleItemType.DOUBLE
                    val stable = Article.`$stable`
                    tracker.RegisterWithType(article, context, fragment, sectionName, itemSize, sectionLocal, pageState, expandedState, selectedState, itemType, null, composer, stable or 0x6d80240, 1024)
                    composer.X(826579911)
                    val changed = composer.g(density)
                    var sizeCallback = composer.L()
                    if (changed || sizeCallback === empty) {
                        sizeCallback = SizeStateCallback(density, sizeState, 8)
                        composer.i0(sizeCallback)
                    }
                    val onPositioned = sizeCallback as Function1<Any?, Unit>
                    composer.p(false)
                    val positionedModifier = androidx.compose.ui.layout.a_2.e(base, onPositioned)
                    val vertical = J.l_2.c
                    val start = p0.c_2.I
                    val columnPolicy = J.y_2.a(vertical, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = p0.a_2.c(composer, positionedModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, columnPolicy, setMeasurePolicy)
                    c0.b.z(composer, columnLocals, setLocals)
                    if (composer.O || composer.L() != columnHash) {
                        A1.c_2.r(columnHash, composer, columnHash, setHash)
                    }
                    c0.b.z(composer, columnMaterialized, setModifier)
                    composer.X(-774953882)
                    // Type "13" items are drawn without an image.
                    if (article.type != null && article.type != "13") {
                        ArticleComposables.ArticleImage(context, article,
                                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
                                1.0f),
                                ImageSizes.doubleImageHeight(context,
                                if (article.type != "19" && article.type != "290") 8 else 12)), true, 0, 0, composer,
                                (stable shl 3) or 0xc08, 48)
                    }
                    composer.p(false)
                    val cardColor: Long
                    if (article.type == "611") {
                        composer.X(1747221716)
                        cardColor = y6.f_2.j(2131100846, composer)
                        composer.p(false)
                    } else if (article.type == "931") {
                        composer.X(1747377770)
                        cardColor = y6.f_2.j(2131099714, composer)
                        composer.p(false)
                    } else {
                        composer.X(1747512000)
                        val surfaces = AppTheme.colors(context, false, ThemeSlots.doubleCard, composer, 2).surfaces
                        composer.p(false)
                        cardColor = surfaces.card
                    }
                    val cardModifier = androidx.compose.foundation.a_2.b(base, cardColor, rectangle)
                    val inset = 7f
                    val textModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(cardModifier,
                            inset, if (article.type != null && article.type != "13") inset else 13f,
                            inset, 8f), 1.0f).e(androidx.compose.foundation.layout.c_2.b)
                    val textPolicy = J.y_2.a(J.l_2.f, start, composer, 6)
                    val textHash = composer.P
                    val textLocals = composer.m()
                    val textMaterialized = p0.a_2.c(composer, textModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, textPolicy, setMeasurePolicy)
                    c0.b.z(composer, textLocals, setLocals)
                    if (composer.O || composer.L() != textHash) {
                        A1.c_2.r(textHash, composer, textHash, setHash)
                    }
                    c0.b.z(composer, textMaterialized, setModifier)
                    val title = article.title
                    val titleFontSize = 16f
                    composer.X(1369611947)
                    val largeScreen = AppTheme.isLargeScreen
                    val titleSize = if (largeScreen) TextSizes.scaledSp(22f, composer) else m1.o.c
                    composer.p(false)
                    val standardStyle = article.type != "931" || !largeScreen
                    composer.X(1369620370)
                    val titleColor = if (article.type != null && (article.type == "611"
                            || article.type == "931")) w0.q_2.e
                            else AppTheme.colors(context, false, ThemeSlots.doubleTitle, composer, 2).texts.title
                    composer.p(false)
                    val liveId = if (!article.hasLive) article.id else null
                    val forAll = article.isForAll
                    ArticleComposables.ArticleTitle(context, title, null, 0L, null, titleFontSize, Int.MAX_VALUE, standardStyle, titleColor,
                            androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, 15f, 7), 0, liveId, forAll, titleSize,
                            false, composer, 807075848, 0, 17436)
                    if (article.type == "931") {
                        composer.X(-490772663)
                        val articleCount = article.articleCount
                        if (articleCount != null) {
                            // Bold coloured count followed by its caption.
                            composer.X(1369645643)
                            val builder = Z0.d_2()
                            val bold = d1.t_2.v
                            val countColor = w0.H_2.e(4289974268L)
                            val styleIndex = builder.h(Z0.E_2(countColor, 0L, bold, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65530))
                            try {
                                builder.d(articleCount)
                            } finally {
                                builder.f(styleIndex)
                            }
                            builder.d(" " + Dc.g_2.s(2131951762, composer))
                            val countText = builder.i()
                            composer.p(false)
                            val countModifier = androidx.compose.foundation.layout.a_2.n(base, 5f, 0.0f, 0.0f, 0.0f, 14)
                            val captionColor = y6.f_2.j(2131099723, composer)
                            val labelFont = AppFonts.labelFont
                            W.u2_2.c(countText, countModifier, captionColor, TextSizes.scaledSp(12f, composer), null, labelFont, 0L, null, TextSizes.scaledSp(20f, composer), 0,
                                    false, 1, 0, null, null, null, composer, 48, 3072, 252848)
                        }
                        composer.p(false)
                    } else {
                        composer.X(-489383398)
                        val metaColor: Long
                        if (article.type != null && article.type == "611") {
                            composer.X(-489170831)
                            metaColor = y6.f_2.j(2131100847, composer)
                            composer.p(false)
                        } else {
                            composer.X(-489042088)
                            val texts = AppTheme.colors(context, false, ThemeSlots.doubleMeta, composer, 2).texts
                            composer.p(false)
                            metaColor = texts.meta
                        }
                        ArticleComposables.ArticleMeta(context, article, 0.0f, metaColor, true,
                                article.type != null && (article.type == "13"
                                || article.type == "14"), article.isForAll, false, true, composer,
                                (stable shl 3) or 0x6006008, 132)
                        composer.p(false)
                    }
                    A1.c_2.u(composer, true, true, true)
                }
                Unit
            }
        }
    }
}
