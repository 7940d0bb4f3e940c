/*
 * Composes one article card into the caller's Compose tree, using one of three layouts picked by
 * the variant number fixed at construction. The caller invokes the object as a two-argument
 * function with the current Composer and a changed-flags number. Each branch first tests whether
 * it may skip. Otherwise it opens a top-arranged column node, emits its children and closes every
 * node it opened. Variant 0 builds a row with the article media beside right-to-left text, then a
 * divider and the action row. Variant 1 and every other value stack an optional description, the
 * subtitle, the media and the action row, all read from the same article, context, fragment and
 * view model fields.
 */
package unnamed

import android.content.Context
import com.renvevik.fragments.ForMeComposeFragment
import com.renvevik.objects.Article
import com.renvevik.viewmodel.MySectionViewModel
import kotlin.Function2
import kotlin.Unit
import app.navigation.ArticleRenderer
import app.navigation.PopupArticleHelper; import androidx.compose.ui.materialize

class ArticleContentLambda5(
    val article: Article,
    val context: Context,
    val fragment: ForMeComposeFragment,
    val viewModel: MySectionViewModel,
    val variant: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * The argument order differs from the primary constructor: context comes first and article
     * third. The variant is fixed at 0, the row-with-divider layout, so only the primary
     * constructor can choose the description layouts.
     */
    constructor(context: Context, fragment: ForMeComposeFragment, article: Article, viewModel: MySectionViewModel) :
        this(article, context, fragment, viewModel, 0)

    /**
     * composerObject must be a androidx.compose.runtime.Composer and changedFlags a Number, otherwise the casts in every branch
     * throw ClassCastException.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?) {
        // Any variant other than 0 and 1 falls to the else branch. That branch differs from
        // variant 1 only in its style key, its replace-group key and the width argument it passes
        // to computeContentWidthDefault.
        when (this.variant) {
            0 -> {
                // The mask 0xb keeps bits 0, 1 and 3 of the flags, and skipping is allowed only
                // when bit 1 alone survives. For example, flags 2 or 6 both give 2 and may skip,
                // while 3 gives 3 and 10 gives 10, which forces the full layout to run.
                val composer = composerObject as androidx.compose.runtime.Composer
                // Skip when nothing changed and the composer allows skipping
                if (((changedFlags as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    // skipToGroupEnd leaves the nodes emitted on the previous pass in place, so
                    // none of the layout code below runs on this pass.
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    // Both padding constants are reused further down. horizontalPadding fills
                    // three of the four float arguments here, and the same 20f topPadding value is
                    // passed again when the row modifier is built.
                    val horizontalPadding = 10f
                    val topPadding = 20f
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, horizontalPadding, topPadding, horizontalPadding, horizontalPadding)
                        .e(androidx.compose.foundation.layout.c_2.c)
                    // The column measure policy is computed before the node exists, because the
                    // Updater calls below store it on the node once it has been created or reused.
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    // materialize resolves the modifier against the current composition before
                    // SetModifier stores the result on the node.
                    val columnMaterialized = (composer).materialize(columnModifier)
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Opens the outer column node. While inserting, a new node is created from
                    // ComposeUiNode.Constructor; otherwise the node already in this slot is
                    // reused. The nodes must therefore be emitted in the same order on every pass.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only when the node is first inserted or
                    // when the composer's remembered value differs from the current hash, so an
                    // unchanged hash is not rewritten on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    val rowPaddedModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                        1.0f), 0f, 0f, 0f, topPadding, 7)
                    // One size constant is shared by the row modifier and by both calls that build
                    // the image modifier. The ArticleMedia call also takes a matching 90 and 90 as
                    // integers, so changing the thumbnail size means updating both places.
                    val thumbnailSize = 90f
                    val rowModifier = androidx.compose.foundation.layout.c_2.f(rowPaddedModifier, thumbnailSize)
                    val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = (composer).materialize(rowModifier)
                    // Second node, the row, nested inside the column that is still open. It reuses
                    // the column's nodeConstructor and setter keys in the same order: policy,
                    // locals, hash when needed, then modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    val imageModifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                        thumbnailSize), thumbnailSize)
                    // The article's stability value is shifted left by 3 into a flags argument.
                    // For example, a stable value of 1 gives 8, which is then combined with a
                    // fixed constant for ArticleMedia.
                    val articleFlags = Article.`$stable` shl 3
                    val context = this.context
                    val article = this.article
                    // This branch passes false and a fixed 90 by 90 size, whereas the other two
                    // branches pass true with 0 and 0 for their media.
                    ArticleComposables.ArticleMedia(context, article, imageModifier, false, 90, 90, composer, articleFlags or 0x36d88, 0)
                    // The text part of the row is composed with right-to-left layout direction
                    androidx.compose.runtime.CompositionLocalProvider(androidx.compose.ui.platform.LocalLayoutDirection.provides(androidx.compose.ui.unit.LayoutDirection.Rtl), androidx.compose.runtime.internal.composableLambda(composer, -1373921863, true, ArticleRenderer(article, context, 3)), composer, 56)
                    // This pairs with the second composer.startReusableNode() call, and the final p(true) pairs
                    // with the first. The divider and actions below therefore follow the row
                    // inside the outer column.
                    composer.endNode()
                    val dividerModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                        1.0f), 1f)
                    // The divider colour is read from the THUMBNAIL_CARD style palette after the
                    // row node has been closed, so the divider becomes the next child of the outer
                    // column.
                    val palette = ThemeProvider.getStyle(context, false, ArticleStyleKeys.THUMBNAIL_CARD, composer, 2).palette
                    val dividerShape = androidx.compose.ui.graphics.RectangleShape
                    J.d_2.d(composer, androidx.compose.foundation.a_2.b(dividerModifier, palette.dividerColor, dividerShape))
                    // Worked value: with both stability values equal to 1, articleFlags is 8 and
                    // rendererFlags is 8 or 8 or 64, which gives 72. The literal 8 overlaps the
                    // shifted article bits.
                    val rendererFlags = articleFlags or 8 or (MySectionViewModel.`$stable` shl 6)
                    ForMeArticleRenderer.renderArticleActions(this.fragment, article, this.viewModel, composer, rendererFlags)
                    // Closes the outer column. In this class every branch calls endNode once for
                    // each startReusableNode it makes: twice here and once in each of the other
                    // branches.
                    composer.endNode()
                }
            }
            // Layout for variant 1: a column holding an optional description line, the subtitle,
            // the media and the action row, with the description coloured from the WIDE_CARD
            // style.
            1 -> {
                val composer = composerObject as androidx.compose.runtime.Composer
                if (((changedFlags as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val fullWidthModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val horizontalPadding = 10f
                    // baseSize is used twice: as the 12f passed alongside horizontalPadding to the
                    // column modifier, and as the input to scaledTextSize for the description
                    // font.
                    val baseSize = 12f
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(fullWidthModifier, horizontalPadding, baseSize, horizontalPadding, baseSize)
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = (composer).materialize(columnModifier)
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // This is matched by composer.endReplaceGroup() after the optional description. Keep
                    // both calls around that block when changing it.
                    composer.startReplaceGroup(333784503)
                    val article = this.article
                    val description = article.description
                    val context = this.context
                    // The description is shown only when it is non-null and not blank after
                    // trimming. For example, null or three spaces are skipped, while " News " is
                    // shown with its spaces, because descriptionText is read untrimmed.
                    if (description != null) {
                        val descriptionToTrim = article.description
                        if (!descriptionToTrim?.trim().equals("", false)) {
                            val descriptionModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0f, 0f, 0f, 2f, 7)
                            // This reads the property a third time. The !! relies on description
                            // still returning the non-null value it had at the check above.
                            val descriptionText = article.description!!
                            val palette = ThemeProvider.getStyle(context, false, ArticleStyleKeys.WIDE_CARD, composer, 2).palette
                            val fontFamily = TextDecorations.fontFamily
                            // The font size comes from scaledTextSize applied to the 12f baseSize
                            // rather than from a fixed value.
                            val fontSize = ArticleComposables.scaledTextSize(baseSize, composer)
                            val fontWeight = androidx.compose.ui.text.font.FontWeight.Normal
                            W.u2_2.b(descriptionText, descriptionModifier, palette.descriptionColor, fontSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null,
                                null, composer, 196656, 3072, 122768)
                        }
                    }
                    composer.endReplaceGroup()
                    val title = article.title
                    val id = article.id
                    // The subtitle is emitted whether or not a description was shown. It receives
                    // the title, the article id and isForAll, along with the fixed 20 and 3
                    // arguments.
                    ArticleComposables.SubtitleText(context, title, null, 0L, null, 20, 3, false, 0L,
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0f, 0f, 0f, 15f, 7), 0, id,
                        article.isForAll, 0L, false, composer, 807075848, 0, 26012)
                    // 1.7f is the only size input that differs from the else branch, which passes
                    // 1.0f with the same other arguments.
                    val imageModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                        1.0f), PopupArticleHelper.computeContentWidthDefault(context, 1.7f, true, 8))
                    val articleFlags = Article.`$stable` shl 3
                    ArticleComposables.ArticleMedia(context, article, imageModifier, true, 0, 0, composer, articleFlags or 0xc08, 48)
                    val rendererFlags = articleFlags or 8 or (MySectionViewModel.`$stable` shl 6)
                    ForMeArticleRenderer.renderArticleActions(this.fragment, article, this.viewModel, composer, rendererFlags)
                    // Ends the single column node started in this branch. The description group,
                    // subtitle, media and action row all sit inside it.
                    composer.endNode()
                }
            }
            else -> {
                // Fallback layout for every variant other than 0 and 1. It repeats the variant 1
                // steps line for line, so a structural change made to one branch is not carried
                // over to the other.
                val composer = composerObject as androidx.compose.runtime.Composer
                if (((changedFlags as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val fullWidthModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val horizontalPadding = 10f
                    val baseSize = 12f
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(fullWidthModifier, horizontalPadding, baseSize, horizontalPadding, baseSize)
                    val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = (composer).materialize(columnModifier)
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnHash, setHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // Uses a different group key from variant 1, so the two branches' description
                    // groups stay distinct. The group is closed by endReplaceGroup after the
                    // description block.
                    composer.startReplaceGroup(-1366884552)
                    val article = this.article
                    val description = article.description
                    val context = this.context
                    if (description != null) {
                        val descriptionToTrim = article.description
                        if (!descriptionToTrim?.trim().equals("", false)) {
                            val descriptionModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0f, 0f, 0f, 2f, 7)
                            val descriptionText = article.description!!
                            // SQUARE_CARD supplies the description colour here, where variant 1
                            // uses WIDE_CARD.
                            val palette = ThemeProvider.getStyle(context, false, ArticleStyleKeys.SQUARE_CARD, composer, 2).palette
                            val fontFamily = TextDecorations.fontFamily
                            val fontSize = ArticleComposables.scaledTextSize(baseSize, composer)
                            val fontWeight = androidx.compose.ui.text.font.FontWeight.Normal
                            W.u2_2.b(descriptionText, descriptionModifier, palette.descriptionColor, fontSize, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null,
                                null, composer, 196656, 3072, 122768)
                        }
                    }
                    composer.endReplaceGroup()
                    val title = article.title
                    val id = article.id
                    ArticleComposables.SubtitleText(context, title, null, 0L, null, 20, 3, false, 0L,
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0f, 0f, 0f, 15f, 7), 0, id,
                        article.isForAll, 0L, false, composer, 807075848, 0, 26012)
                    val imageModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                        1.0f), PopupArticleHelper.computeContentWidthDefault(context, 1.0f, true, 8))
                    val articleFlags = Article.`$stable` shl 3
                    ArticleComposables.ArticleMedia(context, article, imageModifier, true, 0, 0, composer, articleFlags or 0xc08, 48)
                    val rendererFlags = articleFlags or 8 or (MySectionViewModel.`$stable` shl 6)
                    ForMeArticleRenderer.renderArticleActions(this.fragment, article, this.viewModel, composer, rendererFlags)
                    composer.endNode()
                }
            }
        }
    }
}
