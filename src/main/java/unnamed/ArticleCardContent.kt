/*
 * Renders an article teaser card by hand through a Compose Composer: invoke takes a composer and a
 * changed mask, then opens groups and layout nodes, sets their measure policy, locals, key and
 * modifier, and closes them again. The constructor that was used fixes caseIndex, which picks one
 * of two layouts. Case 0 is a box holding a row with an image beside a text column, and the
 * column's measured height is fed back into the image height through the state kept in sectionId.
 * Case 1 is a section card whose layout depends on whether article.id is in the binge-read set for
 * bingeKey. Both cases hand the article and the shared reader, menu and selected states to
 * SharedInstances.articleInteractions first, and they register size callbacks that receive density
 * and offsetState.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.renvevik.fragments.LastReadFragment
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.SharedInstances
import com.renvevik.viewmodel.BingeViewModel
import app.navigation.floatToSp
import app.navigation.PopupArticleHelper
import java.util.HashMap
import java.util.HashSet; import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize; import androidx.compose.foundation.layout.fillMaxHeight; import androidx.compose.foundation.layout.fillMaxWidth; import androidx.compose.foundation.layout.height; import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding; import androidx.compose.foundation.layout.width; import androidx.compose.foundation.layout.wrapContentHeight; import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import unnamed.SizeStateUpdater as LayoutSizeUpdater

/**
 * Implements Function2 with untyped arguments. invoke casts the first argument to Composer and the
 * second to Number, so any other argument types throw ClassCastException.
 */
class SectionTeaserCardContent : Function2<Any?, Any?, Any?> {

    /**
     * Case 0 constructor. The last argument is stored in sectionId and later cast to androidx.compose.runtime.MutableState<Any?> for
     * the image height, so it must be of that type or invoke throws ClassCastException.
     */
    constructor(
        article: Article,
        context: Context,
        fragment: Fragment,
        bingeKey: String,
        readerState: androidx.compose.runtime.MutableState<Any?>,
        menuState: androidx.compose.runtime.MutableState<Any?>,
        selectedState: androidx.compose.runtime.MutableState<Any?>,
        density: androidx.compose.ui.unit.Density,
        offsetState: androidx.compose.runtime.MutableState<Any?>,
        sectionState: androidx.compose.runtime.MutableState<Any?>
    ) {
        // Only this constructor sets 0 and only the other one sets 1, so the else branch of invoke
        // runs only for instances built by the second constructor.
        caseIndex = 0
        this.article = article
        this.context = context
        this.fragment = fragment
        this.bingeKey = bingeKey
        this.readerState = readerState
        this.menuState = menuState
        this.selectedState = selectedState
        this.density = density
        this.offsetState = offsetState
        this.sectionId = sectionState
    }

    /**
     * Case 1 constructor. The fragment must be a SectionPageFragmentCompose, because invoke casts
     * it back to that type to reach bingeViewModelLazy. Here sectionId is a String, which invoke
     * passes to bind or bindExtended through a cast to String.
     */
    constructor(
        compose: SectionPageFragmentCompose,
        bingeKey: String,
        article: Article,
        context: Context,
        sectionId: String,
        readerState: androidx.compose.runtime.MutableState<Any?>,
        menuState: androidx.compose.runtime.MutableState<Any?>,
        selectedState: androidx.compose.runtime.MutableState<Any?>,
        density: androidx.compose.ui.unit.Density,
        offsetState: androidx.compose.runtime.MutableState<Any?>
    ) {
        caseIndex = 1
        fragment = compose
        this.bingeKey = bingeKey
        this.article = article
        this.context = context
        this.sectionId = sectionId
        this.readerState = readerState
        this.menuState = menuState
        this.selectedState = selectedState
        this.density = density
        this.offsetState = offsetState
    }

    /**
     * Fixed at construction and read once per invoke to choose the branch.
     */
    val caseIndex: Int
    /**
     * In case 0 only its type is tested locally: a LastReadFragment makes the title call get null
     * instead of article.id. In case 1 it is always the SectionPageFragmentCompose given to the
     * constructor. Both cases also forward it to bind or bindExtended.
     */
    val fragment: Fragment
    /**
     * Case 0 forwards it to bind. In case 1 it is the key into bingeReadArticlesMap, and that
     * lookup decides which layout is drawn.
     */
    val bingeKey: String
    /**
     * Only title, exclusive, id, isForAll, hasLive and wordCount are read directly. The object
     * itself goes to the bind calls and to the image and meta helpers.
     */
    val article: Article
    val context: Context

    // Height state in case 0, section id string in case 1
    val sectionId: Any
    /**
     * readerState, menuState and selectedState are never read here; they are only forwarded to
     * bind or bindExtended.
     */
    val readerState: androidx.compose.runtime.MutableState<Any?>
    val menuState: androidx.compose.runtime.MutableState<Any?>
    val selectedState: androidx.compose.runtime.MutableState<Any?>
    /**
     * Checked with composer.changed on every run that is not skipped. A different density rebuilds
     * the remembered size callbacks, and case 0 also uses density to turn a pixel height into dp.
     */
    val density: androidx.compose.ui.unit.Density
    /**
     * Its value must be a non-null DpSize, because each branch casts it before calling bind or
     * bindExtended. The same state object is also handed to the size callbacks built in each
     * branch.
     */
    val offsetState: androidx.compose.runtime.MutableState<Any?>

    /**
     * Both branches return Unit. Each composer.startReplaceGroup(key) below is paired with a later p(false), and
     * each started node with a later true close. Adding or removing a group or node must keep
     * these pairs balanced.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Shape for the solid-color backgrounds below. The gradient background does not use it.
        val rectangleShape = androidx.compose.ui.graphics.RectangleShape
        // rememberedValue returns Composer.Empty for a slot that has never been written, so an
        // identity check against it detects the first composition of each remember group.
        val emptyValue = androidx.compose.runtime.Composer.Empty
        // Read as a MutableState in case 0 and as a String in case 1. A value of the other type
        // throws at the cast.
        val extra = sectionId
        return when (caseIndex) {
            0 -> {
                // Both branches begin by casting composerArg, so a non-Composer argument throws
                // before anything is emitted.
                val composer = composerArg as androidx.compose.runtime.Composer
                // The mask keeps bits 0, 1 and 3. For example, changed = 2 gives 2, so R()
                // replaces the whole body when composer.skipping also holds. changed = 3 gives 3 and
                // changed = 10 gives 10, so the body runs. A non-Number changed throws here.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    // skipToGroupEnd keeps the nodes and slots from the previous pass, so on a
                    // skipped pass nothing below runs: no bind call, no callbacks and no state
                    // reads.
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    // Measure policy for the outer node of case 0, built from TopStart and false.
                    // The last of the three endNode calls at the end of this branch closes that
                    // node.
                    val boxPolicy = ComposeNodes.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val boxKey = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    // materialize expands any composed elements of the modifier against this
                    // composer before the modifier is set on the node.
                    val boxModifier = (composer).materialize(modifier)
                    val nodeFactory = ComposeNodes.Constructor
                    composer.startReusableNode()
                    // Either l(nodeFactory) or l0() runs, depending on composer.inserting. Every box, row
                    // and column below repeats this step, followed by policy, locals, key and
                    // modifier in that order.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
                    // Updater.set applies a setter only when the composer is inserting or the
                    // value differs from the one remembered for it, so an unchanged policy or
                    // locals map is not applied again.
                    androidx.compose.runtime.Updater<Any>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodes.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Any>(composer).set(boxLocals, setLocals)
                    val setCompositeKey = ComposeNodes.SetCompositeKeyHash
                    // The key setter runs only when composer.inserting is set or the stored value differs
                    // from boxKey, so an unchanged key is not written again.
                    if (composer.inserting || composer.rememberedValue() != boxKey) {
                        androidx.compose.runtime.Updater<Any>(composer).set(boxKey, setCompositeKey)
                    }
                    val setModifier = ComposeNodes.SetModifier
                    androidx.compose.runtime.Updater<Any>(composer).set(boxModifier, setModifier)
                    // bind is called inside the outer box but before the row is started. It
                    // receives the fields directly, plus offsetState's DpSize and
                    // ArticleComposables2.compositionLocal.
                    val interactions = SharedInstances.articleInteractions
                    val size = (offsetState.value as androidx.compose.ui.unit.DpSize)
                    val local = ArticleComposables2.compositionLocal
                    val articleStable = 0 // Article is a Java class here: no Compose stability field, 0 (stable)
                    interactions.bind(article, context, fragment, bingeKey, size, local, readerState, menuState, selectedState, composer,
                        articleStable or 0x6d80240
                    )
                    // The row spans the full width and takes its children's height. Its size goes
                    // to the callback remembered just below.
                    val rowBase = modifier.fillMaxWidth(1.0f).wrapContentHeight()
                    // The LayoutSizeUpdater is rebuilt only on first composition or when density
                    // changed. Otherwise the stored instance is reused, so onSizeChanged keeps
                    // getting the same callback object.
                    composer.startReplaceGroup(636012919)
                    val densityChanged = composer.changed(density)
                    // composer.changed also occupies a slot, so it must stay before
                    // rememberedValue on every pass for the slots to line up.
                    var sizeCallback: Any? = composer.rememberedValue()
                    if (densityChanged || sizeCallback === emptyValue) {
                        sizeCallback = LayoutSizeUpdater(density, offsetState, 9)
                        composer.updateRememberedValue(sizeCallback)
                    }
                    // The cast back to a function of IntSize holds only because this group stores
                    // nothing but the callback.
                    val onSized = sizeCallback as Function1<*, *>
                    composer.endReplaceGroup()
                    val rowModifier = rowBase.onSizeChanged(onSized as (androidx.compose.ui.unit.IntSize) -> Unit)
                    // Row with Start arrangement and Top alignment. The image is its first child
                    // and the text column its second.
                    val rowPolicy = ComposeNodes.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val rowKey = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = (composer).materialize(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Any>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        androidx.compose.runtime.Updater<Any>(composer).set(rowKey, setCompositeKey)
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(rowMaterialized, setModifier)
                    // This cast is valid only in case 0, where the constructor stored a androidx.compose.runtime.MutableState.
                    // Its value must be a Number, and the integer part goes through density.R to
                    // give the image height.
                    val heightState = extra as androidx.compose.runtime.MutableState<Any?>
                    // Worked example: if the column reported 360 px at density 3.0, heightState
                    // holds 360 and the image becomes 120 dp tall, the same height as the column.
                    val imageHeight = modifier.height(
                        with(density) { (heightState.value as Number).toInt().toDp() })
                    // Used both as the image width and as the column's minimum height, so the
                    // column is never shorter than the image is wide.
                    val thumbnailSize = 120f
                    val imageModifier = imageHeight.width(thumbnailSize.dp)
                    // articleStable is 0, so articleFlags is 0 (0 shl 3) and the or with each
                    // constant leaves that constant unchanged.
                    val articleFlags = articleStable shl 3
                    ArticleComposables2.articleImage(context, article, imageModifier, false, 120, 120, composer, articleFlags or 0x36c08, 0)
                    val columnBase = modifier.fillMaxWidth(1.0f).heightIn(
                        min = thumbnailSize.dp)
                    // Remember group for the height callback. It is stored only on first
                    // composition and is not rebuilt when density changes, since it copies raw
                    // pixel heights. The lambda captures the heightState that was read from
                    // sectionId on that first pass.
                    composer.startReplaceGroup(-1803772347)
                    var heightCallback: Any? = composer.rememberedValue()
                    if (heightCallback === emptyValue) {
                        // Writing size.height, an Int in pixels, into heightState changes what the
                        // image height reads on the next composition. This closes the loop from
                        // the column's layout to the image size.
                        heightCallback = { size: androidx.compose.ui.unit.IntSize -> heightState.value = size.height }
                        composer.updateRememberedValue(heightCallback)
                    }
                    val onHeight = heightCallback as Function1<*, *>
                    composer.endReplaceGroup()
                    // onSizeChanged comes before background and padding in the chain, so the
                    // reported height is the column's full outer height, padding included.
                    val columnBackground = columnBase.onSizeChanged(onHeight as (androidx.compose.ui.unit.IntSize) -> Unit).background(
                        ThemeHost.colors(context, false, "cardStyle", composer, 2).cardBackground, rectangleShape)
                    val padding = 8f
                    // padding(start, top, end, bottom) gives 12 dp at the start and 8 dp on the
                    // other three sides.
                    val columnModifier = columnBackground.padding(12f.dp, padding.dp, padding.dp, padding.dp)
                    // Column with SpaceEvenly arrangement and Start alignment. It holds the title
                    // and then the meta line.
                    val columnPolicy = ComposeNodes.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceEvenly, androidx.compose.ui.Alignment.Start, composer, 6)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = (composer).materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Any>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        androidx.compose.runtime.Updater<Any>(composer).set(columnKey, setCompositeKey)
                    }
                    androidx.compose.runtime.Updater<Any>(composer).set(columnMaterialized, setModifier)
                    val title = article.title
                    val exclusive = article.exclusive
                    val titleSize = 16f
                    val textSize: androidx.compose.ui.unit.TextUnit
                    // Each branch has its own group key, so a change in useCompactText replaces
                    // the group contents instead of reusing slots from the other branch. The
                    // shared endReplaceGroup below closes whichever group was started.
                    if (ThemeHost.useCompactText) {
                        composer.startReplaceGroup(77882515)
                        textSize = callComposable(composer) { floatToSp(22f) }
                    } else {
                        composer.startReplaceGroup(77883123)
                        textSize = callComposable(composer) { floatToSp(24f) }
                    }
                    composer.endReplaceGroup()
                    // The id argument is null when fragment is a LastReadFragment and article.id
                    // otherwise. Both titleSize 16f and the chosen textSize are passed.
                    ArticleComposables2.articleTitle(context, title, exclusive, 0L, null, titleSize, Int.MAX_VALUE, false, 0L, null, 0,
                        if (fragment is LastReadFragment) null else article.id, article.isForAll, textSize, false, composer,
                        1769480, 0, 18328)
                    // articleMeta follows the title in the same column, so it is placed below it.
                    ArticleComposables2.articleMeta(context, article, 0.0f, 0L, true, true, article.isForAll, false, false, composer,
                        articleFlags or 0x36008, 396)
                    // The three endNode calls close, in order, the column, the row and the outer
                    // box.
                    composer.endNode(); composer.endNode(); composer.endNode()
                }
                Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Same skip test as case 0: if bits 0, 1 and 3 of changed equal 2 and
                // composer.skipping is set, the whole body is skipped.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast holds because the second constructor always stores a
                    // SectionPageFragmentCompose in fragment.
                    val compose = fragment as SectionPageFragmentCompose
                    val bingeReadArticlesMap: HashMap<String, HashSet<String>> =
                        (compose.bingeViewModelLazy.value as BingeViewModel).bingeReadArticlesMap
                    // A missing key gives null, and null sends the card to the unread layout
                    // below.
                    val set = bingeReadArticlesMap[bingeKey]
                    // boxScope only supplies the align modifier used below. No Box node is started
                    // in this branch, so the nodes here are emitted into whatever node the
                    // composer is currently inside.
                    val boxScope = ComposeNodes.boxScope
                    val modifier = androidx.compose.ui.Modifier
                    // Each of the two layouts sits in its own replace group with a distinct key,
                    // so the slot table does not mix them when the article's read state changes.
                    if (set != null && set.contains(article.id)) {
                        // Article already read in binge mode
                        composer.startReplaceGroup(1886660571)
                        val interactions = SharedInstances.articleInteractions
                        val size = (offsetState.value as androidx.compose.ui.unit.DpSize)
                        val local = ArticleComposables2.compositionLocal
                        val flags = 0x6d80040 or 0 or (0 shl 6)
                        // In the slot where case 0 passes bingeKey, this call passes the String
                        // stored in sectionId.
                        interactions.bind(article, context, fragment as SectionPageFragmentCompose,
                            extra as String, size,
                            local, readerState, menuState, selectedState, composer,
                            flags
                        )
                        // The read card's background comes from the bingeReadStyle colors and
                        // fills the rectangle behind the column.
                        val highlighted = modifier.background(
                            ThemeHost.colors(context, false, "bingeReadStyle", composer, 2).optionBackground, rectangleShape)
                        // Same remember pattern as case 0: the OffsetUpdater is rebuilt on first
                        // composition or when density changed. Its last argument is 5 here and 6
                        // in the unread layout.
                        composer.startReplaceGroup(753612850)
                        val densityChanged = composer.changed(density)
                        var offsetCallback: Any? = composer.rememberedValue()
                        if (densityChanged || offsetCallback === emptyValue) {
                            offsetCallback = OffsetUpdater(density, offsetState, 5)
                            composer.updateRememberedValue(offsetCallback)
                        }
                        val onPositioned = offsetCallback as Function1<*, *>
                        composer.endReplaceGroup()
                        val measured = highlighted.onSizeChanged(onPositioned as (androidx.compose.ui.unit.IntSize) -> Unit)
                        val horizontalPadding = 7f
                        val bottomPadding = 5f
                        // padding(start, top, end, bottom) gives 7, 13, 7 and 5 dp. fillMaxSize
                        // comes after it, so the column fills the space left inside that padding.
                        val columnModifier = measured.padding(horizontalPadding.dp, 13f.dp, horizontalPadding.dp, bottomPadding.dp)
                            .fillMaxSize()
                        // The column centers its children horizontally and spaces them evenly.
                        val columnPolicy = ComposeNodes.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceEvenly,
                            androidx.compose.ui.Alignment.CenterHorizontally, composer, 54)
                        val columnKey = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnMaterialized = (composer).materialize(columnModifier)
                        val nodeFactory = ComposeNodes.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<Any>(composer).set(columnPolicy, ComposeNodes.SetMeasurePolicy)
                        androidx.compose.runtime.Updater<Any>(composer).set(columnLocals, ComposeNodes.SetResolvedCompositionLocals)
                        val setCompositeKey = ComposeNodes.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != columnKey) {
                            androidx.compose.runtime.Updater<Any>(composer).set(columnKey, setCompositeKey)
                        }
                        androidx.compose.runtime.Updater<Any>(composer).set(columnMaterialized, ComposeNodes.SetModifier)
                        val title = article.title
                        val exclusive = article.exclusive
                        val titleSize = 22f
                        // Title at 22f with 30 dp of horizontal padding. Its id argument is
                        // article.id only when hasLive is false, and null otherwise.
                        ArticleComposables2.articleTitle(context, title, exclusive, 0L, null, titleSize, Int.MAX_VALUE, false,
                            callComposable(composer) { androidx.compose.ui.res.colorResource(2131099713) }, modifier.padding(horizontal = 30f.dp),
                            3, if (!article.hasLive) article.id else null, false, 0L, false, composer, 807075848, 0, 28824)
                        val wordCount = article.wordCount
                        // The word-count group is started and ended even when wordCount is null,
                        // so the groups after it keep the same slot position whether or not the
                        // text is shown.
                        composer.startReplaceGroup(657539225)
                        if (wordCount != null) {
                            val wordCountModifier = modifier.padding(start = bottomPadding.dp)
                            // formatReadingTime turns the word count into the label text. The 5 dp
                            // start padding reuses bottomPadding.
                            val wordCountText = PopupArticleHelper.formatReadingTime(context, wordCount, false)
                            val textColor = callComposable(composer) { androidx.compose.ui.res.colorResource(2131099713) }
                            val fontFamily = AppFonts.primary
                            callComposable(composer) { androidx.compose.material3.Text(wordCountText, wordCountModifier, textColor, floatToSp(14f),
                                fontFamily = fontFamily, maxLines = 1) }
                        }
                        composer.endReplaceGroup()
                        // This closes the column. The icon drawn next is placed through boxScope.a
                        // with alignment androidx.compose.ui.Alignment.Center.
                        composer.endNode()
                        // Emitted after the column is closed, so the image is a later sibling of
                        // the column. It fills the space, is aligned to Center through boxScope
                        // and is cropped to fit.
                        callComposable(composer) { androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(2131230888), null,
                            with(boxScope) { modifier.fillMaxSize().wrapContentHeight().align(
                                androidx.compose.ui.Alignment.Center) },
                            contentScale = androidx.compose.ui.layout.ContentScale.Crop) }
                        // Closes the read-layout group.
                        composer.endReplaceGroup()
                    } else {
                        // Unread layout: a full-width column holding one image box. The article
                        // image, an overlay, an optional badge and a gradient title area are all
                        // stacked inside that box.
                        composer.startReplaceGroup(1889270306)
                        val interactions = SharedInstances.articleInteractions
                        val size = (offsetState.value as androidx.compose.ui.unit.DpSize)
                        val local = ArticleComposables2.compositionLocal
                        val articleStable = 0
                        val flags = articleStable or 0x6d80040 or (0 shl 6)
                        val selected = selectedState
                        // This layout calls bindExtended instead of bind. It passes the same
                        // leading arguments, then two extra nulls before the composer, and a
                        // trailing 1536.
                        interactions.bindExtended(article, context, fragment as SectionPageFragmentCompose,
                            extra as String, size,
                            local, readerState, menuState, selected, null,
                            null, composer,
                            flags,
                            1536)
                        val fullWidth = modifier.fillMaxWidth(1.0f)
                        composer.startReplaceGroup(753692018)
                        val densityChanged = composer.changed(density)
                        var offsetCallback: Any? = composer.rememberedValue()
                        if (densityChanged || offsetCallback === emptyValue) {
                            offsetCallback = OffsetUpdater(density, offsetState, 6)
                            composer.updateRememberedValue(offsetCallback)
                        }
                        val onPositioned = offsetCallback as Function1<*, *>
                        composer.endReplaceGroup()
                        // The outer column's size, not the image's, is what the callback receives.
                        val columnModifier = fullWidth.onSizeChanged(onPositioned as (androidx.compose.ui.unit.IntSize) -> Unit)
                        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
                        val horizontalAlignment = androidx.compose.ui.Alignment.Start
                        val columnPolicy = ComposeNodes.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                        val columnKey = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnMaterialized = (composer).materialize(columnModifier)
                        val nodeFactory = ComposeNodes.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
                        androidx.compose.runtime.Updater<Any>(composer).set(columnPolicy, setMeasurePolicy)
                        val setLocals = ComposeNodes.SetResolvedCompositionLocals
                        androidx.compose.runtime.Updater<Any>(composer).set(columnLocals, setLocals)
                        val setCompositeKey = ComposeNodes.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != columnKey) {
                            androidx.compose.runtime.Updater<Any>(composer).set(columnKey, setCompositeKey)
                        }
                        val setModifier = ComposeNodes.SetModifier
                        androidx.compose.runtime.Updater<Any>(composer).set(columnMaterialized, setModifier)
                        // Image box: full width, with its height taken from its content. Every
                        // node up to the gradient box is its child.
                        val imageBoxModifier = modifier.fillMaxWidth(1.0f).wrapContentHeight()
                        val topStart = androidx.compose.ui.Alignment.TopStart
                        val imageBoxPolicy = ComposeNodes.maybeCachedBoxMeasurePolicy(topStart, false)
                        val imageBoxKey = composer.compoundKeyHash
                        val imageBoxLocals = composer.currentCompositionLocalMap
                        val imageBoxMaterialized = (composer).materialize(imageBoxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<Any>(composer).set(imageBoxPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<Any>(composer).set(imageBoxLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != imageBoxKey) {
                            androidx.compose.runtime.Updater<Any>(composer).set(imageBoxKey, setCompositeKey)
                        }
                        androidx.compose.runtime.Updater<Any>(composer).set(imageBoxMaterialized, setModifier)
                        // The image height in dp is the number that computeContentWidth returns
                        // for this context. It therefore follows that computed width, not the
                        // card's measured size.
                        ArticleComposables2.articleImage(context, article,
                            modifier.fillMaxWidth(1.0f).height(
                                PopupArticleHelper.computeContentWidth(context, 1.0f, true, 8).dp),
                            true, 0, 0, composer, (articleStable shl 3) or 0xc08, 48)
                        // The overlay is emitted after the article image in the same box. It fills
                        // the box, is aligned to BottomEnd and is scaled with ContentScale.Inside,
                        // so it is shrunk to fit but never enlarged.
                        val overlayPainter = callComposable(composer) { androidx.compose.ui.res.painterResource(2131231835) }
                        val overlayModifier = modifier.fillMaxWidth(1.0f)
                            .fillMaxHeight()
                        val bottomCenter = androidx.compose.ui.Alignment.BottomEnd
                        callComposable(composer) { androidx.compose.foundation.Image(overlayPainter, null, with(boxScope) { overlayModifier.align(bottomCenter) }, contentScale = androidx.compose.ui.layout.ContentScale.Inside) }
                        // The map is read again for bingeKey, and the badge box and row are
                        // emitted only when that set contains article.id. The group is always
                        // started and ended, so the gradient box after it keeps its slot position.
                        composer.startReplaceGroup(1197002985)
                        val readSet = (compose.bingeViewModelLazy.value as BingeViewModel).bingeReadArticlesMap[bingeKey]
                        if (readSet != null && readSet.contains(article.id)) {
                            // "Read" badge over the image
                            val badgeModifier = (
                                with(boxScope) { modifier.wrapContentSize().align(
                                    topStart) }.padding(20f.dp).clip(androidx.compose.foundation.shape.RoundedCornerShape(26))).background(
                                callComposable(composer) { androidx.compose.ui.res.colorResource(2131099705) }, rectangleShape)
                            // The badge modifier aligns to TopStart, pads 20 dp, clips to corners
                            // of 26 percent and only then adds the background. The color is
                            // therefore painted only inside the rounded clip.
                            val badgePolicy = ComposeNodes.maybeCachedBoxMeasurePolicy(topStart, false)
                            val badgeKey = composer.compoundKeyHash
                            val badgeLocals = composer.currentCompositionLocalMap
                            val badgeMaterialized = (composer).materialize(badgeModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            androidx.compose.runtime.Updater<Any>(composer).set(badgePolicy, setMeasurePolicy)
                            androidx.compose.runtime.Updater<Any>(composer).set(badgeLocals, setLocals)
                            if (composer.inserting || composer.rememberedValue() != badgeKey) {
                                androidx.compose.runtime.Updater<Any>(composer).set(badgeKey, setCompositeKey)
                            }
                            androidx.compose.runtime.Updater<Any>(composer).set(badgeMaterialized, setModifier)
                            // padding(10, 6) puts 10 dp horizontally and 6 dp vertically around
                            // the icon and label, which the row centers vertically.
                            val badgeRowModifier = modifier.padding(10f.dp, 6f.dp)
                            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                            val badgeRowPolicy = ComposeNodes.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
                            val badgeRowKey = composer.compoundKeyHash
                            val badgeRowLocals = composer.currentCompositionLocalMap
                            val badgeRowMaterialized = (composer).materialize(badgeRowModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            androidx.compose.runtime.Updater<Any>(composer).set(badgeRowPolicy, setMeasurePolicy)
                            androidx.compose.runtime.Updater<Any>(composer).set(badgeRowLocals, setLocals)
                            if (composer.inserting || composer.rememberedValue() != badgeRowKey) {
                                androidx.compose.runtime.Updater<Any>(composer).set(badgeRowKey, setCompositeKey)
                            }
                            androidx.compose.runtime.Updater<Any>(composer).set(badgeRowMaterialized, setModifier)
                            val iconModifier = modifier.wrapContentSize().padding(
                                end = 4f.dp)
                            // The icon's 4 dp end padding separates it from the label that
                            // follows.
                            callComposable(composer) { androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(2131231201), "", iconModifier) }
                            val label = callComposable(composer) { androidx.compose.ui.res.stringResource(2131951761) }
                            val labelColor = callComposable(composer) { androidx.compose.ui.res.colorResource(2131099723) }
                            val labelFont = AppFonts.secondary
                            callComposable(composer) { androidx.compose.material3.Text(label, color = labelColor, fontSize = floatToSp(16f), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, fontFamily = labelFont,
                                maxLines = 1) }
                            // Closes the badge row, then the badge box.
                            composer.endNode()
                            composer.endNode()
                        }
                        composer.endReplaceGroup()
                        // Vertical gradient with three color stops at fractions 0, 0.4213 and
                        // 0.9257. Below the last stop the final color continues to the bottom
                        // edge.
                        val gradientStops = arrayOf(
                            Pair(0.0f, androidx.compose.ui.graphics.Color(2960685)),
                            Pair(0.4213f, androidx.compose.ui.graphics.Color(2150444333L)),
                            Pair(0.9257f, androidx.compose.ui.graphics.Color(4281150765L))
                        )
                        // The gradient background comes before align, wrapContentHeight and the 24
                        // dp vertical padding, so it also covers the padded area. The box is
                        // aligned with the same BottomEnd value as the overlay.
                        val gradientModifier = (
                            with(boxScope) { modifier.background(
                                androidx.compose.ui.graphics.Brush.verticalGradient(*gradientStops)).align(bottomCenter) }.wrapContentHeight()).padding(vertical = 24f.dp)
                        val gradientPolicy = ComposeNodes.maybeCachedBoxMeasurePolicy(topStart, false)
                        val gradientKey = composer.compoundKeyHash
                        val gradientLocals = composer.currentCompositionLocalMap
                        val gradientMaterialized = (composer).materialize(gradientModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<Any>(composer).set(gradientPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<Any>(composer).set(gradientLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != gradientKey) {
                            androidx.compose.runtime.Updater<Any>(composer).set(gradientKey, setCompositeKey)
                        }
                        androidx.compose.runtime.Updater<Any>(composer).set(gradientMaterialized, setModifier)
                        val sidePadding = 12f
                        // The 104 dp top padding lies inside the gradient box. With a title 60 dp
                        // tall, for example, the gradient is 24 + 104 + 60 + 24 = 212 dp high.
                        val titleColumnModifier = (modifier.padding(
                            start = sidePadding.dp, top = 104f.dp, end = sidePadding.dp)).fillMaxWidth(1.0f)
                        // Column with 5 dp between children and the Start alignment already used
                        // for the outer column.
                        val titleColumnPolicy = ComposeNodes.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(5f.dp), horizontalAlignment, composer, 54)
                        val titleColumnKey = composer.compoundKeyHash
                        val titleColumnLocals = composer.currentCompositionLocalMap
                        val titleColumnMaterialized = (composer).materialize(titleColumnModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<Any>(composer).set(titleColumnPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<Any>(composer).set(titleColumnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != titleColumnKey) {
                            androidx.compose.runtime.Updater<Any>(composer).set(titleColumnKey, setCompositeKey)
                        }
                        androidx.compose.runtime.Updater<Any>(composer).set(titleColumnMaterialized, setModifier)
                        // Title size is 21f with compact text and 22f otherwise. The id argument
                        // here is null, so this title call never receives article.id.
                        ArticleComposables2.articleTitle(context, article.title, null, 0L, null,
                            if (ThemeHost.useCompactText) 21f else 22f, Int.MAX_VALUE, false,
                            callComposable(composer) { androidx.compose.ui.res.colorResource(2131099723) }, null, 5, null, false, 0L, false, composer, 14155784, 0, 31260)
                        // Closes the title column, the gradient box, the image box and the outer
                        // column, in that order, and then the unread group.
                        composer.endNode(); composer.endNode(); composer.endNode(); composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
                Unit
            }
        }
    }

}
