/*
 * Builds one article row of a section page directly as Compose UI nodes. A full-width outer column
 * holds a row and, for the last article, a live-updates panel. The row holds a narrow column (an
 * 8-size circular bullet and, except for the last article, a thin vertical divider) followed by
 * the clickable title. `variant` 0 and any other value give two layouts that differ in padding,
 * title size and weight, and in how the live link is found. Each node is opened with
 * startReusableNode, filled with policy, locals, key hash and modifier, and closed by a matching
 * endNode, innermost first.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.SizeModifiers; import androidx.compose.foundation.layout.fillMaxWidth
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.viewmodel.MySectionViewModel
import common.ArticleOpenAction
import common.Dimensions
import draw.DrawModifiers
import graphics.ColorSet
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement
import ui.callbacks.BoxLayout
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.rowMeasurePolicy
import material.TextComposable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer as ComposerImpl

import shape.Shapes
import text.TextWeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier

// Composable content of an article row on a section page; `variant` selects one of two row layouts.
class ArticleSectionContent5(
    private val variant: Int,
    private val context: Context,
    private val article: Article,
    private val fragment: SectionPageFragmentCompose,
    private val viewModel: MySectionViewModel,
    private val sectionTitle: String,
    private val sectionId: String
) : Function2<Any?, Any?, Any?> {
    /**
     * Takes the Composer in p1 and the change bits in p2, emits the row for the branch chosen by
     * `variant`, and always returns Unit. Callers must pass a Composer and a Number, or the casts
     * throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Passed as the last argument of every background call below, so every fill in both
        // layouts uses this same value.
        val brush = ColorSet.lightScheme
        // The bare Modifier is the start of every modifier chain. Where it is used alone, as for
        // the inner column, the node simply sizes to its content.
        val modifier = androidx.compose.ui.Modifier

        // Only 0 selects the first layout; every other value, negative ones included, falls to the
        // else branch.
        when (this.variant) {
            0 -> {
                val composer = p1 as ComposerImpl
                // When the masked change bits equal 2 and the composer reports it may skip, the
                // whole group is skipped. Nothing is emitted or updated, and the nodes from the
                // last composition stay as they were.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var modifier1 = (modifier).fillMaxWidth(1.0f)
                    val arrangement = androidx.compose.foundation.layout.Arrangement.Top
                    val alignment = androidx.compose.ui.Alignment.Start
                    // The Top arrangement and Start alignment built here are reused for the inner
                    // column's policy, so both columns stack their children from the top, aligned
                    // to the start.
                    val columnPolicy = columnMeasurePolicy(arrangement, alignment, composer, 0)
                    // The key hash and composition locals are read before the node is opened, so
                    // they describe this position in the composition rather than the child's.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val boxContent = (composer).materialize(modifier1)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // On first composition (inserting) a new layout node is created; on
                    // recomposition the existing one is reused. Each such open must be closed by
                    // exactly one endNode further down.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged node is not rewritten on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxContent, setModifier)
                    val modifier2 = (modifier).fillMaxWidth(1.0f)
                    val keyed = KeyConstants.keySlot186
                    val context = this.context
                    // The outer layer of the row's background uses the theme's primary background
                    // colour looked up with keySlot186.
                    val modifier3 = FoundationModifiers.background(modifier2, ThemeProvider.colors(context, false, keyed, composer, 2).backgrounds.primary, brush)
                    val spacing = 0f
                    // The padding's bottom value is `spacing` (0), and the secondary background is
                    // painted inside that padding. With spacing at 0 the secondary fill covers the
                    // same area as the primary one.
                    val modifier4 = FoundationModifiers.background(LayoutModifiers.padding(modifier3, 0.0f, 0.0f, 0.0f, spacing, 7), ThemeProvider.colors(context, false, KeyConstants.keySlot187, composer, 2).backgrounds.secondary, brush)
                    val spacing12 = 12f
                    // Adds 12 at start and end, then sets the row's height to its children's
                    // minimum intrinsic height. That bound is what lets the divider's
                    // fillMaxHeight stretch only as tall as the title next to it.
                    val modifier5 = LayoutModifiers.height(LayoutModifiers.padding(modifier4, spacing12, 0.0f, spacing12, spacing, 2), IntrinsicSize.Min)
                    // The row places the bullet column and the title side by side from the start,
                    // aligned to the top.
                    val rowPolicy = rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val modifier6 = (composer).materialize(modifier5)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier6, setModifier)
                    val columnPolicy2 = columnMeasurePolicy(arrangement, alignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    // With the bare modifier, this inner column is only as wide as its widest
                    // child, the 8-size bullet.
                    val modifier7 = (composer).materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy2, setPolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier7, setModifier)
                    // The bullet is size 8, clipped to a circle and filled with the theme's accent
                    // foreground, so it shows as a round dot.
                    BoxLayout.box(FoundationModifiers.background(DrawModifiers.clip(SizeModifiers.size(modifier, 8f), Shapes.circle), ThemeProvider.colors(context, false, KeyConstants.keySlot188, composer, 2).foregrounds.accent, brush), composer, 0)
                    // The replace group brackets the optional divider, so the slot table keeps its
                    // layout whether the divider is emitted or not.
                    composer.startReplaceGroup(-999275375)
                    // Rows other than the last draw a line below the bullet; the last article's
                    // bullet stands alone.
                    if (!article.isArticleLast) {
                        // The divider is 1 wide and fills the row's intrinsic height. The
                        // alignment element centres it under the bullet in the column.
                        val dividerModifier = FoundationModifiers.background(SizeModifiers.width(SizeModifiers.fillMaxHeight, 1f), ThemeProvider.colors(context, false, KeyConstants.keySlot189, composer, 2).divider, brush)
                        BoxLayout.box(dividerModifier.then(HorizontalAlignElement(androidx.compose.ui.Alignment.CenterHorizontally)), composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Closes the inner bullet column; the title that follows becomes the row's
                    // second child.
                    composer.endNode()
                    val title = article.title
                    composer.startReplaceGroup(-1358330104)
                    // A null title emits no text node. The replace group around it is still opened
                    // and closed, so the groups stay balanced.
                    if (title != null) {
                        // Shifts the title up by 6 so it lines up with the bullet, and pads it 10
                        // at the start and 12 at the end. The bottom padding is 0 only when the
                        // article is last and showStockMarketBar is set; otherwise it is 15. For
                        // example, a last article without the bar still gets 15.
                        val modifier8 = LayoutModifiers.padding(LayoutModifiers.offset(modifier, 0.0f, -6f, 1), 10f, 0.0f, spacing12, if (article.showStockMarketBar && article.isArticleLast) spacing else 15f, 2)
                        val clickAction = ArticleOpenAction(article, sectionTitle, sectionId, context, 5)
                        // The click handler opens the article with this row's section title and
                        // id.
                        val modifier9 = FoundationModifiers.clickable(modifier8, false, null, clickAction, 7)
                        val colors = ThemeProvider.colors(context, false, KeyConstants.keySlot190, composer, 2).foregrounds
                        val fontSpec = ThemeColorSets.fontFamily
                        val size = Dimensions.floatToSp(14f, composer)
                        val size2 = Dimensions.floatToSp(20f, composer)
                        // Only an article whose type equals the string "411" is drawn with the
                        // emphasized weight; every other type, null included, uses the standard
                        // weight.
                        val weight = if (article.type == "411") TextWeight.emphasized else TextWeight.standard
                        // The title's text colour comes from the foreground set looked up with
                        // keySlot190. The two sp values from 14 and 20 are passed in separate
                        // argument positions.
                        TextComposable.text(title, modifier9, colors.text, size, weight, fontSpec, 0L, null, null, size2, 0, false, 0, 0, null, null, composer, 0, 0, 129936)
                    }
                    composer.endReplaceGroup()
                    // Closes the row; the live panel below becomes a child of the outer column,
                    // under the row.
                    composer.endNode()
                    composer.startReplaceGroup(1892121992)
                    // Only the last article of the section carries the live-updates panel.
                    if (article.isArticleLast) {
                        val mainArticleNow = article.mainArticle
                        var link: String? = null
                        val param1 = mainArticleNow?.link
                        // The main article's link is taken only when it contains the text
                        // "ty-article-live", matched case-sensitively; any other link leaves
                        // `link` null.
                        if (mainArticleNow != null && param1 != null && param1.contains("ty-article-live", false)) {
                            val mainArticle1 = article.mainArticle!!
                            link = mainArticle1.link
                        }
                        val mainArticle2 = article.mainArticle
                        // A non-null newUpdates.url replaces whatever the step above chose. For
                        // example, a "ty-article-live" link together with a url gives the url;
                        // neither gives null.
                        if (mainArticle2 != null) {
                            val newUpdates = mainArticle2.newUpdates
                            if (newUpdates != null) {
                                val url = newUpdates.url
                                if (url != null) {
                                    link = url
                                }
                            }
                        }
                        // The panel has a primary background, a bottom padding of 6, and then a
                        // secondary background. Inside that it is inset by 5 at the start and 14
                        // at the bottom.
                        val modifier10 = LayoutModifiers.padding(FoundationModifiers.background(LayoutModifiers.padding(FoundationModifiers.background((modifier).fillMaxWidth(1.0f), ThemeProvider.colors(context, false, KeyConstants.keySlot191, composer, 2).backgrounds.primary, brush), 0.0f, 0.0f, 0.0f, 6f, 7), ThemeProvider.colors(context, false, KeyConstants.keySlot192, composer, 2).backgrounds.secondary, brush), 5f, 0.0f, 0.0f, 14f, 6)
                        // Combines the stability constants of the fragment and view model into one
                        // int, with the view model's shifted three bits left; the article's
                        // constant is shifted the same way into the second int.
                        val i5 = SectionPageFragmentCompose.stability or (MySectionViewModel.`$stable` shl 3)
                        val i6 = Article.`$stable` shl 3
                        // The panel gets the fragment, view model and section identity so that it
                        // can act on the article, plus the link, which may be null.
                        ArticleComposables.liveUpdatesPanel(
                            this.fragment,
                            this.viewModel,
                            modifier10,
                            link,
                            0L,
                            0.0f,
                            0L,
                            0.0f,
                            0.0f,
                            this.sectionTitle,
                            this.sectionId,
                            this.article,
                            0L,
                            0L,
                            composer,
                            i5,
                            i6,
                            12784
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the outer column opened first, ending the row for this variant.
                    composer.endNode()
                }
            }
            else -> {
                val composer = p1 as ComposerImpl
                // The same skip rule as the first layout: masked bits equal to 2 while the
                // composer may skip means nothing is re-emitted.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var modifier1 = (modifier).fillMaxWidth(1.0f)
                    val arrangement = androidx.compose.foundation.layout.Arrangement.Top
                    val alignment = androidx.compose.ui.Alignment.Start
                    val columnPolicy = columnMeasurePolicy(arrangement, alignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val boxContent = (composer).materialize(modifier1)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxContent, setModifier)
                    val modifier2 = (modifier).fillMaxWidth(1.0f)
                    val outerKey = KeyConstants.outerBackgroundKey
                    val context = this.context
                    // Unlike the first layout, the row itself gets symmetric horizontal padding
                    // from ArticleComposables.horizontalPadding between the primary and secondary
                    // backgrounds, with no bottom inset. Its height is again bound to the minimum
                    // intrinsic height.
                    val modifier3 = LayoutModifiers.height(FoundationModifiers.background(LayoutModifiers.paddingSymmetric(FoundationModifiers.background(modifier2, ThemeProvider.colors(context, false, outerKey, composer, 2).backgrounds.primary, brush), ArticleComposables.horizontalPadding, 0.0f, 2), ThemeProvider.colors(context, false, KeyConstants.innerBackgroundKey, composer, 2).backgrounds.secondary, brush), IntrinsicSize.Min)
                    val rowPolicy = rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val modifier4 = (composer).materialize(modifier3)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier4, setModifier)
                    // The same fillMaxHeight modifier is used for the bullet column here and for
                    // the divider below, so both stretch to the row's intrinsic height.
                    val fill = SizeModifiers.fillMaxHeight
                    val spacing12 = 12f
                    // Here the 12 inset is the bullet column's start padding, not padding on the
                    // row.
                    val modifier5 = LayoutModifiers.padding(fill, spacing12, 0.0f, 0.0f, 0.0f, 14)
                    val columnPolicy2 = columnMeasurePolicy(arrangement, alignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val modifier6 = (composer).materialize(modifier5)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy2, setPolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier6, setModifier)
                    BoxLayout.box(FoundationModifiers.background(DrawModifiers.clip(SizeModifiers.size(modifier, 8f), Shapes.circle), ThemeProvider.colors(context, false, KeyConstants.bulletKey, composer, 2).foregrounds.accent, brush), composer, 0)
                    composer.startReplaceGroup(-157023532)
                    // As in the first layout, the connecting line is drawn only when this is not
                    // the last article.
                    if (!article.isArticleLast) {
                        val dividerModifier = FoundationModifiers.background(SizeModifiers.width(fill, 1f), ThemeProvider.colors(context, false, KeyConstants.dividerKey, composer, 2).divider, brush)
                        BoxLayout.box(dividerModifier.then(HorizontalAlignElement(androidx.compose.ui.Alignment.CenterHorizontally)), composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    val title = article.title
                    composer.startReplaceGroup(260722961)
                    if (title != null) {
                        val offsetModifier = LayoutModifiers.offset(modifier, 0.0f, -6f, 1)
                        val spacing10 = 10f
                        // The bottom padding is 5 for the last article and 15 otherwise. The
                        // stock-market flag plays no part in this layout.
                        val modifier7 = LayoutModifiers.padding(offsetModifier, spacing10, 0.0f, spacing12, if (article.isArticleLast) 5f else 15f, 2)
                        val clickAction = ArticleOpenAction(article, sectionTitle, sectionId, context, 8)
                        val modifier8 = FoundationModifiers.clickable(modifier7, false, null, clickAction, 7)
                        val colors = ThemeProvider.colors(context, false, KeyConstants.titleKey, composer, 2).foregrounds
                        val fontSpec = ThemeColorSets.fontFamily
                        // The title size is 16, no weight is passed and no second sp value is
                        // given, unlike the 14/20 emphasized variant.
                        val size = Dimensions.floatToSp(16f, composer)
                        TextComposable.text(title, modifier8, colors.text, size, null, fontSpec, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130992)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.startReplaceGroup(-1520173621)
                    if (article.isArticleLast) {
                        // The live panel's outer layer fills the width with the primary background
                        // and is inset 12 on both sides and 10 at the bottom.
                        val modifier9 = FoundationModifiers.background((modifier).fillMaxWidth(1.0f), ThemeProvider.colors(context, false, KeyConstants.liveBackgroundKey, composer, 2).backgrounds.primary, brush)
                        val spacing10 = 10f
                        val modifier10 = LayoutModifiers.padding(modifier9, spacing12, 0.0f, spacing12, spacing10, 2)
                        val noCorner = 0f
                        val cornerRadius = ArticleComposables.cornerRadius
                        // The clip uses the corner values 0, 0, cornerRadius, cornerRadius, so
                        // only the last two corners are rounded before the secondary background is
                        // painted.
                        val modifier11 = LayoutModifiers.padding(FoundationModifiers.background(DrawModifiers.clip(modifier10, Shapes.roundedCorners(noCorner, noCorner, cornerRadius, cornerRadius)), ThemeProvider.colors(context, false, KeyConstants.liveCardKey, composer, 2).backgrounds.secondary, brush), 5f, 0.0f, 0.0f, spacing10, 6)
                        val mainArticle = article.mainArticle
                        // The link here comes only from newUpdates.url. Without a main article,
                        // newUpdates or url, the panel receives null; there is no
                        // "ty-article-live" lookup in this layout.
                        val newUpdates = mainArticle?.newUpdates
                        val url = if (newUpdates != null) {
                            newUpdates.url
                        } else {
                            null
                        }
                        val i5 = SectionPageFragmentCompose.stability or (MySectionViewModel.`$stable` shl 3)
                        val i6 = Article.`$stable` shl 3

                        ArticleComposables.liveUpdatesPanel(this.fragment, this.viewModel, modifier11, url, 0L, 0.0f, 0L, 0.0f, 0.0f, this.sectionTitle, this.sectionId, this.article, 0L, 0L, composer, i5, i6, 12784)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            }
        }
        // Both branches, skipped or not, end here with Unit.
        return Unit
    }
}
