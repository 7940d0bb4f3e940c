/*
 * Renders one of two kinds of composable content from a single callable class. The kind is fixed
 * by the constructor: a question-and-answer entry built from an ArticleSubItem, or an article card
 * built from an Article. Compose calls invoke with the composer as the first argument and the
 * changed-flags integer as the second. Each branch either skips its group or emits layout nodes
 * directly through the composer. Each node is started, then created or reused, then given its
 * measure policy, composition locals, key hash and modifier before its children are emitted. The
 * showDivider flag controls the divider in the entry and the image ratio in the card.
 */
package unnamed

import android.content.Context
import colors.ColorResources
import com.renvevik.objects.Article
import com.renvevik.objects.ArticleSubItem
import composeutil.ComposerUtils; import androidx.compose.runtime.Updater
import androidx.compose.ui.text.font.FontWeight
import graphics.ColorConstants
import graphics.GraphicsDefaults
import helpers.Dimensions
import helpers.TextSizes
import java.io.Serializable
import layout.Arrangements; import androidx.compose.foundation.layout.Arrangement
import layout.Boxes
import androidx.compose.foundation.layout.columnMeasurePolicy
import material.Texts
import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Composer as Composer2
import strings.StringResources
import text.AnnotatedBuilder
import text.Span
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * Both arguments arrive untyped and are cast inside invoke, so a caller passing anything other
 * than a composer and a Number fails with ClassCastException.
 */
class ArticleComposable : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: the ArticleSubItem constructor sets 0 and the Article
     * constructor sets 1, so kind is only ever 0 or 1.
     */
    val kind: Int
    /**
     * Declared as Serializable so one field can hold either an ArticleSubItem or an Article.
     * invoke casts it back according to kind, so the pairing made by each constructor must stay
     * intact.
     */
    val item: Serializable
    val context: Context
    /**
     * In the entry branch the divider box is emitted only when this is false. In the card branch
     * it picks the image aspect ratio: 1.725 when true and 1.3 when false.
     */
    val showDivider: Boolean

    /**
     * Pairs kind 0 with an ArticleSubItem, which is rendered as the question-and-answer entry.
     */
    constructor(item: ArticleSubItem, showDivider: Boolean, context: Context) {
        kind = 0
        this.item = item
        this.showDivider = showDivider
        this.context = context
    }

    /**
     * Pairs kind 1 with an Article, which is rendered as the card.
     */
    constructor(context: Context, item: Article, showDivider: Boolean) {
        kind = 1
        this.context = context
        this.item = item
        this.showDivider = showDivider
    }

    /**
     * Both branches return Unit. p1 must be the composer and p2 a Number holding the changed
     * flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The same rectangle shape is used for the divider in the entry branch and for the caption
        // in the card branch.
        val shape = GraphicsDefaults.rectangle
        when (kind) {
            0 -> {
                val composer = p1 as Composer2
                // The group is skipped only when the flags masked with 0xB equal 2 and the
                // composer reports that it may skip. For example, flags 2 give 2 and 0xB = 2, so
                // with skipping true the previous output stays. Flags 3 give 3, so the entry
                // recomposes.
                if (((p2 as Number).toInt() and 0xB) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val mod = androidx.compose.ui.Modifier
                    val mod2 = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(
                            mod, 0.0f, 12f, 0.0f, 6f, 5
                        ), 1.0f
                    )
                    // Used both as the column's gap between children and as a value in the
                    // divider's modifier chain, so changing it moves both.
                    val spacing = 5f
                    // Stacks the question, answer and divider with a gap of 5, aligned to the
                    // start edge. The policy is built before the node starts because it is written
                    // into the node right after creation.
                    val columnMeasurePolicy = columnMeasurePolicy(
                        Arrangements.spacedBy(spacing), androidx.compose.ui.Alignment.Start, composer, 6
                    )
                    // The key hash and composition locals are read before startNode and written
                    // into the node once it exists.
                    val i3 = composer.compoundKeyHash
                    val diffSetDiffValues = composer.currentCompositionLocalMap
                    val materializedMod = (composer).materialize(mod2)
                    val doubleBuffering = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Opens the column node. On first composition a node is created from the
                    // constructor factory; on later passes the existing node is reused.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(doubleBuffering)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(diffSetDiffValues, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a newly inserted node, or when the
                    // remembered value differs from the current hash, so an unchanged hash is not
                    // rewritten on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != i3) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(i3, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedMod, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // This cast holds because kind 0 is only set by the constructor that takes an
                    // ArticleSubItem.
                    val mItem = item as ArticleSubItem
                    val question = mItem.question
                    // A replace group with a fixed key wraps the optional question, so its
                    // presence or absence is tracked apart from the answer and divider groups.
                    composer.startReplaceGroup(-1481217704)
                    val context = this.context
                    // A null question emits nothing and leaves its group empty; the answer is
                    // still handled afterwards.
                    if (question != null) {
                        // The question is bold, at scaled size 16 with line height 24, in the
                        // primary font, coloured from the theme's question palette.
                        val faqColors = AppTheme.colors(context, false, FaqPalette.question, composer, 2).faq
                        val fontFamily = AppFonts.primary
                        val fontSize = TextSizes.scaled(16, composer)
                        val lineHeight = TextSizes.scaled(24, composer)
                        val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                        Texts.text(
                            question, null, faqColors.text, fontSize, fontWeight, fontFamily, 0L, null, null,
                            lineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 129938
                        )
                    }
                    composer.endReplaceGroup()
                    val answer = mItem.answer
                    composer.startReplaceGroup(-1481204705)
                    // Handled the same way as the question: a null answer emits nothing. Otherwise
                    // the answer is drawn at normal weight, scaled size 14 with line height 20, in
                    // the secondary font.
                    if (answer != null) {
                        val faqColors = AppTheme.colors(context, false, FaqPalette.answer, composer, 2).faq
                        val fontFamily = AppFonts.secondary
                        val fontSize = TextSizes.scaled(14, composer)
                        val lineHeight = TextSizes.scaled(20, composer)
                        val fontWeight = androidx.compose.ui.text.font.FontWeight.Normal
                        Texts.text(
                            answer, null, faqColors.text, fontSize, fontWeight, fontFamily, 0L, null, null,
                            lineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 129938
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1481191954)
                    // The divider box appears only when showDivider is false. Its colour comes
                    // from the theme's divider palette and it uses the shared rectangle shape.
                    if (!showDivider) {
                        Boxes.emptyBox(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.layout.a_2.n(
                                        androidx.compose.foundation.layout.c_2.d(mod, 1.0f),
                                        0.0f,
                                        spacing,
                                        0.0f,
                                        0.0f,
                                        13
                                    ), 1f
                                ),
                                AppTheme.colors(context, false, FaqPalette.divider, composer, 2).faq.divider,
                                shape
                            ), composer, 0
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the column node, so the question, answer and divider emitted since
                    // startNode all belong to it.
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer2
                val changedFlags = (p2 as Number).toInt()
                // The inverse of the skip test in the entry branch: the card is emitted unless the
                // flags masked with 0xB equal 2 and the composer may skip.
                if ((changedFlags and 0xB) != 0x2 || !composer.skipping) {
                    val mod = androidx.compose.ui.Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(mod, 1.0f)
                    val topArrangement = androidx.compose.foundation.layout.Arrangement.Top
                    val startAlignment = androidx.compose.ui.Alignment.Start
                    // The outer column stacks its children from the top, aligned to the start
                    // edge. It holds the image first and the caption column second.
                    val columnMeasurePolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materializedMod = (composer).materialize(fullWidth)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Opens the outer node. It stays open while the image and the nested caption
                    // node are emitted, which makes both of them its children.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositionLocalMap, setLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositeKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedMod, setModifier)
                    val imageWidth = androidx.compose.foundation.layout.c_2.d(mod, 1.0f)
                    val aspectRatio = if (showDivider) 1.725f else 1.3f
                    val context = this.context
                    // The chosen ratio goes to Dimensions.heightForRatio together with the
                    // context, and the result joins the image's modifier.
                    val imageModifier = androidx.compose.foundation.layout.c_2.f(
                        imageWidth,
                        Dimensions.heightForRatio(context, aspectRatio, true, 8)
                    )
                    // Shifts Article's stability value three bits up, above the lowest three-bit
                    // field, and ORs in the constant bits 0xc08. With a stability value of 0 the
                    // result is 0xc08, which is 3080.
                    val imageFlags = (Article.`$stable` shl 3) or 0xc08
                    val mItem = item as Article
                    // The image is the first child of the outer column, so it sits above the
                    // caption.
                    ArticleViews.image(context, mItem, imageModifier, true, 0, 0, composer, imageFlags, 48)
                    // The caption's modifier starts from a colour resolved from a resource and the
                    // shared rectangle shape.
                    val m2 = androidx.compose.foundation.a_2.b(
                        mod,
                        ColorResources.resolve(2131099714, composer),
                        shape
                    )
                    // The value 16 appears in the caption modifier and is also passed to the
                    // title, so the two stay in step.
                    val horizontalPadding = 16f
                    val captionModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.k(
                            m2, horizontalPadding, 10f
                        ), 1.0f
                    )
                    // Spaces the caption's children by 5, which separates the title from the
                    // optional count line.
                    val captionMeasurePolicy = columnMeasurePolicy(
                        Arrangements.spacedBy(5f), startAlignment, composer, 54
                    )
                    val labelExtender = composer.compoundKeyHash
                    val onRequestNumberPicker = composer.currentCompositionLocalMap
                    val backdrop = (composer).materialize(captionModifier)
                    // The second node is nested inside the outer column because the outer node is
                    // still open. It reuses the same node factory and setters.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(captionMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(onRequestNumberPicker, setLocals)
                    if (composer.inserting || composer.rememberedValue() != labelExtender) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(labelExtender, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(backdrop, setModifier)
                    val title = mItem.title
                    val titleColor = ColorConstants.content
                    // The title is the caption's first child and is coloured with
                    // ColorConstants.content, the same colour later used for the count line.
                    ArticleViews.title(
                        context,
                        title,
                        null,
                        0L,
                        null,
                        horizontalPadding,
                        Int.MAX_VALUE,
                        true,
                        titleColor,
                        null,
                        5,
                        null,
                        false,
                        0L,
                        false,
                        composer,
                        115015688,
                        0,
                        31260
                    )
                    // The count line is optional: when articleCount is null, nothing follows the
                    // title.
                    val articleCount = mItem.articleCount
                    composer.startReplaceGroup(566346443)
                    if (articleCount != null) {
                        composer.startReplaceGroup(566348213)
                        // Builds styled text in which only the count is bold and coloured; the
                        // resource string after it keeps the default style.
                        val builder = AnnotatedBuilder()
                        val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                        val countColor = GraphicsDefaults.color(4289974268L)
                        val listAdaptersSelectedPosition = builder.push(
                            Span(
                                countColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65530
                            )
                        )
                        // pop runs in finally, so the pushed style is closed even if append throws
                        // and later appends stay outside it. For a count of "12" and a resolved
                        // string S, the text reads "12 S" with only "12" styled.
                        try {
                            builder.append(articleCount)
                        } finally {
                            builder.pop(listAdaptersSelectedPosition)
                        }
                        builder.append(" " + StringResources.resolve(2131951762, composer))
                        val annotated = builder.build()
                        // Closes the inner replace group that wraps the builder work, before the
                        // text is emitted.
                        composer.endReplaceGroup()
                        val mod3 = androidx.compose.foundation.layout.a_2.n(mod, 0.0f, 7f, 0.0f, 0.0f, 13)
                        val fontFamily = AppFonts.secondary
                        // Draws the count line in the title's colour, at scaled size 12 with line
                        // height 20, in the secondary font.
                        Texts.annotatedText(
                            annotated,
                            mod3,
                            titleColor,
                            TextSizes.scaled(12, composer),
                            null,
                            fontFamily,
                            0L,
                            null,
                            TextSizes.scaled(20, composer),
                            0,
                            false,
                            1,
                            0,
                            null,
                            null,
                            null,
                            composer,
                            432,
                            3072,
                            252848
                        )
                    }
                    // Reached after the title and the optional count, whether or not a count was
                    // shown.
                    ComposerUtils.closeGroups(composer, false, true, true)
                } else {
                    // Nothing is emitted; the previous output of this group stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
