/*
 * Renders one article teaser of a section page in Jetpack Compose, either as a composable lambda
 * or as a function of (composer, changed) that builds its layout node by node. The constructor
 * chosen at the call site fixes caseIndex, and invoke(composer, changed) dispatches on it. -1 goes
 * to the @Composable invoke() card, and 0, 1 and 2 go to three explicit layouts. Every path calls
 * a share helper's overlay method with the same article, context, fragment and section name, then
 * lays out the image and title around it. The explicit layouts keep a density-keyed SizeCallbacks
 * object in the composer's slot table and share offsetState with it. Any lateinit field that a
 * constructor leaves unassigned throws if it is read, so each path reads only fields its own
 * constructor sets.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.HtzAppUtils
import com.renvevik.util.Utils
import com.renvevik.util.OverlaySize
import com.renvevik.util.SharedInstances
import ui.TextSizes
import com.renvevik.util.ShareHelpers
import dimens.ImageSizes
import kotlin.jvm.internal.Ref; import androidx.compose.ui.materialize

/**
 * One teaser card: the share overlay and the article column are stacked in a Box.
 *
 * Merged from ArticleItemContent.2.kt (same class name). The constructor whose last parameter is
 * a Boolean builds the @Composable card of invoke(). The three whose last parameters are a
 * Ref.BooleanRef, a Density and a MutableState, in some order, build the invoke(composer, changed)
 * body described below.
 *
 * Composable content of an article item in the section page.
 *
 * [caseIndex] selects the layout:
 * - 0: row with a title column and the article image
 * - 1: card with the article image and the title drawn over it
 * - 2: card with the article image, followed by the exclusive label, title and meta row
 */
class ArticleItemContent : @Composable () -> Unit, (Any?, Any?) -> Any? {

    /**
     * A val, so it is fixed per instance by the constructor that ran. invoke(composer, changed)
     * tests for -1 first, then switches: 0 and 1 have their own branches and every other value
     * takes the else branch. The constructors assign only -1, 0, 1 or 2.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The same Article reaches every path. The layouts read its title, exclusive, type, id,
     * hasLive and isForAll. Layout 1 checks title for null before drawing it, and layout 2 checks
     * exclusive before drawing the label.
     */
    @JvmField
    val article: Article

    /**
     * Used on every path to resolve theme colors, typography and image heights. It also drives the
     * dark-mode color choice and, in the card, the screen width that sizes the image.
     */
    @JvmField
    val context: Context

    /**
     * Read only as an argument to the share overlay call on each path.
     */
    @JvmField
    val fragment: SectionPageFragmentCompose

    /**
     * Like fragment, it is read only as a share overlay argument.
     */
    @JvmField
    val sectionName: String

    /**
     * Assigned only by the three layout constructors. The card constructor leaves it unset, so
     * reading it on a card instance throws UninitializedPropertyAccessException.
     */
    lateinit var expandedState: androidx.compose.runtime.MutableState<Boolean>

    /**
     * Passed after expandedState and before readState to every showShareOverlayWithOptions call.
     */
    lateinit var selectedState: androidx.compose.runtime.MutableState<Boolean>

    /**
     * Assigned under the same rule as expandedState: only the layout constructors set it.
     */
    lateinit var readState: androidx.compose.runtime.MutableState<Boolean>

    /**
     * Its element is read during each composition rather than copied, so a change shows on the
     * next pass. In layouts 1 and 2 it picks the card's bottom padding (12 when true, 6 when
     * false). In layout 0 it adds one extra call after the image.
     */
    lateinit var tablet: Ref.BooleanRef

    /**
     * Its value supplies the overlay size argument in every layout. In layouts 1 and 2 it also
     * supplies the card size through DpSize.a and DpSize.b. The same state object is handed to
     * every SizeCallbacks instance, so both sides see one shared value.
     */
    lateinit var offsetState: androidx.compose.runtime.MutableState<androidx.compose.ui.unit.DpSize>

    /**
     * The key for the remembered SizeCallbacks: composer.changed(density) returns true for a
     * different Density, and that rebuilds the object with the new one.
     */
    lateinit var density: androidx.compose.ui.unit.Density

    /**
     * Layout 2 overload. The three layout constructors take the same ten parameter types and
     * differ only in the order of the last three. Kotlin picks the overload from the argument
     * types, which here end tablet, offsetState, density.
     */
    constructor(
        article: Article,
        context: Context,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        expandedState: androidx.compose.runtime.MutableState<Boolean>,
        selectedState: androidx.compose.runtime.MutableState<Boolean>,
        readState: androidx.compose.runtime.MutableState<Boolean>,
        tablet: Ref.BooleanRef,
        offsetState: androidx.compose.runtime.MutableState<androidx.compose.ui.unit.DpSize>,
        density: androidx.compose.ui.unit.Density
    ) {
        // This constructor assigns every field the else branch reads. The card fields view,
        // showSubtitle, heightState, shareIconWidth and shareIconHeight stay unset, and
        // imageHeight keeps false.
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
     * Layout 1 overload, whose arguments end tablet, density, offsetState.
     */
    constructor(
        article: Article,
        context: Context,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        expandedState: androidx.compose.runtime.MutableState<Boolean>,
        selectedState: androidx.compose.runtime.MutableState<Boolean>,
        readState: androidx.compose.runtime.MutableState<Boolean>,
        tablet: Ref.BooleanRef,
        density: androidx.compose.ui.unit.Density,
        offsetState: androidx.compose.runtime.MutableState<androidx.compose.ui.unit.DpSize>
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
     * Layout 0 overload, whose arguments end density, offsetState, tablet. Passing the last three
     * in another order selects another layout rather than failing, as long as some overload
     * matches.
     */
    constructor(
        article: Article,
        context: Context,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        expandedState: androidx.compose.runtime.MutableState<Boolean>,
        selectedState: androidx.compose.runtime.MutableState<Boolean>,
        readState: androidx.compose.runtime.MutableState<Boolean>,
        density: androidx.compose.ui.unit.Density,
        offsetState: androidx.compose.runtime.MutableState<androidx.compose.ui.unit.DpSize>,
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
     * Always returns Unit. composerArg must be a androidx.compose.runtime.Composer and changedArg a Number, or the casts throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The Boolean-ended constructor sets none of the properties read below. Its card is the
        // @Composable invoke(); a composable lambda compiles to (Composer, Int) -> Unit, so the card
        // runs in the caller's composition.
        if (caseIndex == -1) {
            val card: @Composable () -> Unit = { invoke() }
            // The changed flags arrive as changedArg's integer value, so the caller's flags reach
            // the card unaltered. The value returned is what the cast function returns, which is
            // Unit.
            return (card as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composerArg as androidx.compose.runtime.Composer, (changedArg as Number).toInt())
        }
        // Composer.Empty is what rememberedValue() yields for a slot never written before. The ===
        // checks below use it to tell the first pass from later ones.
        val emptyMarker: c0.S_2 = androidx.compose.runtime.Composer.Empty
        // These lateinit reads come after the -1 return, so a card instance never reaches them and
        // never throws here.
        val density = this.density
        val rectangleShape: v8.D_2 = androidx.compose.ui.graphics.RectangleShape
        val tablet = this.tablet
        val offsetState = this.offsetState
        // Each branch returns Unit whether its body ran or was skipped.
        when (caseIndex) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // The body is bypassed for composer.skipToGroupEnd() only when changedArg masked with 0xb is
                // exactly 2 and composer.skipping returns true. For example, 2 and 6 both mask to 2,
                // while 3 masks to 3 and always runs the body.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    // On this path the overlay, the row and the remembered SizeCallbacks keep what
                    // the previous pass produced.
                    composer.skipToGroupEnd()
                } else {
                    // Layout 0 composes the share overlay directly in the caller's scope, before
                    // and outside its row. Layouts 1 and 2 first open a Box and compose the
                    // overlay inside it.
                    val shareHelper = ShareHelpers.shareHelper
                    // offsetState.value is read during composition, so writing a new value to
                    // offsetState makes this item recompose.
                    val overlaySize = offsetState.value.a
                    val overlayContent = ArticleViews.overlayContent
                    val articleStable = Article.`$stable`
                    val article = this.article
                    val readState = this.readState
                    // Here the size option and the modifier are null and the last flag word is
                    // 1536. Layouts 1 and 2 pass OverlaySize.BIG, a built modifier and 0.
                    shareHelper.showShareOverlayWithOptions(
                        article, context, fragment, sectionName, overlaySize, overlayContent,
                        expandedState, selectedState, readState, null, null, composer,
                        articleStable or 0x6d80240, 1536
                    )
                    val modifierCompanion = androidx.compose.ui.Modifier
                    // The fixed group key scopes the remembered slot, so changed(),
                    // rememberedValue() and updateRememberedValue() address the same slots on
                    // every pass.
                    composer.startReplaceGroup(810218760)
                    // changed() also stores density in the slot table, so the call must run in the
                    // same position each pass for the next comparison to line up.
                    val densityChanged = composer.changed(density)
                    // The stored callback is rebuilt only when composer.changed(density) reports a
                    // change or nothing has been stored yet (the stored value is emptyMarker).
                    // Otherwise the same instance is reused across passes.
                    var sizeCallback = composer.rememberedValue()
                    if (densityChanged || sizeCallback === emptyMarker) {
                        // Each layout passes its own integer to SizeCallbacks: 10 here, 21 in
                        // layout 1 and 22 in layout 2.
                        sizeCallback = SizeCallbacks(density, offsetState, 10)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    // Whatever this slot holds must be a one-argument function, or this cast
                    // throws ClassCastException.
                    val onSized = sizeCallback as (Any?) -> Unit
                    // Closes the group opened with key 810218760 before any node of the row is
                    // emitted.
                    composer.endReplaceGroup()
                    // The remembered object is combined with the Modifier companion by
                    // androidx.compose.ui.layout.a_2.e. The result belongs to the row, one node
                    // above the header column.
                    val rowModifier = androidx.compose.ui.layout.a_2.e(modifierCompanion, onSized)
                    // Row children start at the leading edge and align to the top. The trailing 0
                    // is the changed flag for rowMeasurePolicy.
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = (composer).materialize(rowModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // createNode runs only while inserting, that is, the first time this position
                    // is composed. Later passes take useNode, which reuses the existing node, so
                    // the Updater.set calls below only refresh it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    // Updater.set applies its setter only when the composer is inserting or the
                    // stored value differs from the given one, so repeating these four calls each
                    // pass costs little when nothing changed.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when composer.inserting is true or the stored value
                    // differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    // The materialized modifier is applied last, after measure policy, locals and
                    // key hash. Every node block in this method uses this same order.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val backgroundKey = ThemeKeys.listHeaderBackgroundKey
                    val context = this.context
                    // The header color is the baseColor of the theme fetched with
                    // listHeaderBackgroundKey, paired with RectangleShape.
                    val headerBackground = androidx.compose.foundation.a_2.b(
                        fullWidth,
                        AppTheme.getTheme(context, false, backgroundKey, composer, 2).colors.baseColor,
                        rectangleShape
                    )
                    // a_2.m receives 24 as its first and third values, with 18 and 8 as the second
                    // and fourth.
                    val horizontalPadding = 24f
                    val headerModifier = androidx.compose.foundation.layout.a_2.m(
                        headerBackground, horizontalPadding, 18f, horizontalPadding, 8f
                    )
                    // The header column's arrangement comes from J.l_2.g(12f), and its children
                    // align to Alignment.Start. Its flag word is 6, while the row policy call
                    // passes 0.
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(J.l_2.g(12f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = (composer).materialize(headerModifier)
                    // This node starts after the row node was created or reused and before that
                    // row is closed, so it is emitted as the row's child.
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
                    // Title size is 16 on tablets and 21 otherwise, with Int.MAX_VALUE as the line
                    // limit. The id goes along only when article.hasLive is false and null
                    // otherwise. Unlike layout 2, this call also passes article.exclusive.
                    ArticleViews.ArticleTitle(
                        context, article.title, article.exclusive, 0L, null,
                        if (AppTheme.isTablet) 16f else 21f,
                        Int.MAX_VALUE, false, 0L, null, 0, if (!article.hasLive) article.id else null,
                        article.isForAll, 0L, true, composer, 1572872, 24576, 10136
                    )
                    // Image height comes from ImageSizes.heightForRatio with ratio 1.75 here,
                    // against 1.0 in layout 1 and 1.77 in layout 2.
                    ArticleViews.ArticleImage(
                        context, article,
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                            ImageSizes.heightForRatio(context, 1.75f, true, 8)
                        ),
                        true, 0, 0, composer, (articleStable shl 3) or 0xc08, 48
                    )
                    // The tablet-only call sits in its own replace group, so adding or dropping it
                    // when tablet.element changes does not shift the slots of what follows.
                    composer.startReplaceGroup(-980169082)
                    if (tablet.element) {
                        // Reached only when tablet.element is true. It receives the composer and a
                        // modifier built by c_2.f with 6f.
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
            // Layout 1 nests, under an outer Box, the share overlay and then a gradient column.
            // That column holds an image box, and the title box sits inside the image box.
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Same skip rule as layout 0: the body runs unless the masked flags equal 2 and
                // the composer reports skipping.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val topStart = androidx.compose.ui.Alignment.TopStart
                    // TopStart alignment with propagateMinConstraints false. The image box and the
                    // title box request the same policy later.
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = (composer).materialize(boxModifier)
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
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    // The overlay is composed inside the outer Box as its first child, ahead of
                    // the gradient column.
                    val shareHelper = ShareHelpers.shareHelper
                    val overlaySize = offsetState.value.a
                    val overlayContent = ArticleViews.overlayContent
                    // Layouts 1 and 2 request OverlaySize.BIG, while layout 0 passes null.
                    val bigSize = OverlaySize.BIG
                    val cardModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    // For example, a phone gets 6 top and bottom, while a tablet gets 6 top and 12
                    // bottom.
                    val topPadding = 6f
                    val bottomPadding: Float
                    if (tablet.element) {
                        bottomPadding = 12f
                    } else {
                        bottomPadding = topPadding
                    }
                    val sidePadding = 12f
                    // Padding (12, 6, 12, bottom) is wrapped by L6.b.m with the shape from
                    // Q.f_2.a(12). It is then sized twice from offsetState through DpSize.a and
                    // DpSize.b. Because the size is read during composition, a new offsetState
                    // value changes the card.
                    val sizedCard = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(
                            L6.b.m(
                                androidx.compose.foundation.layout.a_2.m(
                                    cardModifier, sidePadding, topPadding, sidePadding, bottomPadding
                                ),
                                Q.f_2.a(sidePadding)
                            ),
                            androidx.compose.ui.unit.DpSize.a(offsetState.value.a)
                        ),
                        androidx.compose.ui.unit.DpSize.b(offsetState.value.a)
                    )
                    val context = this.context
                    // The color is one of two fixed values, chosen by
                    // Utils.needToActivateDarkMode(context). p0.a_2.d then wraps that background
                    // modifier with 1000.0f.
                    val overlayModifier = p0.a_2.d(
                        androidx.compose.foundation.a_2.b(
                            sizedCard,
                            if (Utils.needToActivateDarkMode(context)) androidx.compose.ui.graphics.Color(3708093701L) else androidx.compose.ui.graphics.Color(3724541951L),
                            rectangleShape
                        ),
                        1000.0f
                    )
                    val articleStable = Article.`$stable`
                    val article = this.article
                    val expandedState = this.expandedState
                    // Same arguments as layout 2's overlay call: BIG, the built overlay modifier
                    // and a last flag word of 0.
                    shareHelper.showShareOverlayWithOptions(
                        article, context, fragment, sectionName, overlaySize, overlayContent,
                        expandedState, selectedState, readState, bigSize, overlayModifier, composer,
                        articleStable or 0x36d80240, 0
                    )
                    val gradientModifier = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 3
                    )
                    val gradientColors: List<androidx.compose.ui.graphics.Color>
                    // type "290" articles use the live gradient
                    if (article.type == "290") {
                        // Each branch has its own group key because the branches call getTheme a
                        // different number of times: two for type "290", three otherwise. Distinct
                        // keys keep their slots from being matched against each other.
                        composer.startReplaceGroup(1979651337)
                        val startColors = AppTheme.getTheme(context, false, ThemeKeys.imageLiveGradientStartKey, composer, 2).colors
                        val startColor = androidx.compose.ui.graphics.Color(startColors.liveGradientStart)
                        val endColors = AppTheme.getTheme(context, false, ThemeKeys.imageLiveGradientEndKey, composer, 2).colors
                        val endColor = androidx.compose.ui.graphics.Color(endColors.liveGradientEnd)
                        // The two- or three-color list is handed to v8.C_2.a, and the result is
                        // combined with gradientModifier by a_2.a.
                        gradientColors = listOf(startColor, endColor)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1979973675)
                        val startColors = AppTheme.getTheme(context, false, ThemeKeys.imageGradientStartKey, composer, 2).colors
                        val startColor = androidx.compose.ui.graphics.Color(startColors.gradientStart)
                        val middleColors = AppTheme.getTheme(context, false, ThemeKeys.imageGradientMiddleKey, composer, 2).colors
                        val middleColor = androidx.compose.ui.graphics.Color(middleColors.gradientMiddle)
                        val endColors = AppTheme.getTheme(context, false, ThemeKeys.imageGradientEndKey, composer, 2).colors
                        val endColor = androidx.compose.ui.graphics.Color(endColors.gradientEnd)
                        gradientColors = listOf(startColor, middleColor, endColor)
                        composer.endReplaceGroup()
                    }
                    // The gradient gets cardHorizontalPadding and cardVerticalPadding through
                    // a_2.k, then the shape from Q.f_2.a(cardCornerRadius) through L6.b.m.
                    val clippedGradient = L6.b.m(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.a(gradientModifier, v8.C_2.a(gradientColors)),
                            ArticleViews.cardHorizontalPadding, ArticleViews.cardVerticalPadding
                        ),
                        Q.f_2.a(ArticleViews.cardCornerRadius)
                    )
                    // Same remember-by-density pattern as layout 0, under its own group key.
                    composer.startReplaceGroup(618080388)
                    val densityChanged = composer.changed(density)
                    var sizeCallback = composer.rememberedValue()
                    if (densityChanged || sizeCallback === emptyMarker) {
                        sizeCallback = SizeCallbacks(density, offsetState, 21)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val onSized = sizeCallback as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // Here the remembered object is attached to the gradient column rather than
                    // the outer Box.
                    val columnModifier = androidx.compose.ui.layout.a_2.e(clippedGradient, onSized)
                    // The column stacks from the top with start alignment and a flag word of 0.
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = (composer).materialize(columnModifier)
                    // This node opens inside the outer Box node, after the overlay.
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
                    // The image box is built from c_2.d with 1.0f and then c_2.r with 3, the same
                    // chain gradientModifier uses.
                    val imageBoxModifier = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 3
                    )
                    // Same TopStart and false as the outer box. maybeCachedBoxMeasurePolicy may
                    // return one cached policy for these arguments.
                    val imageBoxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                    val imageBoxKeyHash = composer.compoundKeyHash
                    val imageBoxLocals = composer.currentCompositionLocalMap
                    val imageBoxMaterialized = (composer).materialize(imageBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(imageBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(imageBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != imageBoxKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(imageBoxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(imageBoxMaterialized, setModifier)
                    // Only its a(...) call is used, to place the title box with
                    // Alignment.BottomEnd.
                    val boxScope = androidx.compose.foundation.layout.b.a
                    // Ratio 1.0 for this layout's image height.
                    ArticleViews.ArticleImage(
                        context, article,
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                            ImageSizes.heightForRatio(context, 1.0f, true, 8)
                        ),
                        true, 0, 0, composer, (articleStable shl 3) or 0xc08, 48
                    )
                    // boxScope.a receives Alignment.BottomEnd, and a_2.d then receives
                    // IntrinsicSize.Min.
                    val titleBoxModifier = androidx.compose.foundation.layout.a_2.d(
                        boxScope.a(modifierCompanion, androidx.compose.ui.Alignment.BottomEnd), androidx.compose.foundation.layout.IntrinsicSize.Min
                    )
                    val titleBoxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                    val titleBoxKeyHash = composer.compoundKeyHash
                    val titleBoxLocals = composer.currentCompositionLocalMap
                    val titleBoxMaterialized = (composer).materialize(titleBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titleBoxKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleBoxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleBoxMaterialized, setModifier)
                    val title = article.title
                    // The group wraps the null check, so the slots after it keep their position
                    // whether or not a title exists.
                    composer.startReplaceGroup(-462526953)
                    // With a null title nothing is composed inside the group and no text is drawn.
                    if (title != null) {
                        // startPadding (10) is the first padding value and is passed again to
                        // OverlayTitleText. The third padding value is 70 on tablets and 50
                        // otherwise.
                        val startPadding = 10f
                        val isTablet = AppTheme.isTablet
                        val titlePadding = androidx.compose.foundation.layout.a_2.n(
                            modifierCompanion, startPadding, 0.0f, if (isTablet) 70f else 50f, 0.0f, 10
                        )
                        val titleColors = AppTheme.getTheme(context, false, ThemeKeys.imageTitleColorKey, composer, 2).colors
                        val textOffset = 5f
                        val typography = AppTheme.getTheme(context, false, ThemeKeys.imageTitleTypographyKey, composer, 2).typography
                        val fontFamily = AppFonts.titleFont
                        val fontSize: Long
                        // Each size branch gets its own group key so its fixedSp slot is not
                        // reused by the other branch. Tablets call fixedSp(18) and phones call
                        // fixedSp(21).
                        if (isTablet) {
                            composer.startReplaceGroup(-1172907674)
                            fontSize = dimens.TextSizes.fixedSp(18, composer)
                        } else {
                            composer.startReplaceGroup(-1172907066)
                            fontSize = dimens.TextSizes.fixedSp(21, composer)
                        }
                        composer.endReplaceGroup()
                        val fontWeight = androidx.compose.ui.text.font.FontWeight.v
                        composer.startReplaceGroup(-462495697)
                        // Only tablets call TextSizes.fixedSp(28) for the line height, and phones
                        // use m1.o.c instead. The surrounding group keeps the call's slot
                        // isolated.
                        val lineHeight = if (isTablet) TextSizes.fixedSp(28, composer) else m1.o.c
                        composer.endReplaceGroup()
                        // Same id rule as the other titles: passed only when hasLive is false.
                        val articleId = if (!article.hasLive) article.id else null
                        val textAlign = k1.k_2(5)
                        // textOffset 5 and startPadding 10 are passed next to each other, and the
                        // title text is the non-null title checked above.
                        ArticleViews.OverlayTitleText(
                            title, titlePadding, 0L, textOffset, startPadding, 0.0f, titleColors.baseColor,
                            typography.titleStyle, fontSize, fontWeight, fontFamily, 0L, textAlign, lineHeight,
                            0, false, Int.MAX_VALUE, null, articleId, composer, 221184, 805306416, 1467468
                        )
                    }
                    A1.c_2.v(composer, false, true, true, true)
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                // Reached by every caseIndex other than -1, 0 and 1. The constructors produce only
                // 2 here.
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    // Same box policy arguments as layout 1.
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = (composer).materialize(boxModifier)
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
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    // The overlay sits inside the outer Box and before the outer column, as in
                    // layout 1.
                    val shareHelper = ShareHelpers.shareHelper
                    val overlaySize = offsetState.value.a
                    val overlayContent = ArticleViews.overlayContent
                    val bigSize = OverlaySize.BIG
                    val cardModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val topPadding = 6f
                    val bottomPadding: Float
                    if (tablet.element) {
                        bottomPadding = 12f
                    } else {
                        bottomPadding = topPadding
                    }
                    val sidePadding = 12f
                    // Same padding values as layout 1: 12 on the sides, 6 on top, and 6 or 12 at
                    // the bottom depending on tablet.element.
                    val paddedCard = androidx.compose.foundation.layout.a_2.m(
                        cardModifier, sidePadding, topPadding, sidePadding, bottomPadding
                    )
                    // Read once and used for both the card and the gradient shapes. Layout 1
                    // instead passes 12 for the card shape.
                    val cornerRadius = ArticleViews.cardCornerRadius
                    // The card size again comes from offsetState through DpSize.a and DpSize.b.
                    val sizedCard = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.f(
                            L6.b.m(paddedCard, Q.f_2.a(cornerRadius)),
                            androidx.compose.ui.unit.DpSize.a(offsetState.value.a)
                        ),
                        androidx.compose.ui.unit.DpSize.b(offsetState.value.a)
                    )
                    val context = this.context
                    // Same two fixed colors and dark-mode choice as layout 1.
                    val overlayModifier = p0.a_2.d(
                        androidx.compose.foundation.a_2.b(
                            sizedCard,
                            if (Utils.needToActivateDarkMode(context)) androidx.compose.ui.graphics.Color(3708093701L) else androidx.compose.ui.graphics.Color(3724541951L),
                            rectangleShape
                        ),
                        1000.0f
                    )
                    val articleStable = Article.`$stable`
                    val article = this.article
                    val expandedState = this.expandedState
                    // The call matches layout 1's: BIG, the built modifier and the same flag
                    // words.
                    shareHelper.showShareOverlayWithOptions(
                        article, context, fragment, sectionName, overlaySize, overlayContent,
                        expandedState, selectedState, readState, bigSize, overlayModifier, composer,
                        articleStable or 0x36d80240, 0
                    )
                    // Both the outer and inner columns use this arrangement and alignment.
                    val verticalTop = androidx.compose.foundation.layout.Arrangement.Top
                    val alignStart = androidx.compose.ui.Alignment.Start
                    val outerColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalTop, alignStart, composer, 0)
                    val outerColumnKeyHash = composer.compoundKeyHash
                    val outerColumnLocals = composer.currentCompositionLocalMap
                    // The outer column gets the bare Modifier companion, so only its measure
                    // policy shapes it.
                    val outerColumnMaterialized = (composer).materialize(modifierCompanion)
                    // Opened inside the outer Box node, after the overlay.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != outerColumnKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerColumnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerColumnMaterialized, setModifier)
                    val gradientModifier = androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 3
                    )
                    val gradientColors: List<androidx.compose.ui.graphics.Color>
                    // type "290" articles use the live gradient
                    if (article.type == "290") {
                        // Same split as layout 1, but with the detail theme keys. Distinct group
                        // keys separate the two-call and three-call branches.
                        composer.startReplaceGroup(-565123979)
                        val startColors = AppTheme.getTheme(context, false, ThemeKeys.detailLiveGradientStartKey, composer, 2).colors
                        val startColor = androidx.compose.ui.graphics.Color(startColors.liveGradientStart)
                        val endColors = AppTheme.getTheme(context, false, ThemeKeys.detailLiveGradientEndKey, composer, 2).colors
                        val endColor = androidx.compose.ui.graphics.Color(endColors.liveGradientEnd)
                        gradientColors = listOf(startColor, endColor)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-564781677)
                        val startColors = AppTheme.getTheme(context, false, ThemeKeys.detailGradientStartKey, composer, 2).colors
                        val startColor = androidx.compose.ui.graphics.Color(startColors.gradientStart)
                        val middleColors = AppTheme.getTheme(context, false, ThemeKeys.detailGradientMiddleKey, composer, 2).colors
                        val middleColor = androidx.compose.ui.graphics.Color(middleColors.gradientMiddle)
                        val endColors = AppTheme.getTheme(context, false, ThemeKeys.detailGradientEndKey, composer, 2).colors
                        val endColor = androidx.compose.ui.graphics.Color(endColors.gradientEnd)
                        gradientColors = listOf(startColor, middleColor, endColor)
                        composer.endReplaceGroup()
                    }
                    // Both shapes come from cornerRadius here.
                    val clippedGradient = L6.b.m(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.a(gradientModifier, v8.C_2.a(gradientColors)),
                            ArticleViews.cardHorizontalPadding, ArticleViews.cardVerticalPadding
                        ),
                        Q.f_2.a(cornerRadius)
                    )
                    // Same remember-by-density pattern, with its own group key and 22 as the last
                    // argument.
                    composer.startReplaceGroup(-1265119764)
                    val densityChanged = composer.changed(density)
                    var sizeCallback = composer.rememberedValue()
                    if (densityChanged || sizeCallback === emptyMarker) {
                        sizeCallback = SizeCallbacks(density, offsetState, 22)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    val onSized = sizeCallback as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // The remembered object is attached to the inner, gradient column.
                    val innerColumnModifier = androidx.compose.ui.layout.a_2.e(clippedGradient, onSized)
                    val innerColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalTop, alignStart, composer, 0)
                    val innerColumnKeyHash = composer.compoundKeyHash
                    val innerColumnLocals = composer.currentCompositionLocalMap
                    val innerColumnMaterialized = (composer).materialize(innerColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerColumnKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerColumnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerColumnMaterialized, setModifier)
                    // Ratio 1.77 for this layout's image height.
                    val imageModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        ImageSizes.heightForRatio(context, 1.77f, true, 8)
                    )
                    // Reused for the image's and the meta row's flag words.
                    val articleChanged = articleStable shl 3
                    ArticleViews.ArticleImage(context, article, imageModifier, true, 0, 0, composer, articleChanged or 0xc08, 48)
                    // The detail background is the baseColor of the theme fetched with
                    // detailBackgroundKey, with RectangleShape.
                    val detailBackground = androidx.compose.foundation.a_2.b(
                        modifierCompanion,
                        AppTheme.getTheme(context, false, ThemeKeys.detailBackgroundKey, composer, 2).colors.baseColor,
                        rectangleShape
                    )
                    // The values passed to a_2.m are 30, 12, 30 and 15, with sidePadding supplying
                    // the 12.
                    val detailSidePadding = 30f
                    val detailModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.m(
                            detailBackground, detailSidePadding, sidePadding, detailSidePadding, 15f
                        ),
                        1.0f
                    )
                    // Children of the detail column are centered horizontally. The flag word is
                    // 48, while the other column policies pass 0 or 6.
                    val detailPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalTop, androidx.compose.ui.Alignment.CenterHorizontally, composer, 48)
                    val detailKeyHash = composer.compoundKeyHash
                    val detailLocals = composer.currentCompositionLocalMap
                    val detailMaterialized = (composer).materialize(detailModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(detailPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(detailLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != detailKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(detailKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(detailMaterialized, setModifier)
                    // The group wraps the whole exclusive block, so its presence or absence does
                    // not move later slots.
                    composer.startReplaceGroup(-708658497)
                    // A null exclusive skips the label. For a non-null value, "   " trims to ""
                    // and is hidden, while " Exclusive " is drawn as stored, untrimmed.
                    if (article.exclusive != null) {
                        val exclusive = article.exclusive
                        // the exclusive label is only shown when it has visible text
                        if (!exclusive?.trim().equals("", false)) {
                            // The fourth padding value is 8 on tablets and 0 otherwise.
                            val labelModifier = androidx.compose.foundation.layout.a_2.n(
                                modifierCompanion, 0.0f, 0.0f, 0.0f, if (AppTheme.isTablet) 8f else 0f, 7
                            )
                            val exclusiveText = article.exclusive!!
                            // The label color is the contentColor of detailExclusiveColorKey, with
                            // text size fixedSp(14) and line height fixedSp(20).
                            val labelColor = AppTheme.getTheme(context, false, ThemeKeys.detailExclusiveColorKey, composer, 2).contentColor
                            val labelFont = AppFonts.labelFont
                            val labelSize = TextSizes.fixedSp(14, composer)
                            val labelLineHeight = TextSizes.fixedSp(20, composer)
                            W.u2_2.b(
                                exclusiveText, labelModifier, labelColor, labelSize, androidx.compose.ui.text.font.FontWeight.v, labelFont, 0L,
                                null, null, labelLineHeight, 0, false, 2, 0, null, null, composer,
                                196608, 3072, 121744
                            )
                        }
                    }
                    composer.endReplaceGroup()
                    val title = article.title
                    val articleId = if (!article.hasLive) article.id else null
                    val isTablet = AppTheme.isTablet
                    // Title size is 16 on tablets and 18 otherwise.
                    val titleSize = if (isTablet) 16f else 18f
                    composer.startReplaceGroup(-708624656)
                    // Tablets get fixedSp(24) and phones get m1.o.c, inside a group as in layout
                    // 1.
                    val lineHeight = if (isTablet) TextSizes.fixedSp(24, composer) else m1.o.c
                    composer.endReplaceGroup()
                    // The exclusive argument is null here; the label above already draws
                    // article.exclusive. The fourth padding value is 5 on tablets and 10
                    // otherwise.
                    ArticleViews.ArticleTitle(
                        context, title, null, 0L, null, titleSize, Int.MAX_VALUE, false, 0L,
                        androidx.compose.foundation.layout.a_2.n(
                            modifierCompanion, 0.0f, 0.0f, 0.0f, if (isTablet) 5f else 10f, 7
                        ),
                        3, articleId, false, lineHeight, false, composer, 1572872, 0, 20892
                    )
                    // The meta row gets the article flags from articleChanged with 8 added, and
                    // 508 as the last word.
                    ArticleViews.ArticleMetaRow(
                        context, article, 0.0f, 0L, false, false, false, false, false, composer,
                        articleChanged or 8, 508
                    )
                    A1.c_2.v(composer, true, true, true, true)
                }
                return Unit
            }
        }
    }

    /**
     * Set only by the card constructor. It is forwarded to showShareOverlay.
     */
    lateinit var view: MutableState<Boolean?>

    private lateinit var showSubtitle: MutableState<Boolean?>

    private lateinit var heightState: MutableState<Boolean?>

    /**
     * The key of the card's remember: a different Density instance builds a new MeasureCallback,
     * and the same instance keeps the old one.
     */
    private lateinit var shareIconWidth: Density

    /**
     * Its value is the size argument of showShareOverlay, read during composition, and the same
     * state object goes into MeasureCallback.
     */
    lateinit var shareIconHeight: MutableState<DpSize>

    /**
     * When true, the badge image is drawn over the picture and the title uses the featured title
     * color. When false, there is no badge and the title uses R.color.article_link_title.
     */
    var imageHeight: Boolean = false

    /**
     * The constructor of the @Composable card (the primary constructor of ArticleItemContent.kt).
     * It sets no layout for invoke(composer, changed), so caseIndex is -1 here and that call draws
     * the card.
     */
    constructor(
        article: Article,
        context: Context,
        fragment: SectionPageFragmentCompose,
        sectionName: String,
        view: MutableState<Boolean?>,
        showSubtitle: MutableState<Boolean?>,
        heightState: MutableState<Boolean?>,
        shareIconWidth: Density,
        shareIconHeight: MutableState<DpSize>,
        imageHeight: Boolean
    ) {
        // The -1 sentinel makes invoke(composer, changed) return through the card before any
        // layout field is read.
        caseIndex = -1
        this.article = article
        this.context = context
        this.fragment = fragment
        this.sectionName = sectionName
        this.view = view
        this.showSubtitle = showSubtitle
        this.heightState = heightState
        this.shareIconWidth = shareIconWidth
        this.shareIconHeight = shareIconHeight
        this.imageHeight = imageHeight
    }

    /**
     * The Box stacks its children, so the column composed after the overlay is drawn over it.
     */
    @Composable
    override fun invoke() {
        Box {
            // Uses SharedInstances.shareHelper and OverlaySize.DOUBLE_SHORT, while the layout
            // paths call ShareHelpers.shareHelper with BIG or null.
            SharedInstances.shareHelper.showShareOverlay(
                article,
                context,
                fragment,
                sectionName,
                shareIconHeight.value,
                ArticleComposables.emptyTextState,
                view,
                showSubtitle,
                heightState,
                OverlaySize.DOUBLE_SHORT
            )
            // The teaser colors are resolved once and used for the column background.
            val teaserColors = AppTheme.colors(context) {}.teaserColors

            // Modifier order matters here. background and onGloballyPositioned come before
            // padding, so the color fills the padded area and the callback sees the size including
            // the 8 and 25 dp padding. remember(shareIconWidth) rebuilds MeasureCallback only when
            // that Density changes.
            Column(
                modifier = Modifier
                    .background(teaserColors.background, RectangleShape)
                    .onGloballyPositioned(remember(shareIconWidth) { MeasureCallback(shareIconWidth, shareIconHeight, 7) })
                    .padding(start = 8.dp, top = 25.dp, end = 8.dp, bottom = 25.dp)
                    .fillMaxWidth(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Article image takes a quarter of the screen width
                val iconWidth = HtzAppUtils.pxToDp(Math.round(context.resources.displayMetrics.widthPixels * 0.25f), context)

                // Example: a screen 1080 px wide gives round(270.0) = 270 px, which pxToDp
                // converts. The result sets both width and height, so the image is square.
                Box {
                    ArticleComposables.renderArticleContent(
                        context,
                        article,
                        Modifier.width(iconWidth.dp).height(iconWidth.dp),
                        false
                    )
                    // The badge is 20 by 20, placed at TopStart and offset by -2 on both axes.
                    // Being composed after the image in the same Box, it draws on top.
                    if (imageHeight) {
                        Image(
                            painter = painterResource(AppTheme.icons(context) {}.badge),
                            contentDescription = "",
                            modifier = Modifier
                                .offset((-2).dp, (-2).dp)
                                .height(20.dp)
                                .width(20.dp)
                                .align(Alignment.TopStart)
                        )
                    }
                }

                val title = article.title
                // Alternate layout uses scaledSp(22); otherwise the size is Unspecified, leaving
                // fontSizeSp = 16f to the callee.
                val fontSize = if (AppTheme.isAltLayout) TextSizes.scaledSp(22f) else TextUnit.Unspecified
                // Alternate layout has no line limit, and the default layout shows one line.
                val maxLines = if (AppTheme.isAltLayout) Int.MAX_VALUE else 1
                val color = if (imageHeight) {
                    AppTheme.colors(context) {}.featuredColors.title
                } else {
                    colorResource(R.color.article_link_title)
                }
                // The id is passed only when article.hasLive is false and null otherwise.
                val analyticsId = if (!article.hasLive) article.id else null
                // The bottom padding is 4 dp in the alternate layout and 0 otherwise.
                ArticleComposables.SubtitleText(
                    context = context,
                    title = title,
                    fontSizeSp = 16f,
                    lineCount = maxLines,
                    color = color,
                    modifier = Modifier.padding(bottom = if (!AppTheme.isAltLayout) 0.dp else 4.dp),
                    articleId = analyticsId,
                    isForAll = article.isForAll,
                    textSize = fontSize
                )
            }
        }
    }
}
