/*
 * Draws a section page as a full-size box with background colour, top and bottom padding and
 * pull-to-refresh, holding either the teaser list, a centred spinner or nothing, and last the
 * refresh indicator. The box node is opened and filled by hand through the composer, so
 * startReusableNode, the Updater sets and endNode must stay paired in that order. Teaser rendering
 * is handed to ArticleComposables2Item with the view models, list state and navigation callback;
 * loading and refreshState only choose what is shown.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material.ExperimentalMaterialApi::class)
package unnamed

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.renvevik.fragments.FragmentResultLambda
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.objects.SectionTeasersData
import com.renvevik.util.HtzAppUtils
import com.renvevik.viewmodel.GetArticlesViewModel
import com.renvevik.viewmodel.MySectionViewModel
import com.renvevik.viewmodel.SearchViewModel
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.functions.Function2; import androidx.compose.ui.materialize

/**
 * refreshState must hold a Boolean whenever invoke runs, since its value is cast without a null
 * check; any other value throws.
 */
class SectionContent(
    val context: Context,
    val paddingDp: Int,
    val pullState: androidx.compose.material.pullrefresh.PullRefreshState,
    val teasers: SectionTeasersData,
    val loading: Boolean,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val sectionViewModel: MySectionViewModel,
    val sectionId: String,
    val expanded: Boolean,
    val sectionName: String,
    val fragment: SectionPageFragmentCompose,
    val articlesViewModel: GetArticlesViewModel,
    val searchViewModel: SearchViewModel,
    val articleList: ArrayList<Article?>,
    val navigator: FragmentResultLambda,
    val titleState: androidx.compose.runtime.MutableState<Any?>,
    val refreshState: androidx.compose.runtime.MutableState<Any?>,
) : Function2<Any?, Any?, Any> {

    override fun invoke(
        v0: Any?,
        v1: Any?,
    ): Any {
        // v1 carries the changed flags: with v1 = 2, 2 and 0xb gives 2 and the skip is possible;
        // with v1 = 3 the result is 3 and the box is always composed.
        val composer = v0 as androidx.compose.runtime.Composer
        // As in the other bodies, the group is skipped only when composer.skipping also agrees.
        if ((((v1 as Number).toInt() and 0xb) == 2)) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }
        val fillMaxSize: Modifier = androidx.compose.ui.Modifier.fillMaxSize()
        // Background, spinner and refresh indicator take colours from ThemeHost under separate
        // names, so each can be themed on its own.
        val colors = ThemeHost.colors(this.context, false, "sectionBackground", composer, 2)
        val shape = androidx.compose.ui.graphics.RectangleShape
        // Top padding from paddingDp (pixels), 20 at the bottom; pulling down refreshes.
        val modifier = fillMaxSize.background(colors.cardBackground, shape)
            .padding(top = HtzAppUtils.pxToDp(this.paddingDp, this.context).dp, bottom = 20.dp)
            .pullRefresh(this.pullState)
        // Box layout node emitted inline
        val measurePolicy = ComposeNodes.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val compositeKeyHash = composer.compoundKeyHash
        val composition = composer.currentCompositionLocalMap
        val modifier1 = (composer).materialize(modifier)
        val factory = ComposeNodes.Constructor
        // Opens the box node. composer.endNode() at the end closes it, so every path must reach that
        // line.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<Any>(composer).set(measurePolicy, ComposeNodes.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Any>(composer).set(composition, ComposeNodes.SetResolvedCompositionLocals)
        val setter = ComposeNodes.SetCompositeKeyHash
        // The hash is written only for a new node or when it differs from the remembered one, so
        // recomposition with an unchanged hash does no node update.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setter)
        }
        androidx.compose.runtime.Updater<Any>(composer).set(modifier1, ComposeNodes.SetModifier)
        val boxScope = ComposeNodes.boxScope
        // Teasers are shown when at least one article is marked to show
        if (this.teasers.items.any { it.getArticle() != null && it.getArticle()!!.getToShow() }) {
            // Each branch opens a replace group with its own key, so switching between list,
            // spinner and the empty branch replaces the old content instead of reusing it.
            composer.startReplaceGroup(952548169)
            // The list is composed with ThemeHost.layoutDirection in force, whatever direction the
            // host sets.
            val provided = androidx.compose.ui.platform.LocalLayoutDirection.provides(ThemeHost.layoutDirection)
            val content = androidx.compose.runtime.internal.composableLambda(
                composer, 106343014, true,
                ArticleComposables2Item(
                    this.listState,
                    this.teasers,
                    this.sectionViewModel,
                    this.sectionId,
                    this.expanded,
                    this.sectionName,
                    this.fragment,
                    this.articlesViewModel,
                    this.searchViewModel,
                    this.articleList,
                    this.navigator,
                    this.context,
                    this.titleState
                ))
            callComposable(composer) { androidx.compose.runtime.CompositionLocalProvider(provided, content = content as @Composable () -> Unit) }
            composer.endReplaceGroup()
        } else if (this.loading) {
            composer.startReplaceGroup(957059568)
            // align is only available inside a box scope, hence the with(boxScope) wrapper.
            val centered = with(boxScope) { androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.Center) }
            val indicatorColor = ThemeHost.colors(this.context, false, "sectionLoading", composer, 2).linkColor
            callComposable(composer) { androidx.compose.material.CircularProgressIndicator(centered, indicatorColor) }
            composer.endReplaceGroup()
        } else {
            // The empty group keeps a group at this position even when nothing is shown.
            composer.startReplaceGroup(957258495)
            composer.endReplaceGroup()
        }
        // Read during composition, so the indicator follows changes to refreshState.
        val z = this.refreshState.value as Boolean
        val topStart = with(boxScope) { androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.TopCenter) }
        val color = ThemeHost.colors(this.context, false, "refreshIndicator", composer, 2).linkColor
        val indicatorColors = ThemeHost.palette(this.context, "refreshIndicatorBackground", composer)
        // Composed after the content, so the indicator draws above the list or spinner.
        callComposable(composer) { androidx.compose.material.pullrefresh.PullRefreshIndicator(z, this.pullState, topStart, indicatorColors.cardBackground, color) }
        // Closes the box opened by startReusableNode; every branch above falls through to here.
        composer.endNode()
        return Unit
    }
}
