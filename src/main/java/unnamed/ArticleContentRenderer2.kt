package unnamed

import android.content.Context
import com.renvevik.objects.Article
import com.renvevik.util.HtzAppUtils
import ui.ArticleComposables2
import units.Dimensions
import units.TextUnits

/**
 * Draws one article card in the layout picked by variant. p1 must be a c0.o and p2 a Number, or
 * the casts throw ClassCastException. The result is always Unit.
 */
class ArticleContentRenderer2(
    val context: Context,
    val density: m1.c_2,
    val state: c0.W_2,
    val article: Article,
    val variant: Int
) : Function2<Any?, Any?, Any> {

    /**
     * This constructor takes density and state first and only reorders the arguments for the
     * primary constructor. No other work is done.
     */
    constructor(
        density: m1.c_2,
        state: c0.W_2,
        context: Context,
        article: Article,
        variant: Int
    ) : this(context, density, state, article, variant)

    // variant 값에 따라 기사 카드 레이아웃을 선택한다
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any {
        // Any variant outside 0 to 4, including a negative one, gets the list layout.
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
     * Draws in this order: the exclusive label, the title, an info and meta row, then one main
     * media element.
     */
    private fun renderArticle(
        p1: Any?,
        p2: Any?
    ): Any {
        val composer = p1 as c0.o
        // Example of the mask: p2 = 2 or p2 = 6 gives 2 under 0xb, so if composer.B() is also true
        // only composer.R() runs. p2 = 3 gives 3, so the card is always built. The bit worth 4 is
        // dropped by 0xb and never affects this test.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = p0.m_2.a
            val backgroundKey = ThemeKeys.mainHeaderBackground
            val context = this.context
            val backgrounds = AppTheme.palette(context, false, backgroundKey, composer, 2).backgrounds
            val shape = w0.H_2.a
            val background = androidx.compose.foundation.a_2.b(modifier, backgrounds.main, shape)
            val smallPadding = 8f
            val padded = androidx.compose.foundation.layout.a_2.j(background, smallPadding)
            // Every composer.X call with a literal key in this file is closed by a matching
            // composer.p(false) before the next group. Each early return@media also calls
            // composer.p(false) first, so keep that pairing when adding branches or exits.
            composer.X(1506469711)
            val density = this.density
            val densityChanged = composer.g(density)
            var callback = composer.L()
            // The callback is rebuilt only when density changes or the slot still holds c0.k_2.a.
            // Otherwise the instance stored by composer.i0 is reused and state stays the one
            // captured then. The last argument differs per card: 29 here, and 19, 20 and 24 in the
            // other LayoutCallback uses.
            if (densityChanged || callback === c0.k_2.a) {
                callback = LayoutCallback(density, state, 29)
                composer.i0(callback)
            }
            val onPositioned = callback as Function1<Any?, Unit>
            composer.p(false)
            val positioned = androidx.compose.ui.layout.a_2.e(padded, onPositioned)
            val sidePadding = ArticleComposables.screenPadding
            val mediumPadding = 12f
            val columnModifier = androidx.compose.foundation.layout.a_2.n(positioned, sidePadding, 0f, sidePadding, mediumPadding, 2)
            val horizontalAlignment = p0.c_2.J
            val columnPolicy = J.y_2.a(J.l_2.c, horizontalAlignment, composer, 48)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, columnModifier)
            val constructor = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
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
            composer.X(-1981381129)
            val article = this.article
            val exclusive = article.exclusive
            if (exclusive != null) {
                val exclusiveText = article.exclusive
                // A whitespace-only exclusive counts as absent and draws nothing.
                if (exclusiveText?.trim() != "") {
                    val topPadding = 16f
                    val exclusiveModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0f, topPadding, 0f, 0f, 13)
                    val exclusiveLabel = article.exclusive!!
                    val textColors = AppTheme.palette(context, false, ThemeKeys.mainHeaderExclusive, composer, 2).textColors
                    val fontFamily = Fonts.primary
                    // The font size is derived from topPadding, so changing the 16f spacing also
                    // changes the exclusive label's text size.
                    val fontSize = TextUnits.dpToSp(topPadding, composer)
                    val fontWeight = d1.t_2.v
                    W.u2_2.b(exclusiveLabel, exclusiveModifier, textColors.highlight, fontSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        196656, 3072, 122768)
                }
            }
            composer.p(false)
            val title = article.title
            val smallScreen = AppTheme.isSmallScreen
            // Small screens get 24f text with a 32f line height, and other screens 28f with 38f.
            // The media card uses 36f instead of 38f on larger screens.
            val titleSize = if (smallScreen) 24f else 28f
            val titleLineHeight: Long
            if (smallScreen) {
                composer.X(-1981356204)
                titleLineHeight = TextUnits.dpToSp(32f, composer)
            } else {
                composer.X(-1981355596)
                titleLineHeight = TextUnits.dpToSp(38f, composer)
            }
            composer.p(false)
            val titleColors = AppTheme.palette(context, false, ThemeKeys.mainHeaderTitle, composer, 2).textColors
            val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, mediumPadding, smallPadding, mediumPadding, 0f, 8)
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, titleSize, Int.MAX_VALUE, false, titleColors.title, titleModifier, 3, null, false, titleLineHeight, false, composer,
                14155784, 0, 22556)
            val infoRowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(modifier),
                3), 10f, mediumPadding)
            val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = p0.a_2.c(composer, infoRowModifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, rowPolicy, setMeasurePolicy)
            c0.b.z(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowHash) {
                A1.c_2.r(rowHash, composer, rowHash, setHash)
            }
            c0.b.z(composer, rowMaterialized, setModifier)
            val articleFlags = Article.`$stable` shl 3
            val infoFlags = articleFlags or 8
            ArticleComposables.ArticleInfo(context, article, 0f, 0L, false, false, false, false, false, composer, infoFlags, 508)
            ArticleComposables.ArticleMeta(context, article, 0L, false, composer, infoFlags, 12)
            composer.p(true)
            val boxModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier, 1f), 3)
            val boxPolicy = J.r_2.d(p0.c_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = p0.a_2.c(composer, boxModifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, boxPolicy, setMeasurePolicy)
            c0.b.z(composer, boxLocals, setLocals)
            if (composer.O || composer.L() != boxHash) {
                A1.c_2.r(boxHash, composer, boxHash, setHash)
            }
            c0.b.z(composer, boxMaterialized, setModifier)
            if (article.image2 != null) {
                val image2 = article.image2!!
                if (image2.trim() != "") {
                    // This writes into the shared Article, so any later read of article.image sees
                    // image2. That includes the ArticleImage fallback below and any other renderer
                    // given the same object. It happens only when image2 is non-null and not blank
                    // after trimming.
                    article.image = article.image2
                }
            }
            // Media precedence is a YouTube embed, then a non-empty gallery, then the single
            // image. Each of the first two branches leaves the run block early, so exactly one of
            // the three is drawn.
            run media@{
                val embedUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                if (embedUrl != null) {
                    val mediaType = article.articlePageData?.articlePageMainMedia?.mediaType
                    // The match is exact and case-sensitive. An embedUrl with any other mediaType,
                    // or a null one, falls through to the gallery and image checks.
                    if (mediaType == "YouTube") {
                        composer.X(1128761533)
                        // This re-reads the chain that was non-null just above. The !! below
                        // therefore holds as long as articlePageData is not replaced between the
                        // two reads.
                        val videoUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                        ArticleComposables.YouTubeVideo(ArticleComposables.youTubeVideoId(videoUrl!!), composer, 0)
                        composer.p(false)
                        return@media
                    }
                }
                val images = article.articlePageData?.articlePageMainMedia?.images
                if (images != null) {
                    val gallery = article.articlePageData?.articlePageMainMedia?.images
                    // An empty gallery falls through to the single image, the same as a null one.
                    if (gallery!!.size > 0) {
                        composer.X(1129101944)
                        ArticleComposables2.ImageSliderSection(context, article, 0.85f, false, false, composer, infoFlags, 24)
                        composer.p(false)
                        return@media
                    }
                }
                composer.X(1129223650)
                // The fallback image height uses the same 0.85f fraction that is passed to the
                // gallery above.
                ArticleComposables.ArticleImage(context, article,
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                        Dimensions.imageHeight(context, 0.85f, false, 8)), true, 0, 0, composer, articleFlags or 0xc08, 48)
                composer.p(false)
            }
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    private fun renderHeaderPart(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = p0.m_2.a
            val shape = w0.H_2.a
            composer.X(-317944431)
            val densityChanged = composer.g(density)
            var callback = composer.L()
            if (densityChanged || callback === c0.k_2.a) {
                callback = LayoutCallback(density, state, 19)
                composer.i0(callback)
            }
            val onPositioned = callback as Function1<Any?, Unit>
            composer.p(false)
            val positioned = androidx.compose.ui.layout.a_2.e(modifier, onPositioned)
            val verticalArrangement = J.l_2.c
            val horizontalAlignment = p0.c_2.I
            val columnPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, positioned)
            val constructor = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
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
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
            val context = this.context
            val imageModifier = androidx.compose.foundation.layout.c_2.f(fillWidth, Dimensions.gridImageHeight(context, 12))
            val articleFlags = Article.`$stable` shl 3
            val article = this.article
            ArticleComposables.ArticleImage(context, article, imageModifier, true, 0, 0, composer, articleFlags or 0xc08, 48)
            val cardPadding = 7f
            // The 130f panel value is fixed, unlike the image above, which takes its value from
            // Dimensions.gridImageHeight.
            val cardModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(modifier,
                cardPadding, 13f, cardPadding, 8f), 1f), 130f), AppTheme.palette(context, false, ThemeKeys.gridItemBackground, composer, 2).background, shape)
            val textPolicy = J.y_2.a(J.l_2.f, horizontalAlignment, composer, 6)
            val textHash = composer.P
            val textLocals = composer.m()
            val textMaterialized = p0.a_2.c(composer, cardModifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, textPolicy, setMeasurePolicy)
            c0.b.z(composer, textLocals, setLocals)
            if (composer.O || composer.L() != textHash) {
                A1.c_2.r(textHash, composer, textHash, setHash)
            }
            c0.b.z(composer, textMaterialized, setModifier)
            ArticleComposables.ArticleTitle(context, article.title, null, 0L, null, 16f, Int.MAX_VALUE, false,
                AppTheme.palette(context, false, ThemeKeys.gridItemTitle, composer, 2).onBackground, null, 0, null, false, 0L, false, composer, 1769480, 0,
                32412)
            ArticleComposables.ArticleInfo(context, article, 0f, AppTheme.palette(context, false, ThemeKeys.gridItemInfo, composer, 2).onBackground, true, false, false, false, false, composer,
                articleFlags or 0x6008, 484)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    private fun renderTeaserPart(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = p0.m_2.a
            val shape = w0.H_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
            // The value 120f sets the row size and both image dimensions, and ArticleImage is
            // passed 120 and 120 as ints. Keep all of these equal.
            val imageSize = 120f
            val rowModifier = androidx.compose.foundation.layout.c_2.f(fillWidth, imageSize)
            composer.X(1662614890)
            val densityChanged = composer.g(density)
            var callback = composer.L()
            if (densityChanged || callback === c0.k_2.a) {
                callback = LayoutCallback(density, state, 20)
                composer.i0(callback)
            }
            val onPositioned = callback as Function1<Any?, Unit>
            composer.p(false)
            val positioned = androidx.compose.ui.layout.a_2.e(rowModifier, onPositioned)
            val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = p0.a_2.c(composer, positioned)
            val constructor = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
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
            val imageModifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier,
                imageSize), imageSize)
            val articleFlags = Article.`$stable` shl 3
            val article = this.article
            val context = this.context
            ArticleComposables.ArticleImage(context, article, imageModifier, false, 120, 120, composer, articleFlags or 0x36d88, 0)
            val background = androidx.compose.foundation.a_2.b(modifier, AppTheme.palette(context, false, ThemeKeys.rowItemBackground, composer, 2).background, shape)
            val textPadding = 7f
            val textModifier = androidx.compose.foundation.layout.a_2.m(background, textPadding, 13f, textPadding, 5f)
                .e(androidx.compose.foundation.layout.c_2.c)
            val columnPolicy = J.y_2.a(J.l_2.f, p0.c_2.I, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, textModifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            c0.b.z(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b.z(composer, columnMaterialized, setModifier)
            // Only the teaser passes article.exclusive into ArticleTitle instead of drawing a
            // separate exclusive label.
            ArticleComposables.ArticleTitle(context, article.title, article.exclusive, 0L, null, 16f, Int.MAX_VALUE, false,
                AppTheme.palette(context, false, ThemeKeys.rowItemTitle, composer, 2).onBackground, null, 0, null, false, 0L, false, composer, 1769480, 0,
                32408)
            ArticleComposables.ArticleInfo(context, article, 0f, AppTheme.palette(context, false, ThemeKeys.rowItemInfo, composer, 2).onBackground, true, false, false, false, false, composer,
                articleFlags or 0x6008, 484)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    private fun renderMediaPart(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = p0.m_2.a
            val shape = w0.H_2.a
            val empty = c0.k_2.a
            val context = this.context
            val background = androidx.compose.foundation.a_2.b(modifier, AppTheme.palette(context, false, ThemeKeys.leadBackground, composer, 2).backgrounds.main, shape)
            val smallPadding = 8f
            val padded = androidx.compose.foundation.layout.a_2.n(background, 0f, 0f, 0f, smallPadding, 7)
            composer.X(623646924)
            val densityChanged = composer.g(density)
            var callback = composer.L()
            if (densityChanged || callback === empty) {
                callback = LayoutCallback(density, state, 24)
                composer.i0(callback)
            }
            val onPositioned = callback as Function1<Any?, Unit>
            composer.p(false)
            val positioned = androidx.compose.ui.layout.a_2.e(padded, onPositioned)
            val verticalArrangement = J.l_2.c
            val horizontalAlignment = p0.c_2.I
            val columnPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, positioned)
            val constructor = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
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
            val boxModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier,
                1f), 3)
            val topStart = p0.c_2.a
            val boxPolicy = J.r_2.d(topStart, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = p0.a_2.c(composer, boxModifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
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
            val article = this.article
            run media@{
                val embedUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                if (embedUrl != null) {
                    val mediaType = article.articlePageData?.articlePageMainMedia?.mediaType
                    if (mediaType == "YouTube") {
                        composer.X(782251648)
                        val videoUrl = article.articlePageData?.articlePageMainMedia?.embedUrl
                        ArticleComposables.YouTubeVideo(ArticleComposables.youTubeVideoId(videoUrl!!), composer, 0)
                        composer.p(false)
                        return@media
                    }
                }
                val images = article.articlePageData?.articlePageMainMedia?.images
                if (images != null) {
                    val gallery = article.articlePageData?.articlePageMainMedia?.images
                    if (gallery!!.size > 0) {
                        composer.X(782592059)
                        // The media card passes 1f where renderArticle passes 0.85f, and the image
                        // fallback below does the same.
                        ArticleComposables2.ImageSliderSection(context, article, 1f, false, false, composer, Article.`$stable` shl 3 or 8, 24)
                        composer.p(false)
                        return@media
                    }
                }
                composer.X(782706604)
                ArticleComposables.ArticleImage(context, article,
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                        1f), Dimensions.imageHeight(context, 1f, true, 8)), true, 0, 0, composer, Article.`$stable` shl 3 or 0xc08,
                    48)
                composer.p(false)
            }
            // 카운터 제목이 있고 유효한 시간일 때만 카운터를 보여준다
            val showCounter = if (article.counter != null) {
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
            // The label is the counter title when the counter is shown, otherwise exclusive when
            // it is non-empty. Only length is checked here, so a whitespace-only exclusive still
            // becomes the label.
            val label: String? = if (showCounter) {
                article.counter?.title
            } else {
                val exclusive = article.exclusive
                if (exclusive != null && exclusive.length != 0) article.exclusive else null
            }
            composer.X(2103497526)
            val centerVertically = p0.c_2.G
            run label@{
                // label is null only when exclusive is null or empty. So one of the two checks
                // below always returns, and nothing is drawn in that case.
                if (label == null) {
                    if (article.exclusive == null) {
                        return@label
                    }
                    val exclusive = article.exclusive
                    if (exclusive?.trim() == "") {
                        return@label
                    }
                }
                val bottomStart = p0.c_2.i
                val labelAligned = boxScope.a(modifier, bottomStart)
                val labelColor: Long
                // The counter color comes from y6.f_2.j with a fixed id, not from the theme
                // palette as the exclusive color does.
                if (showCounter) {
                    composer.X(784147236)
                    labelColor = y6.f_2.j(2131099829, composer)
                    composer.p(false)
                } else {
                    composer.X(784276103)
                    val textColors = AppTheme.palette(context, false, ThemeKeys.leadLabel, composer, 2).textColors
                    composer.p(false)
                    labelColor = textColors.highlight
                }
                var labelModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(labelAligned,
                    labelColor, shape), 12f, if (showCounter) 3f else 6f)
                if (!showCounter) {
                    labelModifier = labelModifier.e(androidx.compose.foundation.layout.c_2.d(modifier, 1f))
                }
                if (label != null) {
                    // The counter branch builds its box from boxScope.a(modifier, bottomStart),
                    // not from labelModifier. So labelColor, the 3f padding value and the
                    // full-width stretch are applied only to the exclusive row.
                    if (showCounter) {
                        composer.X(784942045)
                        val counterModifier = boxScope.a(modifier, bottomStart)
                        val counterPolicy = J.r_2.d(topStart, false)
                        val counterHash = composer.P
                        val counterLocals = composer.m()
                        val counterMaterialized = p0.a_2.c(composer, counterModifier)
                        composer.b0()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.l0()
                        }
                        c0.b.z(composer, counterPolicy, setMeasurePolicy)
                        c0.b.z(composer, counterLocals, setLocals)
                        if (composer.O || composer.L() != counterHash) {
                            A1.c_2.r(counterHash, composer, counterHash, setHash)
                        }
                        c0.b.z(composer, counterMaterialized, setModifier)
                        ArticleComposables2.CounterBadge(context, article, composer, Article.`$stable` shl 3 or 8)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.X(785326011)
                        val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
                        val rowHash = composer.P
                        val rowLocals = composer.m()
                        val rowMaterialized = p0.a_2.c(composer, labelModifier)
                        composer.b0()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.l0()
                        }
                        c0.b.z(composer, rowPolicy, setMeasurePolicy)
                        c0.b.z(composer, rowLocals, setLocals)
                        if (composer.O || composer.L() != rowHash) {
                            A1.c_2.r(rowHash, composer, rowHash, setHash)
                        }
                        c0.b.z(composer, rowMaterialized, setModifier)
                        composer.X(261683585)
                        // The holder is created at 0f only while the slot returns the marker
                        // c0.k_2.a. Later passes reuse the same holder, and LiveIndicatorEffect
                        // receives that same holder.
                        var stored = composer.L()
                        if (stored === empty) {
                            stored = c0.b.v(0f)
                            composer.i0(stored)
                        }
                        val alpha = stored as c0.W_2
                        composer.p(false)
                        composer.X(261686958)
                        // The animation, the effect and the icon exist only for live articles.
                        // Non-live articles still get the alpha holder above.
                        if (article.hasLive) {
                            // The icon reads animatedAlpha, which follows alpha.value through an
                            // animation built with 2000 as its first argument, not alpha directly.
                            val animatedAlpha = C.j_2.b((alpha.value as Number).toFloat(),
                                C.f_2.n(C.f_2.q(2000, 0, null, 6)), null, composer, 64, 28)
                            // Unit is a constant, so the key passed with the effect never differs
                            // between passes.
                            val effectKey = Unit
                            composer.X(261702122)
                            var effect = composer.L()
                            if (effect === empty) {
                                effect = LiveIndicatorEffect(alpha, null)
                                composer.i0(effect)
                            }
                            val launchEffect = effect as Function2<Any?, Any?, Any?>
                            composer.p(false)
                            c0.b.f(composer, effectKey, launchEffect)
                            q8.b.b(C6.b.p(AppTheme.images(context, false, ThemeKeys.leadLiveIcon, composer, 2).liveIcon, composer), "",
                                D5.c_2.k(centerVertically, androidx.compose.foundation.layout.c_2.m(modifier, smallPadding)), null,
                                null, (animatedAlpha.value as Number).toFloat(), null, composer, 56, 88)
                        }
                        composer.p(false)
                        // The 10f start offset is applied only when the live icon sits before the
                        // text.
                        val textModifier = androidx.compose.foundation.layout.a_2.n(modifier,
                            if (article.hasLive) 10f else 0f, 0f, 0f, 0f, 14)
                        val textColors = AppTheme.palette(context, false, ThemeKeys.leadLabelText, composer, 2).textColors
                        val fontFamily = Fonts.primary
                        val fontSize = TextUnits.dpToSp(18f, composer)
                        val fontWeight = d1.t_2.v
                        W.u2_2.b(label, textModifier, textColors.label, fontSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null,
                            null, composer, 196608, 3072, 122768)
                        composer.p(true)
                        composer.p(false)
                    }
                }
            }
            composer.p(false)
            composer.p(true)
            val contentModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.b(modifier,
                AppTheme.palette(context, false, ThemeKeys.leadContentBackground, composer, 2).backgrounds.main, shape), 1f), 3)
            val contentPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val contentHash = composer.P
            val contentLocals = composer.m()
            val contentMaterialized = p0.a_2.c(composer, contentModifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, contentPolicy, setMeasurePolicy)
            c0.b.z(composer, contentLocals, setLocals)
            if (composer.O || composer.L() != contentHash) {
                A1.c_2.r(contentHash, composer, contentHash, setHash)
            }
            c0.b.z(composer, contentMaterialized, setModifier)
            val title = article.title
            val smallScreen = AppTheme.isSmallScreen
            val titleSize = if (smallScreen) 24f else 28f
            val titleLineHeight: Long
            if (smallScreen) {
                composer.X(2103629776)
                titleLineHeight = TextUnits.dpToSp(32f, composer)
            } else {
                composer.X(2103630384)
                titleLineHeight = TextUnits.dpToSp(36f, composer)
            }
            composer.p(false)
            val mediumPadding = 12f
            ArticleComposables.ArticleTitle(context, title, null, 0L, null, titleSize, Int.MAX_VALUE, false, 0L,
                androidx.compose.foundation.layout.a_2.m(modifier, mediumPadding, smallPadding, mediumPadding, 2f), 0, null, false, titleLineHeight, false,
                composer, 1572872, 0, 23964)
            val infoRowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifier,
                1f), 3), mediumPadding, 10f, mediumPadding, 0f, 8)
            val rowPolicy = J.s0_2.a(J.l_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = p0.a_2.c(composer, infoRowModifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, rowPolicy, setMeasurePolicy)
            c0.b.z(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowHash) {
                A1.c_2.r(rowHash, composer, rowHash, setHash)
            }
            c0.b.z(composer, rowMaterialized, setModifier)
            val infoFlags = Article.`$stable` shl 3 or 8
            ArticleComposables.ArticleInfo(context, article, 0f, 0L, false, false, false, false, false, composer, infoFlags, 508)
            ArticleComposables.ArticleMeta(context, article, 0L, false, composer, infoFlags, 12)
            A1.c_2.u(composer, true, true, true)
        }
        return Unit
    }

    private fun renderFooterPart(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = p0.m_2.a
            val shape = w0.H_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
            val backgroundKey = ThemeKeys.squareItemBackground
            val context = this.context
            val background = androidx.compose.foundation.a_2.b(fillWidth, AppTheme.palette(context, false, backgroundKey, composer, 2).backgrounds.main, shape)
            composer.X(945825486)
            val densityChanged = composer.g(density)
            var callback = composer.L()
            if (densityChanged || callback === c0.k_2.a) {
                // Footer and list cards use ItemLayoutCallback with 2 and 3, not LayoutCallback.
                callback = ItemLayoutCallback(density, state, 2)
                composer.i0(callback)
            }
            val onPositioned = callback as Function1<Any?, Unit>
            composer.p(false)
            val positioned = androidx.compose.ui.layout.a_2.e(background, onPositioned)
            val bottomPadding = 20f
            val padded = androidx.compose.foundation.layout.a_2.n(positioned, 0f, 24f, 0f, bottomPadding, 5)
            val horizontalAlignment = p0.c_2.J
            val verticalArrangement = J.l_2.c
            val columnPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, composer, 48)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, padded)
            val constructor = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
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
            // 화면 너비의 30% 크기로 이미지를 그린다
            val imageSize = HtzAppUtils.pxToDp(Math.round(HtzAppUtils.screenWidth(context) * 0.3f), context)
            val boxPolicy = J.r_2.d(p0.c_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = p0.a_2.c(composer, modifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, boxPolicy, setMeasurePolicy)
            c0.b.z(composer, boxLocals, setLocals)
            if (composer.O || composer.L() != boxHash) {
                A1.c_2.r(boxHash, composer, boxHash, setHash)
            }
            c0.b.z(composer, boxMaterialized, setModifier)
            // imageSize is used for both dimensions. Example: a screenWidth of 1080 gives
            // Math.round(324.0f) = 324, which pxToDp then converts before it is used here.
            val imageModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.p(modifier,
                imageSize), imageSize)
            val imageFlags = Article.`$stable` shl 3 or 0xc08
            val article = this.article
            ArticleComposables.ArticleImage(context, article, imageModifier, false, 0, 0, composer, imageFlags, 48)
            composer.p(true)
            // bottomPadding (20f) is passed to both the outer column and this text column.
            val sidePadding = 30f
            val textModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(modifier,
                1f), sidePadding, bottomPadding, sidePadding, 0f, 8)
            val textPolicy = J.y_2.a(verticalArrangement, p0.c_2.I, composer, 0)
            val textHash = composer.P
            val textLocals = composer.m()
            val textMaterialized = p0.a_2.c(composer, textModifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, textPolicy, setMeasurePolicy)
            c0.b.z(composer, textLocals, setLocals)
            if (composer.O || composer.L() != textHash) {
                A1.c_2.r(textHash, composer, textHash, setHash)
            }
            c0.b.z(composer, textMaterialized, setModifier)
            val exclusive = article.exclusive
            composer.X(328674290)
            // Unlike the other renderers, this checks only for null. A blank exclusive still
            // produces a text element with its 5f padding value.
            if (exclusive != null) {
                val exclusiveModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.n(modifier,
                    0f, 0f, 0f, 5f, 7), 1f)
                val textColors = AppTheme.palette(context, false, ThemeKeys.squareItemExclusive, composer, 2).textColors
                val fontFamily = Fonts.primary
                val fontSize = TextUnits.dpToSp(22f, composer)
                val fontWeight = d1.t_2.v
                val textAlign = k1.k_2(3)
                W.u2_2.b(exclusive, exclusiveModifier, textColors.accent, fontSize, fontWeight, fontFamily, 0L, null, textAlign, 0L, 0, false, 2, 0, null, null, composer,
                    196656, 3072, 122256)
            }
            composer.p(false)
            ArticleComposables.ArticleTitle(context, article.title, null, 0L, null, 14f, Int.MAX_VALUE, false, 0L,
                androidx.compose.foundation.layout.c_2.d(modifier, 1f), 3, null, article.isForAll, 0L, false,
                composer, 819658760, 0, 26908)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    private fun renderListPart(p1: Any?, p2: Any?): Any {
        val composer = p1 as c0.o
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = p0.m_2.a
            val shape = w0.H_2.a
            val context = this.context
            val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 1f),
                AppTheme.palette(context, false, ThemeKeys.listItemBackground, composer, 2).backgrounds.main, shape)
            composer.X(-1237740561)
            val densityChanged = composer.g(density)
            var callback = composer.L()
            if (densityChanged || callback === c0.k_2.a) {
                callback = ItemLayoutCallback(density, state, 3)
                composer.i0(callback)
            }
            val onPositioned = callback as Function1<Any?, Unit>
            composer.p(false)
            val positioned = androidx.compose.ui.layout.a_2.e(background, onPositioned)
            val padding = 16f
            val padded = androidx.compose.foundation.layout.a_2.j(positioned, padding)
            // 80f sets the row size and both image dimensions, matching the 80 and 80 passed to
            // ArticleImage below.
            val itemHeight = 80f
            val rowModifier = androidx.compose.foundation.layout.c_2.f(padded, itemHeight)
            val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = p0.a_2.c(composer, rowModifier)
            val constructor = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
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
            val boxPolicy = J.r_2.d(p0.c_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = p0.a_2.c(composer, modifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, boxPolicy, setMeasurePolicy)
            c0.b.z(composer, boxLocals, setLocals)
            if (composer.O || composer.L() != boxHash) {
                A1.c_2.r(boxHash, composer, boxHash, setHash)
            }
            c0.b.z(composer, boxMaterialized, setModifier)
            val imageModifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifier,
                itemHeight), itemHeight)
            val imageFlags = Article.`$stable` shl 3 or 0x36d88
            val article = this.article
            ArticleComposables.ArticleImage(context, article, imageModifier, false, 80, 80, composer, imageFlags, 0)
            composer.p(true)
            val textPadding = 7f
            val textModifier = androidx.compose.foundation.layout.a_2.m(modifier, padding, textPadding, textPadding, 0f)
                .e(androidx.compose.foundation.layout.c_2.c)
            val columnPolicy = J.y_2.a(J.l_2.g(5f), p0.c_2.I, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = p0.a_2.c(composer, textModifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            c0.b.z(composer, columnPolicy, setMeasurePolicy)
            c0.b.z(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnHash) {
                A1.c_2.r(columnHash, composer, columnHash, setHash)
            }
            c0.b.z(composer, columnMaterialized, setModifier)
            composer.X(959237013)
            // As in renderArticle, a null or whitespace-only exclusive is skipped.
            if (article.exclusive != null) {
                val exclusive = article.exclusive
                if (exclusive?.trim() != "") {
                    val exclusiveText = article.exclusive!!
                    val textColors = AppTheme.palette(context, false, ThemeKeys.listItemExclusive, composer, 2).textColors
                    val fontFamily = Fonts.primary
                    val fontSize = TextUnits.dpToSp(18f, composer)
                    val fontWeight = d1.t_2.v
                    W.u2_2.b(exclusiveText, null, textColors.accent, fontSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 2, 0, null,
                        null, composer, 196608, 3072, 122770)
                }
            }
            composer.p(false)
            // article.id is passed only for non-live articles. Live ones pass null in that
            // position.
            ArticleComposables.ArticleTitle(context, article.title, null, 0L, null, 14f, Int.MAX_VALUE, false, 0L, null, 0,
                if (!article.hasLive) article.id else null, article.isForAll, 0L, false, composer, 14352392, 0, 26396)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

}
