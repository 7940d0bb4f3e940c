package unnamed

import android.content.Context
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.OverlaySize
import com.renvevik.util.ShareHelpers
import dimens.ImageSizes
import dimens.TextSizes
import kotlin.jvm.internal.Ref

/**
 * Composable content of an article item in the section page.
 *
 * [caseIndex] selects the layout:
 * - 0: row with a title column and the article image
 * - 1: card with the article image and the title drawn over it
 * - 2: card with the article image, followed by the exclusive label, title and meta row
 */
class ArticleItemContent : (Any?, Any?) -> Any? {

    @JvmField
    val caseIndex: Int

    @JvmField
    val article: Article

    @JvmField
    val context: Context

    @JvmField
    val fragment: SectionPageFragmentCompose

    @JvmField
    val sectionName: String

    @JvmField
    val expandedState: c0.W_2<Boolean>

    @JvmField
    val selectedState: c0.W_2<Boolean>

    @JvmField
    val readState: c0.W_2<Boolean>

    /**
     * This is a shared reference, and its element is read on every invoke. A change made by the
     * holder after construction shows up in the next pass.
     */
    @JvmField
    val tablet: Ref.BooleanRef

    @JvmField
    val offsetState: c0.W_2<m1.h_2>

    @JvmField
    val density: m1.c_2

    /**
     * The three constructors take the same parameter types and differ only in their order, so the
     * order alone decides the layout. This one ends with tablet, offsetState, density and selects
     * layout 2. Reordering its parameters can silently move callers to another layout.
     */
    constructor(
        article: Article,
        context: Context,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        expandedState: c0.W_2<Boolean>,
        selectedState: c0.W_2<Boolean>,
        readState: c0.W_2<Boolean>,
        tablet: Ref.BooleanRef,
        offsetState: c0.W_2<m1.h_2>,
        density: m1.c_2
    ) {
        caseIndex = 2
        this.article = article
        this.context = context
        this.fragment = fragment
        this.sectionName = sectionName
        this.expandedState = expandedState
        this.selectedState = selectedState
        this.readState = readState
        this.tablet = tablet
        this.offsetState = offsetState
        this.density = density
    }

    /**
     * This constructor ends with tablet, density, offsetState and selects layout 1. Keep its
     * signature distinct from the other two, or overload resolution will break.
     */
    constructor(
        article: Article,
        context: Context,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        expandedState: c0.W_2<Boolean>,
        selectedState: c0.W_2<Boolean>,
        readState: c0.W_2<Boolean>,
        tablet: Ref.BooleanRef,
        density: m1.c_2,
        offsetState: c0.W_2<m1.h_2>
    ) {
        caseIndex = 1
        this.article = article
        this.context = context
        this.fragment = fragment
        this.sectionName = sectionName
        this.expandedState = expandedState
        this.selectedState = selectedState
        this.readState = readState
        this.tablet = tablet
        this.density = density
        this.offsetState = offsetState
    }

    /**
     * This constructor ends with density, offsetState, tablet and selects layout 0.
     */
    constructor(
        article: Article,
        context: Context,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        expandedState: c0.W_2<Boolean>,
        selectedState: c0.W_2<Boolean>,
        readState: c0.W_2<Boolean>,
        density: m1.c_2,
        offsetState: c0.W_2<m1.h_2>,
        tablet: Ref.BooleanRef
    ) {
        caseIndex = 0
        this.article = article
        this.context = context
        this.fragment = fragment
        this.sectionName = sectionName
        this.expandedState = expandedState
        this.selectedState = selectedState
        this.readState = readState
        this.density = density
        this.offsetState = offsetState
        this.tablet = tablet
    }

    /**
     * Always returns Unit. composerArg must be a c0.o and changedArg a Number, or the casts throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Compared by identity against the stored value to tell whether a size callback was stored
        // yet.
        val emptyMarker: c0.S_2 = c0.k_2.a
        val density = this.density
        val rectangleShape: v8.D_2 = w0.H_2.a
        val tablet = this.tablet
        val offsetState = this.offsetState
        when (caseIndex) {
            0 -> {
                val composer = composerArg as c0.o
                // The body is bypassed for composer.R() only when changedArg masked with 0xb is
                // exactly 2 and composer.B() returns true. For example, 2 and 6 both mask to 2,
                // while 3 masks to 3 and always runs the body.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The share overlay is emitted before the row, so it comes first among the
                    // siblings at this level.
                    val shareHelper = ShareHelpers.shareHelper
                    val overlaySize = offsetState.value.a
                    val overlayContent = ArticleViews.overlayContent
                    val articleStable = Article.`$stable`
                    val article = this.article
                    val readState = this.readState
                    // Layout 0 passes null for the overlay size option and modifier. Layouts 1 and
                    // 2 pass OverlaySize.BIG and a sized, tinted modifier.
                    shareHelper.showShareOverlayWithOptions(
                        article, context, fragment, sectionName, overlaySize, overlayContent,
                        expandedState, selectedState, readState, null, null, composer,
                        articleStable or 0x6d80240, 1536
                    )
                    val modifierCompanion = p0.m_2.a
                    composer.X(810218760)
                    val densityChanged = composer.g(density)
                    // The stored callback is rebuilt only when composer.g(density) reports a
                    // change or nothing has been stored yet (the stored value is emptyMarker).
                    // Otherwise the same instance is reused across passes.
                    var sizeCallback = composer.L()
                    if (densityChanged || sizeCallback === emptyMarker) {
                        // Each branch gives SizeCallbacks its own integer (10, 21, 22). Keep them
                        // distinct when adding a layout, since the callback's behaviour depends on
                        // that argument.
                        sizeCallback = SizeCallbacks(density, offsetState, 10)
                        composer.i0(sizeCallback)
                    }
                    val onSized = sizeCallback as (Any?) -> Unit
                    composer.p(false)
                    val rowModifier = androidx.compose.ui.layout.a_2.e(modifierCompanion, onSized)
                    val rowPolicy = J.s0_2.a(J.l_2.a, p0.c_2.F, composer, 0)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = p0.a_2.c(composer, rowModifier)
                    val nodeFactory = O0.j_2.b
                    // Every layout node here repeats one sequence: emit the node, then its measure
                    // policy, its locals, the key hash and finally the materialized modifier. Keep
                    // that order when adding a node.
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
                    val setKeyHash = O0.j_2.g
                    // The key hash is written only when composer.O is true or the stored value
                    // differs from the current one.
                    if (composer.O || composer.L() != rowKeyHash) {
                        A1.c_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, rowMaterialized, setModifier)
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val backgroundKey = ThemeKeys.listHeaderBackgroundKey
                    val context = this.context
                    val headerBackground = androidx.compose.foundation.a_2.b(
                        fullWidth,
                        AppTheme.getTheme(context, false, backgroundKey, composer, 2).colors.baseColor,
                        rectangleShape
                    )
                    // Horizontal padding is 24 on both sides, with 18 on top and 8 at the bottom.
                    val horizontalPadding = 24f
                    val headerModifier = androidx.compose.foundation.layout.a_2.m(
                        headerBackground, horizontalPadding, 18f, horizontalPadding, 8f
                    )
                    // Children of the header column are spaced 12 apart.
                    val columnPolicy = J.y_2.a(J.l_2.g(12f), p0.c_2.I, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = p0.a_2.c(composer, headerModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, columnPolicy, setMeasurePolicy)
                    c0.b.z(composer, columnLocals, setLocals)
                    if (composer.O || composer.L() != columnKeyHash) {
                        A1.c_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, columnMaterialized, setModifier)
                    // The title is 16 on tablets and 21 otherwise. The article id is passed only
                    // when the article has no live part, otherwise null.
                    ArticleViews.ArticleTitle(
                        context, article.title, article.exclusive, 0L, null,
                        if (AppTheme.isTablet) 16f else 21f,
                        Int.MAX_VALUE, false, 0L, null, 0, if (!article.hasLive) article.id else null,
                        article.isForAll, 0L, true, composer, 1572872, 24576, 10136
                    )
                    // The image spans the full width, and its height comes from the 1.75 ratio.
                    ArticleViews.ArticleImage(
                        context, article,
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                            ImageSizes.heightForRatio(context, 1.75f, true, 8)
                        ),
                        true, 0, 0, composer, (articleStable shl 3) or 0xc08, 48
                    )
                    composer.X(-980169082)
                    // Only tablets get an extra full-width spacer 6 high under the column.
                    if (tablet.element) {
                        J.d_2.d(
                            composer,
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 6f
                            )
                        )
                    }
                    A1.c_2.u(composer, false, true, true)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as c0.o
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifierCompanion = p0.m_2.a
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val topStart = p0.c_2.a
                    val boxPolicy = J.r_2.d(topStart, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = p0.a_2.c(composer, boxModifier)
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
                    val setKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != boxKeyHash) {
                        A1.c_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, boxMaterialized, setModifier)
                    // In layout 1 the share overlay is emitted as the first child of the outer
                    // box, ahead of the gradient column.
                    val shareHelper = ShareHelpers.shareHelper
                    val overlaySize = offsetState.value.a
                    val overlayContent = ArticleViews.overlayContent
                    val bigSize = OverlaySize.BIG
                    val cardModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    // On tablets the bottom is 12. Otherwise it equals the top, giving 6 and 6.
                    val topPadding = 6f
                    val bottomPadding: Float
                    if (tablet.element) {
                        bottomPadding = 12f
                    } else {
                        bottomPadding = topPadding
                    }
                    val sidePadding = 12f
                    // Both dimensions of the card come from offsetState.value.a, so the overlay
                    // follows whatever that state currently holds. The same state is handed to
                    // SizeCallbacks below.
                    val sizedCard = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(
                            L6.b.m(
                                androidx.compose.foundation.layout.a_2.m(
                                    cardModifier, sidePadding, topPadding, sidePadding, bottomPadding
                                ),
                                Q.f_2.a(sidePadding)
                            ),
                            m1.h_2.a(offsetState.value.a)
                        ),
                        m1.h_2.b(offsetState.value.a)
                    )
                    val context = this.context
                    // The tint is chosen from the dark-mode check at the time this runs, not from
                    // the theme lookups used elsewhere.
                    val overlayModifier = p0.a_2.d(
                        androidx.compose.foundation.a_2.b(
                            sizedCard,
                            if (HtzAppUtils.isDarkMode(context)) w0.H_2.e(3708093701L) else w0.H_2.e(3724541951L),
                            rectangleShape
                        ),
                        1000.0f
                    )
                    val articleStable = Article.`$stable`
                    val article = this.article
                    val expandedState = this.expandedState
                    shareHelper.showShareOverlayWithOptions(
                        article, context, fragment, sectionName, overlaySize, overlayContent,
                        expandedState, selectedState, readState, bigSize, overlayModifier, composer,
                        articleStable or 0x36d80240, 0
                    )
                    val gradientModifier = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 3
                    )
                    // The live gradient uses two stops and the normal one uses three, so the list
                    // length depends on the type.
                    val gradientColors: List<w0.q_2>
                    // type "290" articles use the live gradient
                    if (article.type == "290") {
                        composer.X(1979651337)
                        val startColors = AppTheme.getTheme(context, false, ThemeKeys.imageLiveGradientStartKey, composer, 2).colors
                        val startColor = w0.q_2(startColors.liveGradientStart)
                        val endColors = AppTheme.getTheme(context, false, ThemeKeys.imageLiveGradientEndKey, composer, 2).colors
                        val endColor = w0.q_2(endColors.liveGradientEnd)
                        gradientColors = listOf(startColor, endColor)
                        composer.p(false)
                    } else {
                        composer.X(1979973675)
                        val startColors = AppTheme.getTheme(context, false, ThemeKeys.imageGradientStartKey, composer, 2).colors
                        val startColor = w0.q_2(startColors.gradientStart)
                        val middleColors = AppTheme.getTheme(context, false, ThemeKeys.imageGradientMiddleKey, composer, 2).colors
                        val middleColor = w0.q_2(middleColors.gradientMiddle)
                        val endColors = AppTheme.getTheme(context, false, ThemeKeys.imageGradientEndKey, composer, 2).colors
                        val endColor = w0.q_2(endColors.gradientEnd)
                        gradientColors = listOf(startColor, middleColor, endColor)
                        composer.p(false)
                    }
                    // The gradient is applied first, then padded by the card paddings, then
                    // clipped. Changing the order changes whether the gradient fills the padding.
                    val clippedGradient = L6.b.m(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.a(gradientModifier, v8.C_2.a(gradientColors)),
                            ArticleViews.cardHorizontalPadding, ArticleViews.cardVerticalPadding
                        ),
                        Q.f_2.a(ArticleViews.cardCornerRadius)
                    )
                    composer.X(618080388)
                    val densityChanged = composer.g(density)
                    var sizeCallback = composer.L()
                    if (densityChanged || sizeCallback === emptyMarker) {
                        // Attached to the gradient column, so that column's size is what the
                        // callback receives.
                        sizeCallback = SizeCallbacks(density, offsetState, 21)
                        composer.i0(sizeCallback)
                    }
                    val onSized = sizeCallback as (Any?) -> Unit
                    composer.p(false)
                    val columnModifier = androidx.compose.ui.layout.a_2.e(clippedGradient, onSized)
                    val columnPolicy = J.y_2.a(J.l_2.c, p0.c_2.I, composer, 0)
                    val columnKeyHash = composer.P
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
                    if (composer.O || composer.L() != columnKeyHash) {
                        A1.c_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, columnMaterialized, setModifier)
                    val imageBoxModifier = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 3
                    )
                    val imageBoxPolicy = J.r_2.d(topStart, false)
                    val imageBoxKeyHash = composer.P
                    val imageBoxLocals = composer.m()
                    val imageBoxMaterialized = p0.a_2.c(composer, imageBoxModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, imageBoxPolicy, setMeasurePolicy)
                    c0.b.z(composer, imageBoxLocals, setLocals)
                    if (composer.O || composer.L() != imageBoxKeyHash) {
                        A1.c_2.r(imageBoxKeyHash, composer, imageBoxKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, imageBoxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b.a
                    // The image is square here (ratio 1.0), unlike 1.75 in layout 0 and 1.77 in
                    // layout 2.
                    ArticleViews.ArticleImage(
                        context, article,
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                            ImageSizes.heightForRatio(context, 1.0f, true, 8)
                        ),
                        true, 0, 0, composer, (articleStable shl 3) or 0xc08, 48
                    )
                    val titleBoxModifier = androidx.compose.foundation.layout.a_2.d(
                        boxScope.a(modifierCompanion, p0.c_2.i), J.e0_2.Min
                    )
                    val titleBoxPolicy = J.r_2.d(topStart, false)
                    val titleBoxKeyHash = composer.P
                    val titleBoxLocals = composer.m()
                    val titleBoxMaterialized = p0.a_2.c(composer, titleBoxModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, titleBoxPolicy, setMeasurePolicy)
                    c0.b.z(composer, titleBoxLocals, setLocals)
                    if (composer.O || composer.L() != titleBoxKeyHash) {
                        A1.c_2.r(titleBoxKeyHash, composer, titleBoxKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, titleBoxMaterialized, setModifier)
                    val title = article.title
                    composer.X(-462526953)
                    // With a null title no text is drawn, but the surrounding title box is still
                    // emitted and closed.
                    if (title != null) {
                        val startPadding = 10f
                        val isTablet = AppTheme.isTablet
                        // The end padding is 70 on tablets and 50 otherwise, keeping the title
                        // clear of the card's right side. The start padding is 10.
                        val titlePadding = androidx.compose.foundation.layout.a_2.n(
                            modifierCompanion, startPadding, 0.0f, if (isTablet) 70f else 50f, 0.0f, 10
                        )
                        val titleColors = AppTheme.getTheme(context, false, ThemeKeys.imageTitleColorKey, composer, 2).colors
                        val textOffset = 5f
                        val typography = AppTheme.getTheme(context, false, ThemeKeys.imageTitleTypographyKey, composer, 2).typography
                        val fontFamily = AppFonts.titleFont
                        val fontSize: Long
                        // The title is 18 on tablets and 21 otherwise. Only tablets also get a
                        // fixed 28 line height below.
                        if (isTablet) {
                            composer.X(-1172907674)
                            fontSize = TextSizes.fixedSp(18, composer)
                        } else {
                            composer.X(-1172907066)
                            fontSize = TextSizes.fixedSp(21, composer)
                        }
                        composer.p(false)
                        val fontWeight = d1.t_2.v
                        composer.X(-462495697)
                        val lineHeight = if (isTablet) TextSizes.fixedSp(28, composer) else m1.o.c
                        composer.p(false)
                        // The id goes to the title only for articles without a live part.
                        val articleId = if (!article.hasLive) article.id else null
                        val textAlign = k1.k_2(5)
                        ArticleViews.OverlayTitleText(
                            title, titlePadding, 0L, textOffset, startPadding, 0.0f, titleColors.baseColor,
                            typography.titleStyle, fontSize, fontWeight, fontFamily, 0L, textAlign, lineHeight,
                            0, false, Int.MAX_VALUE, null, articleId, composer, 221184, 805306416, 1467468
                        )
                    }
                    // Closes the nested boxes and column opened above, along with the outer box.
                    A1.c_2.v(composer, false, true, true, true)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as c0.o
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifierCompanion = p0.m_2.a
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val boxPolicy = J.r_2.d(p0.c_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = p0.a_2.c(composer, boxModifier)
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
                    val setKeyHash = O0.j_2.g
                    if (composer.O || composer.L() != boxKeyHash) {
                        A1.c_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    c0.b.z(composer, boxMaterialized, setModifier)
                    val shareHelper = ShareHelpers.shareHelper
                    val overlaySize = offsetState.value.a
                    val overlayContent = ArticleViews.overlayContent
                    val bigSize = OverlaySize.BIG
                    val cardModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val topPadding = 6f
                    val bottomPadding: Float
                    // Same rule as layout 1: a bottom of 12 on tablets, otherwise 6 like the top.
                    if (tablet.element) {
                        bottomPadding = 12f
                    } else {
                        bottomPadding = topPadding
                    }
                    val sidePadding = 12f
                    val paddedCard = androidx.compose.foundation.layout.a_2.m(
                        cardModifier, sidePadding, topPadding, sidePadding, bottomPadding
                    )
                    // Layout 2 clips the card with cardCornerRadius. Layout 1 instead clips with
                    // sidePadding (12f), so changing sidePadding there also changes its corner.
                    val cornerRadius = ArticleViews.cardCornerRadius
                    val sizedCard = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(
                            L6.b.m(paddedCard, Q.f_2.a(cornerRadius)),
                            m1.h_2.a(offsetState.value.a)
                        ),
                        m1.h_2.b(offsetState.value.a)
                    )
                    val context = this.context
                    // Uses the same dark and light tint as layout 1.
                    val overlayModifier = p0.a_2.d(
                        androidx.compose.foundation.a_2.b(
                            sizedCard,
                            if (HtzAppUtils.isDarkMode(context)) w0.H_2.e(3708093701L) else w0.H_2.e(3724541951L),
                            rectangleShape
                        ),
                        1000.0f
                    )
                    val articleStable = Article.`$stable`
                    val article = this.article
                    val expandedState = this.expandedState
                    // Emitted before the outer column, so the overlay precedes the image and
                    // detail content in the box.
                    shareHelper.showShareOverlayWithOptions(
                        article, context, fragment, sectionName, overlaySize, overlayContent,
                        expandedState, selectedState, readState, bigSize, overlayModifier, composer,
                        articleStable or 0x36d80240, 0
                    )
                    // The outer column wraps the gradient column, which holds both the image and
                    // the detail block.
                    val verticalTop = J.l_2.c
                    val alignStart = p0.c_2.I
                    val outerColumnPolicy = J.y_2.a(verticalTop, alignStart, composer, 0)
                    val outerColumnKeyHash = composer.P
                    val outerColumnLocals = composer.m()
                    val outerColumnMaterialized = p0.a_2.c(composer, modifierCompanion)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, outerColumnPolicy, setMeasurePolicy)
                    c0.b.z(composer, outerColumnLocals, setLocals)
                    if (composer.O || composer.L() != outerColumnKeyHash) {
                        A1.c_2.r(outerColumnKeyHash, composer, outerColumnKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, outerColumnMaterialized, setModifier)
                    val gradientModifier = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 3
                    )
                    // Layout 2 reads the detail theme keys, while layout 1 reads the image keys.
                    val gradientColors: List<w0.q_2>
                    // type "290" articles use the live gradient
                    if (article.type == "290") {
                        composer.X(-565123979)
                        val startColors = AppTheme.getTheme(context, false, ThemeKeys.detailLiveGradientStartKey, composer, 2).colors
                        val startColor = w0.q_2(startColors.liveGradientStart)
                        val endColors = AppTheme.getTheme(context, false, ThemeKeys.detailLiveGradientEndKey, composer, 2).colors
                        val endColor = w0.q_2(endColors.liveGradientEnd)
                        gradientColors = listOf(startColor, endColor)
                        composer.p(false)
                    } else {
                        composer.X(-564781677)
                        val startColors = AppTheme.getTheme(context, false, ThemeKeys.detailGradientStartKey, composer, 2).colors
                        val startColor = w0.q_2(startColors.gradientStart)
                        val middleColors = AppTheme.getTheme(context, false, ThemeKeys.detailGradientMiddleKey, composer, 2).colors
                        val middleColor = w0.q_2(middleColors.gradientMiddle)
                        val endColors = AppTheme.getTheme(context, false, ThemeKeys.detailGradientEndKey, composer, 2).colors
                        val endColor = w0.q_2(endColors.gradientEnd)
                        gradientColors = listOf(startColor, middleColor, endColor)
                        composer.p(false)
                    }
                    val clippedGradient = L6.b.m(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.a(gradientModifier, v8.C_2.a(gradientColors)),
                            ArticleViews.cardHorizontalPadding, ArticleViews.cardVerticalPadding
                        ),
                        Q.f_2.a(cornerRadius)
                    )
                    composer.X(-1265119764)
                    val densityChanged = composer.g(density)
                    var sizeCallback = composer.L()
                    if (densityChanged || sizeCallback === emptyMarker) {
                        // The callback is attached to the inner gradient column, not to the outer
                        // one.
                        sizeCallback = SizeCallbacks(density, offsetState, 22)
                        composer.i0(sizeCallback)
                    }
                    val onSized = sizeCallback as (Any?) -> Unit
                    composer.p(false)
                    val innerColumnModifier = androidx.compose.ui.layout.a_2.e(clippedGradient, onSized)
                    val innerColumnPolicy = J.y_2.a(verticalTop, alignStart, composer, 0)
                    val innerColumnKeyHash = composer.P
                    val innerColumnLocals = composer.m()
                    val innerColumnMaterialized = p0.a_2.c(composer, innerColumnModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, innerColumnPolicy, setMeasurePolicy)
                    c0.b.z(composer, innerColumnLocals, setLocals)
                    if (composer.O || composer.L() != innerColumnKeyHash) {
                        A1.c_2.r(innerColumnKeyHash, composer, innerColumnKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, innerColumnMaterialized, setModifier)
                    // The image spans the full width, and its height comes from the 1.77 ratio.
                    val imageModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        ImageSizes.heightForRatio(context, 1.77f, true, 8)
                    )
                    val articleChanged = articleStable shl 3
                    ArticleViews.ArticleImage(context, article, imageModifier, true, 0, 0, composer, articleChanged or 0xc08, 48)
                    // The detail block gets its own theme background under the image.
                    val detailBackground = androidx.compose.foundation.a_2.b(
                        modifierCompanion,
                        AppTheme.getTheme(context, false, ThemeKeys.detailBackgroundKey, composer, 2).colors.baseColor,
                        rectangleShape
                    )
                    // The sides are 30, the top reuses sidePadding (12) and the bottom is 15.
                    val detailSidePadding = 30f
                    val detailModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.m(
                            detailBackground, detailSidePadding, sidePadding, detailSidePadding, 15f
                        ),
                        1.0f
                    )
                    val detailPolicy = J.y_2.a(verticalTop, p0.c_2.J, composer, 48)
                    val detailKeyHash = composer.P
                    val detailLocals = composer.m()
                    val detailMaterialized = p0.a_2.c(composer, detailModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    c0.b.z(composer, detailPolicy, setMeasurePolicy)
                    c0.b.z(composer, detailLocals, setLocals)
                    if (composer.O || composer.L() != detailKeyHash) {
                        A1.c_2.r(detailKeyHash, composer, detailKeyHash, setKeyHash)
                    }
                    c0.b.z(composer, detailMaterialized, setModifier)
                    composer.X(-708658497)
                    if (article.exclusive != null) {
                        val exclusive = article.exclusive
                        // the exclusive label is only shown when it has visible text
                        if (!exclusive?.trim().equals("", false)) {
                            // Only tablets get a bottom gap of 8 under the label. On phones the
                            // gap is 0.
                            val labelModifier = androidx.compose.foundation.layout.a_2.n(
                                modifierCompanion, 0.0f, 0.0f, 0.0f, if (AppTheme.isTablet) 8f else 0f, 7
                            )
                            val exclusiveText = article.exclusive!!
                            val labelColor = AppTheme.getTheme(context, false, ThemeKeys.detailExclusiveColorKey, composer, 2).contentColor
                            val labelFont = AppFonts.labelFont
                            val labelSize = TextSizes.fixedSp(14, composer)
                            val labelLineHeight = TextSizes.fixedSp(20, composer)
                            W.u2_2.b(
                                exclusiveText, labelModifier, labelColor, labelSize, d1.t_2.v, labelFont, 0L,
                                null, null, labelLineHeight, 0, false, 2, 0, null, null, composer,
                                196608, 3072, 121744
                            )
                        }
                    }
                    composer.p(false)
                    val title = article.title
                    val articleId = if (!article.hasLive) article.id else null
                    val isTablet = AppTheme.isTablet
                    // The title is 16 on tablets and 18 otherwise. Only tablets get a fixed 24
                    // line height.
                    val titleSize = if (isTablet) 16f else 18f
                    composer.X(-708624656)
                    val lineHeight = if (isTablet) TextSizes.fixedSp(24, composer) else m1.o.c
                    composer.p(false)
                    // Exclusive is passed as null because layout 2 already draws the exclusive
                    // label as its own text above the title. Layout 0 instead passes
                    // article.exclusive into the title.
                    ArticleViews.ArticleTitle(
                        context, title, null, 0L, null, titleSize, Int.MAX_VALUE, false, 0L,
                        androidx.compose.foundation.layout.a_2.n(
                            modifierCompanion, 0.0f, 0.0f, 0.0f, if (isTablet) 5f else 10f, 7
                        ),
                        3, articleId, false, lineHeight, false, composer, 1572872, 0, 20892
                    )
                    // The meta row is drawn after the title, as the last item in the detail
                    // column.
                    ArticleViews.ArticleMetaRow(
                        context, article, 0.0f, 0L, false, false, false, false, false, composer,
                        articleChanged or 8, 508
                    )
                    // Closes the detail column, the inner and outer columns and the outer box, in
                    // that nesting.
                    A1.c_2.v(composer, true, true, true, true)
                }
                return Unit
            }
        }
    }
}
