/*
 * Renders one of three article card layouts for Compose by emitting layout nodes directly through
 * the Composer instead of calling Column, Row or Box. The kind value fixed at construction picks
 * the branch in invoke. Kind 0 draws a padded column with a title row, an optional image and the
 * article's sub-items. Kind 1 and every other value draw a padded box with one clickable row
 * holding an arrow icon and an optional exclusive label, and tapping that row opens the article.
 * Every branch follows the same node protocol: start a reusable node, create or reuse it, set
 * measure policy, locals, key hash and modifier, emit the children, then close groups and nodes in
 * reverse order.
 */
package unnamed

import android.content.Context
import android.util.TypedValue

import androidx.compose.foundation.ClickableModifiers
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers; import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.viewinterop.AndroidViewComposables

import article.ArticleOpenAction
import app.navigation.ForMeScreensKt
import app.navigation.PopupArticleHelper
import colors.ColorResolver
import com.renvevik.objects.Article
import draw.ArrowRotation
import helpers.ComposerUtils; import androidx.compose.runtime.Updater
import image.ImageComposable
import layout.Arrangements; import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import material.TextComposable
import androidx.compose.ui.node.ComposeUiNode
import resources.ResourceLoader
import androidx.compose.runtime.Composer as Composer2

import strings.StringFormat
import typography.TextWeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.login.ScreenViewFactory

/**
 * A two-argument composable lambda object: Compose calls invoke with the current Composer and an
 * Int change mask, and every branch returns Unit.
 */
class ArticleContentLambda2 : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke: 0 gives the headline-and-items column, 1 gives the arrow row
     * with a flag-rotated fixed icon and a prefixed exclusive label, and any other value gives the
     * arrow row with a themed icon and a plain exclusive label.
     */
    val kind: Int

    /**
     * Used for theme and resource lookups, the localized prefix in branch 1, the live-updates view
     * factory and the open-article actions.
     */
    val context: Context
    /**
     * Source of all displayed content; title, image, liveUpdates, items and exclusive are read on
     * each run of invoke, so changes show only when invoke runs again.
     */
    val article: Article
    /**
     * Forwarded unchanged, null included, to ArticleOpenAction in the arrow rows and to each
     * sub-item render in branch 0.
     */
    val sectionName: String?
    val pageName: String?

    constructor(
        context: Context,
        article: Article,
        sectionName: String?,
        pageName: String?,
        kind: Int,
    ) {
        // Fields are only assigned here; nothing checks kind, so any value other than 0 or 1 falls
        // into the last branch of invoke.
        this.kind = kind
        this.context = context
        this.article = article
        this.sectionName = sectionName
        this.pageName = pageName
    }

    /**
     * Convenience constructor taking article before context; it always selects kind 0, the
     * headline-and-items layout.
     */
    constructor(
        article: Article,
        context: Context,
        sectionName: String?,
        pageName: String?,
    ) : this(context, article, sectionName, pageName, 0)

    /**
     * Compose passes the Composer as p1 and the changed-bits mask as p2; either cast throws
     * ClassCastException if something else arrives. When a branch skips, it only calls
     * skipToGroupEnd, so the nodes from the previous pass stay in place.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (kind) {

            // Headline-and-items layout: an outer column holds a title row, an optional image and
            // an inner column of sub-items.
            0x00 -> {
                val composer = p1 as Composer2
                val mask = (p2 as Number).toInt()
                // Skips only when the mask bits selected by 0xB equal exactly 2 and the composer
                // reports skipping; mask 6 gives 6 and 0xB = 2, so with skipping on the body is
                // skipped, while mask 3 gives 3 and always recomposes.
                if ((mask and 0xB) != 2 || !composer.skipping) {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val barModifier = (modifierCompanion).fillMaxWidth(1.0f)
                    // The same 12 serves as outer padding on all sides, as the vertical gap
                    // between the outer column's children and as the headline's first padding
                    // value.
                    val spacing = 12f
                    run {
                        val padModifier = PaddingModifiers.padding(barModifier, spacing)
                        val startAlignment = androidx.compose.ui.Alignment.Start
                        // Children of the outer column are stacked top to bottom with 12 between
                        // each and aligned to the start edge.
                        val flowColumn = columnMeasurePolicy(
                            Arrangements.spacedBy(spacing), startAlignment, composer, 0x6
                        )
                        // Hash, locals and the materialized modifier are read before the node is
                        // started and written into it once it becomes the current node.
                        val compoundHash = composer.compoundKeyHash
                        val composerLocals = composer.currentCompositionLocalMap
                        val groupModifier = (composer).materialize(padModifier)
                        val nodeBuilder = androidx.compose.ui.node.ComposeUiNode.Constructor

                        // On first composition createNode builds a new node from the constructor;
                        // on later passes useNode takes the existing one. Every start must be
                        // matched by an endNode or a ComposerUtils end call before the branch
                        // returns.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeBuilder)
                        } else {
                            composer.useNode()
                        }
                        // Measure policy and locals are set on every pass; Updater.set writes and
                        // applies a value only when inserting or when it differs from the
                        // remembered one.
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(flowColumn, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(composerLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                        val hashKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash

                        // The key hash is written only on insertion or when the remembered value
                        // differs from the current hash, so a reused node keeps its hash unless
                        // its position in the composition changed.
                        if (composer.inserting || composer.rememberedValue() != compoundHash) {
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                composer).set(
                                compoundHash,
                                hashKey
                            )
                        }
                        // The modifier is set after policy, locals and hash, the same order used
                        // for every node in this file.
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                            composer).set(
                            groupModifier,
                            androidx.compose.ui.node.ComposeUiNode.SetModifier
                        )
                        val c = context
                        val articleObj = article
                        run {
                            // The title row spans the full width and wraps its height to its
                            // content; children start at the leading edge and are centered
                            // vertically.
                            val titleRow = SizeModifiers.wrapContentHeight(
                                (modifierCompanion).fillMaxWidth(1f),
                                3
                            )
                            val bottomAlign = androidx.compose.ui.Alignment.CenterVertically
                            val columnPolicy = rowMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.Start, bottomAlign,
                                composer, 0x30
                            )
                            val localComputeHash = composer.compoundKeyHash
                            val localComposerLocals = composer.currentCompositionLocalMap
                            val localGroupModifier = (
                                composer).materialize(titleRow
                            )

                            // Title row node, nested inside the outer column and closed by the
                            // endNode after the headline.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(
                                    nodeBuilder
                                )
                            } else {
                                composer.useNode()
                            }
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                composer).set(columnPolicy,
                                androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                            )
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                composer).set(localComposerLocals,
                                androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                            )

                            if (composer.inserting || composer.rememberedValue() != localComputeHash) {
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                    composer).set(
                                    localComputeHash,
                                    hashKey
                                )
                            }
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                composer).set(localGroupModifier,
                                androidx.compose.ui.node.ComposeUiNode.SetModifier
                            )
                            // The live-updates view sits in its own replace group, so switching
                            // liveUpdates on or off inserts or removes only that view without
                            // shifting the headline's slots.
                            composer.startReplaceGroup(678721376)
                            // Compared against true because liveUpdates is nullable: null and
                            // false both leave the view out.
                            if (articleObj.liveUpdates == true) {
                                // The factory builds the Android view hosted through androidView;
                                // the 1 is forwarded to it unchanged.
                                val factory = ScreenViewFactory(c, 1)
                                AndroidViewComposables.androidView(
                                    factory,
                                    null,
                                    null,
                                    composer,
                                    0,
                                    6
                                )
                            }
                            composer.endReplaceGroup()

                            run {
                                val headline = articleObj.title
                                // With the theme flag on the headline uses 18, otherwise 24:
                                // 18f.takeIf { true } is 18, while takeIf { false } is null and
                                // the elvis operator falls back to 24.
                                val narrowMode =
                                    ThemeHost.enabled
                                val fontSizeDp = 18f
                                    .takeIf { narrowMode } ?: 24f
                                // Theme content is looked up under the headline key and only its
                                // typography is kept; its headline style is passed to the title
                                // below.
                                val textThemeStyle =
                                    ThemeHost.hostContentWithFlag(
                                        c,
                                        false,
                                        KeyConstants.headline, composer, 2
                                    ).typography
                                val headlinePadding =
                                    PaddingModifiers.paddingWithDefaults(
                                        modifierCompanion, spacing, 0f, 0f, 0f, 14
                                    )
                                // Renders the title at the size chosen above with the theme's
                                // headline style and the padded modifier; the theme flag is passed
                                // through as well.
                                ArticleComposables.headline(
                                    c,
                                    headline,
                                    null,
                                    0L,
                                    null,
                                    fontSizeDp,
                                    Int.MAX_VALUE,
                                    narrowMode,
                                    textThemeStyle.headline,
                                    headlinePadding,
                                    0,
                                    null,
                                    false,
                                    0L,
                                    false,
                                    composer,
                                    806879240,
                                    0,
                                    31772
                                )
                            }
                            // Closes the title row node; the optional live view and the headline
                            // must both be emitted before this point.
                            composer.endNode()
                        }
                        // The image group is opened whether or not an image is drawn, keeping slot
                        // positions stable for the inner column that follows.
                        composer.startReplaceGroup(-1191975403)
                        if (articleObj.image != null) {
                            val image = articleObj.image!!
                            // An image string made only of whitespace is skipped the same way as a
                            // null image.
                            if (image.trim() != "") {
                                // The image fills the width at a height returned by
                                // computeContentWidth; the changed flags fold in Article's
                                // stability shifted left by 3.
                                ArticleComposables.articleImage(
                                    c,
                                    articleObj,
                                    SizeModifiers.height(
                                        (modifierCompanion).fillMaxWidth(1.0f),
                                        PopupArticleHelper.computeContentWidth(
                                            c, 1.77f, true, 20
                                        )
                                    ),
                                    true,
                                    0,
                                    0,
                                    composer,
                                    0xC08 or (Article.`$stable` shl 3),
                                    0x30
                                )
                            }
                        }
                        composer.endReplaceGroup()

                        run {
                            val bottomPadModifier = (modifierCompanion).fillMaxWidth(1f)
                            // The inner column fills the width with a top padding of 6 when the
                            // theme flag is on and 15 when it is off, and 0 in the other slots.
                            val verticalPadded = PaddingModifiers.paddingWithDefaults(
                                bottomPadModifier,
                                0f,
                                if (ThemeHost.enabled) 6f else 15f,
                                0f,
                                0f, 13
                            )
                            // Sub-items are stacked top to bottom with no extra spacing and use
                            // the outer column's start alignment.
                            val childColumn =
                                columnMeasurePolicy(
                                    androidx.compose.foundation.layout.Arrangement.Top,
                                    startAlignment,
                                    composer,
                                    0x0
                                )
                            val columnHash =
                                composer.compoundKeyHash
                            val columnLocals =
                                composer.currentCompositionLocalMap
                            val columnModifier =
                                (
                                    composer).materialize(
                                    verticalPadded
                                )

                            // Inner column node for the sub-items, still nested inside the outer
                            // column node.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(
                                    nodeBuilder
                                )
                            } else {
                                composer.useNode()
                            }
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                composer).set(
                                childColumn,
                                androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                            )
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                composer).set(
                                columnLocals,
                                androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                            )
                            // Same conditional hash update as above, routed through ComposerUtils
                            // with the hash passed twice.
                            if (composer.inserting || composer.rememberedValue() != columnHash)
                                ComposerUtils
                                    .setCompositeKeyHash(
                                        columnHash,
                                        composer,
                                        columnHash,
                                        hashKey
                                    )
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                composer).set(
                                columnModifier,
                                androidx.compose.ui.node.ComposeUiNode.SetModifier
                            )
                            // Read once; a null list renders nothing, but the replace group and
                            // both column nodes are still closed below.
                            val subItems =
                                articleObj.items
                            composer.startReplaceGroup(678780293)
                            if (subItems != null) {
                                subItems.forEachIndexed { index, item ->
                                    val size = articleObj.items!!.size
                                    // Each sub-item is rendered with its zero-based index, the
                                    // list size, and the section and page names.
                                    ArticleComposables.renderArticleSubItem(
                                        c,
                                        item,
                                        index,
                                        size,
                                        sectionName,
                                        pageName,
                                        composer,
                                        0x8
                                    )
                                }
                            }
                            // Apart from this call nothing in the branch ends the sub-items
                            // replace group or the inner and outer column nodes, so it must remain
                            // the last step before returning.
                            ComposerUtils.endGroupAndTwoNodes(
                                composer,
                                false,
                                true,
                                true
                            )
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Arrow-row layout: a padded box holds a column with one clickable row made of a
            // flag-rotated arrow and an optional prefixed exclusive label.
            0x01 -> {
                val composer = p1 as Composer2
                val mask = (p2 as Number).toInt()
                if ((mask and 0xB) != 2 || !composer.skipping) {
                    val barModifier = androidx.compose.ui.Modifier
                    run {
                        val horizontalPadding = 24f
                        // The box fills the width; 24 goes into the first and third padding slots,
                        // 0 into the second and 18 into the fourth.
                        val padModifier = PaddingModifiers.paddingWithDefaults(
                            (barModifier).fillMaxWidth(1f),
                            horizontalPadding,
                            0f,
                            horizontalPadding,
                            18f,
                            2
                        )
                        // Box policy aligned top-start, with false passed as Compose's
                        // propagateMinConstraints, so the child column is placed at the top-start
                        // corner without inheriting minimum constraints.
                        val flowColumn = maybeCachedBoxMeasurePolicy(
                            androidx.compose.ui.Alignment.TopStart, false
                        )
                        val alignBarHash = composer.compoundKeyHash
                        val composerLocals = composer.currentCompositionLocalMap
                        val groupModifier = (composer).materialize(padModifier)

                        val nodeBuilder = androidx.compose.ui.node.ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeBuilder)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(flowColumn, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                            composer).set(composerLocals,
                            androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                        )
                        val hashKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != alignBarHash) {
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                composer).set(
                                alignBarHash, hashKey
                            )
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                            composer).set(groupModifier,
                            androidx.compose.ui.node.ComposeUiNode.SetModifier
                        )
                        run {
                            // The column inside the box adds 8 as its second padding value and 0
                            // elsewhere.
                            val columnPadding = PaddingModifiers.paddingWithDefaults(
                                (barModifier).fillMaxWidth(1f),
                                0f,
                                8f,
                                0f,
                                0f, 13
                            )
                            // The column stacks its single row at the top, aligned to the start
                            // edge.
                            val childColumn = columnMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start,
                                composer, 0x30
                            )
                            val columnHash = composer.compoundKeyHash
                            val columnLocals = composer.currentCompositionLocalMap
                            val columnModifier = (
                                composer).materialize(
                                columnPadding
                            )
                            composer.startReusableNode()

                            if (composer.inserting) {
                                composer.createNode(nodeBuilder)
                            } else {
                                composer.useNode()
                            }
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(childColumn, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                composer).set(
                                columnLocals,
                                androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                            )
                            if (composer.inserting || composer.rememberedValue() != columnHash) {
                                ComposerUtils
                                    .setCompositeKeyHash(
                                        columnHash,
                                        composer,
                                        columnHash,
                                        hashKey
                                    )
                            }

                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                composer).set(
                                columnModifier,
                                androidx.compose.ui.node.ComposeUiNode.SetModifier
                            )
                            run {
                                // The clickable row is only as wide as its content, so taps land
                                // on the icon and label rather than across the whole width.
                                val readMorePad = SizeModifiers.wrapContentWidth(barModifier, null, 3)
                                val pageNameRef = pageName
                                val articleObj = article
                                // Tapping the row runs ArticleOpenAction with the context,
                                // article, section and page names; 9 is forwarded as its last
                                // argument, where the last branch uses 10.
                                val clickable = ClickableModifiers.clickable(
                                    readMorePad,
                                    false,
                                    null,
                                    ArticleOpenAction(
                                        context,
                                        articleObj,
                                        sectionName,
                                        pageNameRef,
                                        9
                                    ),
                                    7
                                )
                                // Row children are laid out from the start and centered
                                // vertically; the same alignment is reused for the label's own
                                // vertical alignment.
                                val bottomAlignRow = androidx.compose.ui.Alignment.CenterVertically
                                val rowPolicy = rowMeasurePolicy(
                                    androidx.compose.foundation.layout.Arrangement.Start, bottomAlignRow, composer, 0x30
                                )
                                val rowHash = composer.compoundKeyHash
                                val rowLocals = composer.currentCompositionLocalMap
                                val rowModifier = (
                                    composer).materialize(
                                    clickable
                                )
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(
                                        nodeBuilder
                                    )
                                } else {
                                    composer.useNode()
                                }
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                                if (composer.inserting || composer.rememberedValue() != rowHash) {
                                    ComposerUtils
                                        .setCompositeKeyHash(
                                            rowHash,
                                            composer,
                                            rowHash,
                                            hashKey
                                        )
                                }
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                    composer).set(rowModifier,
                                    androidx.compose.ui.node.ComposeUiNode.SetModifier
                                )
                                run {
                                    // The arrow painter comes from a fixed drawable id, whereas
                                    // the last branch asks the theme for the icon.
                                    val iconRes = ResourceLoader
                                        .painter(
                                            2131231172,
                                            composer
                                        )
                                    // 4 goes into the third padding slot, then the icon is sized
                                    // to 16 square.
                                    val iconTintModifier = PaddingModifiers.paddingWithDefaults(
                                        barModifier, 0f, 0f, 4f, 0f, 11
                                    )
                                    val iconDescription = "Arrow"
                                    val iconSize = SizeModifiers.size(
                                        iconTintModifier, 16f
                                    )
                                    val isLtr = ThemeHost.enabled
                                    // The arrow is mirrored when the theme flag is on.
                                    val rotationY = if (isLtr) 180.0f else 0.0f
                                    // The rotation modifier wraps the padded, 16-sized modifier,
                                    // so the flip about the Y axis applies to the icon alone.
                                    val rotationFactory =
                                        ArrowRotation.rotate(
                                            iconSize,
                                            rotationY
                                        )
                                    // The content description is the fixed text Arrow and is not
                                    // taken from resources.
                                    ImageComposable.image(
                                        iconRes, iconDescription,
                                        rotationFactory, null, null, 0.0f, null,
                                        composer, 0x38, 120
                                    )
                                }

                                // The exclusive label is optional; its replace group is opened
                                // either way, so a null value leaves the group layout unchanged.
                                val nullExclusive = articleObj.exclusive
                                composer.startReplaceGroup(450152289)
                                if (nullExclusive != null) {

                                    val typedValue = TypedValue()
                                    // The label color comes from a theme attribute resolved with
                                    // resolveRefs true, and the resulting resourceId is what
                                    // colorResource loads below.
                                    context.theme
                                        .resolveAttribute(
                                            2130968786,
                                            typedValue,
                                            true
                                        )
                                    val colorResId = typedValue.resourceId
                                    // The label prefix is a localized string loaded from a fixed
                                    // resource id.
                                    val localeString =
                                        context.getString(2131951832)

                                    // Aligns the label within the row with the same centered
                                    // alignment as the row itself.
                                    val alignDelegate =
                                        VerticalAlignElement(
                                            bottomAlignRow
                                        )
                                    // Label text is the prefix, one space and the exclusive value;
                                    // prefix P and value X give "P X".
                                    val combined =
                                        StringFormat
                                            .join(
                                                localeString,
                                                " ",
                                                nullExclusive
                                            )
                                    val textColor =
                                        ColorResolver.colorResource(
                                            colorResId,
                                            composer
                                        )
                                    // This label uses ThemeColorSets.secondaryFont and the
                                    // emphasized weight.
                                    val fontPrimary =
                                        ThemeColorSets.secondaryFont
                                    val fontWeightBold =
                                        TextWeight.emphasized

                                    val fontSize = 14f
                                    // The text is drawn with the resolved color, 14 converted to
                                    // sp and the emphasized weight; the remaining zeros and nulls
                                    // are forwarded unchanged.
                                    TextComposable.text(
                                        combined,
                                        alignDelegate,
                                        textColor,
                                        ForMeScreensKt
                                            .floatToSp(
                                                fontSize,
                                                composer
                                            ),
                                        fontWeightBold,
                                        fontPrimary,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        1,
                                        0,
                                        null,
                                        null,
                                        composer,
                                        196608,
                                        3072,
                                        122768
                                    )
                                }
                                // Closes the exclusive group and the row, column and box nodes;
                                // nothing else in this branch ends them, so it must stay the last
                                // step.
                                ComposerUtils.endGroupAndThreeNodes(
                                    composer,
                                    false,
                                    true, true,
                                    true
                                )
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit

            }


            else -> {
                // Fallback layout for any kind other than 0 and 1: the same box, column and
                // clickable row as branch 1, but with different padding, a themed unrotated icon
                // and an unprefixed exclusive label.
                val composer = p1 as Composer2
                val mask = (p2 as Number).toInt()
                if ((mask and 0xB) != 2 || !composer.skipping) {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val padModifier = (modifierCompanion).fillMaxWidth(1.0f)
                    run {
                        // 10 goes into the first, third and fourth padding slots and 0 into the
                        // second.
                        val edgePadding = 10.0f
                        val verticalPad = PaddingModifiers.paddingWithDefaults(
                            padModifier,
                            edgePadding,
                            0.0f,
                            edgePadding,
                            edgePadding,
                            2
                        )
                        // Same top-start box policy as branch 1, again with
                        // propagateMinConstraints false.
                        val boxModifier = maybeCachedBoxMeasurePolicy(
                            androidx.compose.ui.Alignment.TopStart, false
                        )
                        val boxChildren = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxComposed = (
                            composer).materialize(
                            verticalPad
                        )
                        // Every node in this branch is created from this one constructor.
                        val layoutInit = androidx.compose.ui.node.ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(
                                layoutInit
                            )
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxModifier, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                        val hashKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != boxChildren) {
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                composer).set(boxChildren, hashKey
                            )
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                            composer).set(boxComposed,
                            androidx.compose.ui.node.ComposeUiNode.SetModifier
                        )
                        run {
                            val boxModifier2 =
                                (modifierCompanion).fillMaxWidth(1f)
                            // The column again takes 8 as its second padding value and 0
                            // elsewhere.
                            val layoutPadded = PaddingModifiers.paddingWithDefaults(
                                boxModifier2, 0.0f, 8f, 0.0f, 0.0f, 13
                            )
                            val columnModifier = columnMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.Top,
                                androidx.compose.ui.Alignment.Start, composer, 0x30
                            )
                            val columnChildren = composer.compoundKeyHash
                            val columnLocals = composer.currentCompositionLocalMap
                            val columnComposed = (
                                composer).materialize(
                                layoutPadded
                            )
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(
                                    layoutInit
                                )
                            } else {
                                composer.useNode()
                            }
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                            if (composer.inserting || composer.rememberedValue() != columnChildren) {
                                ComposerUtils
                                    .setCompositeKeyHash(
                                        columnChildren, composer,
                                        columnChildren, hashKey
                                    )
                            }
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                composer).set(
                                columnComposed, androidx.compose.ui.node.ComposeUiNode.SetModifier
                            )
                            run {
                                val readMorePad = SizeModifiers.wrapContentWidth(modifierCompanion, null, 3)
                                val pageNameCopy = pageName
                                val articleObj = article
                                // Same open action as branch 1 but with 10 instead of 9 as its
                                // last argument.
                                val clickable = ClickableModifiers.clickable(
                                    readMorePad,
                                    false,
                                    null,
                                    ArticleOpenAction(
                                        context,
                                        articleObj,
                                        sectionName,
                                        pageNameCopy,
                                        10
                                    ),
                                    7
                                )
                                val bottomAlignment =
                                    androidx.compose.ui.Alignment.CenterVertically
                                val rowModifier = rowMeasurePolicy(
                                    androidx.compose.foundation.layout.Arrangement.Start, bottomAlignment,
                                    composer, 0x30
                                )
                                val rowChildren = composer.compoundKeyHash
                                val rowLocals = composer.currentCompositionLocalMap
                                val rowComposed = (
                                    composer).materialize(clickable
                                )
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(
                                        layoutInit
                                    )
                                } else {
                                    composer.useNode()
                                }
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                    composer).set(rowModifier,
                                    androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                                )
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                    composer).set(rowLocals,
                                    androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                                )
                                if (composer.inserting || composer.rememberedValue() != rowChildren) {
                                    ComposerUtils
                                        .setCompositeKeyHash(
                                            rowChildren,
                                            composer, rowChildren, hashKey
                                        )
                                }
                                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(
                                    composer).set(rowComposed,
                                    androidx.compose.ui.node.ComposeUiNode.SetModifier
                                )
                                // Shared by the icon size and, when the theme flag is on, the
                                // label font size.
                                val iconSizeDp = 16f
                                run {
                                    // The arrow drawable id comes from the theme's resources under
                                    // the arrow key instead of a fixed id, and no rotation is
                                    // applied.
                                    val iconResourceId =
                                        ThemeHost.hostResourcesWithFlag(
                                            context,
                                            false,
                                            KeyConstants.arrow,
                                            composer,
                                            2
                                        ).arrowIcon

                                    // The painter is sized 16 square directly on the bare
                                    // Modifier, without the extra end padding branch 1 adds.
                                    ImageComposable.image(
                                        ResourceLoader.painter(
                                            iconResourceId,
                                            composer
                                        ),
                                        "Arrow",
                                        SizeModifiers.size(modifierCompanion, iconSizeDp),
                                        null,
                                        null,
                                        0.0f,
                                        null,
                                        composer,
                                        0x1B8,
                                        120
                                    )
                                }
                                val nullExclusive2 = articleObj.exclusive
                                composer.startReplaceGroup(-2104696013)
                                if (nullExclusive2 != null) {
                                    // Color is resolved the same way as in branch 1, but from a
                                    // different theme attribute.
                                    val typedValue2 = TypedValue()
                                    context.theme
                                        .resolveAttribute(
                                            2130969882,
                                            typedValue2, true
                                        )
                                    val colorResId2 = typedValue2.resourceId
                                    val bottomDelegate = VerticalAlignElement(
                                        bottomAlignment
                                    )
                                    val exclusiveDelegate =
                                        ColorResolver.colorResource(
                                            colorResId2,
                                            composer
                                        )
                                    // This label uses the primary font, where branch 1 uses the
                                    // secondary font.
                                    val primaryColor =
                                        ThemeColorSets.primaryFont
                                    val textDirection =
                                        TextWeight.emphasized
                                    val themeEnabled =
                                        ThemeHost.enabled
                                    // Theme flag off gives 18, on gives 16 (the icon size); the
                                    // chosen value is converted to sp.
                                    val artMin = (if (!themeEnabled) 18f else iconSizeDp)
                                    val fontSize2 =
                                        ForMeScreensKt.floatToSp(
                                            artMin,
                                            composer
                                        )
                                    // 24 is converted to sp and passed in a later size slot of the
                                    // text call.
                                    val fontSize24 =
                                        ForMeScreensKt
                                            .floatToSp(24.0f, composer)
                                    // Only the raw exclusive value is shown, without a localized
                                    // prefix.
                                    TextComposable.text(
                                        nullExclusive2,
                                        bottomDelegate,
                                        exclusiveDelegate,
                                        fontSize2,
                                        textDirection,
                                        primaryColor,
                                        0L,
                                        null,
                                        null,
                                        fontSize24,
                                        0,
                                        false,
                                        1,
                                        0,
                                        null,
                                        null,
                                        composer,
                                        196608,
                                        3072,
                                        121744
                                    )
                                }
                                // Closes the exclusive group and the row, column and box nodes; it
                                // must remain the last step of this branch.
                                ComposerUtils.endGroupAndThreeNodes(
                                    composer,
                                    false, true, true,
                                    true
                                )
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit

            }
        }
    }


}
