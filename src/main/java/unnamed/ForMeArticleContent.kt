/*
 * Composes a "for me" article row as a top-padded Row with its height bound to its children's
 * minimum intrinsic height. Its first child is a 90-wide, full-height column, centred vertically,
 * holding a spaced-out row of three 20-by-20 clickable icons. Its second child is the article
 * content, composed with the layout direction forced to right-to-left. The first icon's resource
 * follows expandedState, so toggling that state changes which icon is shown. Nodes are opened
 * outer row, column, icon row, and closed in reverse order before the content is added.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.SizeModifiers; import androidx.compose.foundation.layout.fillMaxWidth
import com.renvevik.fragments.ForMeComposeFragment
import com.renvevik.objects.Article
import com.renvevik.viewmodel.MySectionViewModel
import helpers.ComposerUtils; import androidx.compose.runtime.Updater
import image.IconComposable
import androidx.compose.foundation.interaction.MutableInteractionSource
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import platform.CompositionLocals
import res.ResourcesPainter
import runtime.ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.CompositionHelpers
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

// Composable row of an article on the "for me" page: a column of three action icons beside the article content, which is laid out right-to-left.
class ForMeArticleContent(
    private val expandedState: MutableState<Boolean>,
    private val context: Context,
    private val article: Article,
    private val fragment: ForMeComposeFragment,
    private val viewModel: MySectionViewModel
) : Function2<Any?, Any?, Any?> {
    /**
     * Takes the Composer in p1 and the change bits in p2 and always returns Unit. When the bits
     * masked by 0xb equal 2 and the composer may skip, nothing is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerImpl
        val intValue = (p2 as Number).toInt()

        val param = intValue and 0xb == 2 && composer.skipping
        if (param) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            // The padding arguments put 12 on top only. The IntrinsicSize.Min height lets the icon
            // column's fillMaxHeight match the content's height.
            val modifier1 = LayoutModifiers.height(LayoutModifiers.padding(modifier, 0.0f, 12f, 0.0f, 0.0f, 13), IntrinsicSize.Min)
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy = rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier2 = (composer).materialize(modifier1)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setPolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier2, setModifier)
            // Fixed width 90 with fillMaxHeight; the column's Center arrangement then places the
            // icon row in the vertical middle of the row's height.
            val modifier3 = SizeModifiers.width(SizeModifiers.fillMaxHeight, 90f)
            val colPolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.Start, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = (composer).materialize(modifier3)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(colPolicy, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, setModifier)
            val modifier4 = (modifier).fillMaxWidth(1.0f)
            // SpaceBetween spreads the three icons across the full width of the column, with the
            // first and last at its edges.
            val rowPolicy1 = rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceBetween, androidx.compose.ui.Alignment.Top, composer, 6)
            val iconRowKeyHash = composer.compoundKeyHash
            val iconRowLocalMap = composer.currentCompositionLocalMap
            val iconRowModifier = (composer).materialize(modifier4)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy1, setPolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(iconRowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != iconRowKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(iconRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(iconRowModifier, setModifier)
            val iconSize = 20f
            val modifier5 = SizeModifiers.width(SizeModifiers.height(modifier, iconSize), iconSize)
            composer.startReplaceGroup(2096533802)
            // If the slot already holds an interaction source from an earlier composition it is
            // reused; only the EMPTY sentinel causes ComposerUtils.rememberInteractionSource to
            // supply one.
            val remembered = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            val interactionSource = (if (remembered === empty) ComposerUtils.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val article = this.article
            val context = this.context
            val state = this.expandedState
            // Clicking the first icon runs ArticleSectionItem with the context, article and
            // expandedState, so that handler can change the state this icon reads.
            val modifier6 = FoundationModifiers.clickableWithSource(modifier5, interactionSource, null, false, null, ArticleSectionItem(context, article, state, 1), 28)
            val resId: Int
            // Reading the state here ties the icon choice to its value. Each branch has its own
            // replace group, so switching between active and inactive lookups keeps the slots
            // aligned.
            if (state.value as Boolean) {
                composer.startReplaceGroup(568442540)
                val iconColor = ThemeProvider.icons(context, false, ColorTokens.activeIconKey, composer, 2)
                composer.endReplaceGroup()
                // True shows the active icon resource and false the inactive one, each taken from
                // the theme's icon set for its key.
                resId = iconColor.activeIconRes
            } else {
                composer.startReplaceGroup(568562386)
                val iconColor = ThemeProvider.icons(context, false, ColorTokens.inactiveIconKey, composer, 2)
                composer.endReplaceGroup()
                resId = iconColor.inactiveIconRes
            }
            val painter = ResourcesPainter.painter(resId, composer)
            IconComposable.icon(painter, "", modifier6, null, null, 0.0f, null, composer, 56, 120)
            val modifier7 = SizeModifiers.width(SizeModifiers.height(modifier, iconSize), iconSize)
            composer.startReplaceGroup(2096565226)
            val remembered2 = composer.rememberedValue()
            // The second and third icons repeat the same reuse-or-create rule, each in its own
            // group, so each icon keeps a separate interaction source.
            val interactionSource2 = (if (remembered2 === empty) ComposerUtils.rememberInteractionSource(composer) else remembered2) as MutableInteractionSource
            composer.endReplaceGroup()
            val fragment = this.fragment
            // The middle icon's click passes the article and the fragment to
            // ArticleFragmentAction.
            val modifier8 = FoundationModifiers.clickableWithSource(modifier7, interactionSource2, null, false, null, ArticleFragmentAction(article, fragment), 28)
            IconComposable.icon(ResourcesPainter.painter(ThemeProvider.icons(context, false, ColorTokens.middleIconKey, composer, 2).middleIconRes, composer), "", modifier8, null, null, 0.0f, null, composer, 56, 120)
            val modifier9 = SizeModifiers.width(SizeModifiers.height(modifier, iconSize), iconSize)
            composer.startReplaceGroup(2096608394)
            val remembered3 = composer.rememberedValue()
            val interactionSource3 = (if (remembered3 === empty) ComposerUtils.rememberInteractionSource(composer) else remembered3) as MutableInteractionSource
            composer.endReplaceGroup()
            // The last icon's click goes to ArticleActionHandler with the article, fragment and
            // context.
            val modifier10 = FoundationModifiers.clickableWithSource(modifier9, interactionSource3, null, false, null, ArticleActionHandler(article, fragment, context, 18), 28)
            IconComposable.icon(ResourcesPainter.painter(ThemeProvider.icons(context, false, ColorTokens.endIconKey, composer, 2).endIconRes, composer), "", modifier10, null, null, 0.0f, null, composer, 56, 120)
            // The first endNode closes the icon row and the second closes the 90-wide column, so
            // the content below becomes the outer row's second child.
            composer.endNode()
            composer.endNode()
            // Right-to-left direction is provided only around the article content; the icon
            // column, composed before this, keeps the surrounding direction.
            val rtlDirection = CompositionLocals.LocalLayoutDirection.provides(LayoutDirection.Rtl)
            val viewModel = this.viewModel
            // The content lambda is remembered under a fixed key and captures the article, context
            // and view model that it lays out.
            CompositionHelpers.provideLocal(rtlDirection, ComposableLambdas.remember(1759383951, ArticleContentLambda(article, context, viewModel, 7), composer), composer, 56)
            // Closes the outer row opened first.
            composer.endNode()
        }
        return Unit
    }
}
