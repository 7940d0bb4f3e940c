package unnamed

import android.content.Context
import androidx.compose.foundation.layout.FillElement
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
 * Section body: a full-size box that holds the teaser list, a loading indicator, or nothing. The
 * pull-refresh indicator is always added last.
 */
class SectionContent(
    val context: Context,
    val paddingDp: Int,
    val pullState: androidx.compose.material.pullrefresh.PullRefreshState,
    val teasers: SectionTeasersData,
    val loading: Boolean,
    val callbacks: L.A_2,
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
        val composer = v0 as androidx.compose.runtime.Composer
        // As in the other bodies, the group is skipped only when composer.skipping also agrees.
        if ((((v1 as Number).toInt() and 0xb) == 2)) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val colors = AppTheme.resolveStyle(this.context, false, y_2.a, composer, 2).colors
        val shape = androidx.compose.ui.graphics.RectangleShape
        val modifier = Zd.d_2.D(
            androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(fillMaxSize, colors.backgroundColor, shape),
                0.0f,
                HtzAppUtils.pxToDp(this.paddingDp, this.context),
                0.0f,
                20,
                5
            ),
            this.pullState
        )
        // Box layout node emitted inline
        val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        // The hash is captured before the node is opened, so it is written below only on insert or
        // when the stored value differs.
        val compositeKeyHash = composer.compoundKeyHash
        val composition = composer.currentCompositionLocalMap
        val modifier1 = (composer).materialize(modifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        // Opens the box node. composer.endNode() at the end closes it, so every path must reach that
        // line.
        composer.startReusableNode()
        // While inserting, a new node is built from factory; otherwise the existing node is reused
        // and its properties are updated below.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(composition, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setter = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositeKeyHash, setter)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier1, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val boxScope = androidx.compose.foundation.layout.b.a
        // Teasers are shown when at least one article is marked to show
        if (this.teasers.getItems().any { it.getArticle() != null && it.getArticle()!!.getToShow() }) {
            // Teasers take priority over loading: the indicator appears only when no article is to
            // be shown. Null articles are ignored, and an empty list counts as nothing to show.
            composer.startReplaceGroup(952548169)
            val provided = androidx.compose.ui.platform.LocalLayoutDirection.provides(AppTheme.layoutDirection)
            val content = androidx.compose.runtime.internal.composableLambda(
                composer, 106343014, true,
                ArticleComposables2Item(
                    this.callbacks,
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
            androidx.compose.runtime.CompositionLocalProvider(provided, content, composer, 56)
            composer.endReplaceGroup()
        } else if (this.loading) {
            composer.startReplaceGroup(957059568)
            val centered = boxScope.a(androidx.compose.ui.Modifier, androidx.compose.ui.Alignment.Center)
            val indicatorColor = AppTheme.resolveStyle(this.context, false, y_2.c, composer, 2).accentColor
            W.S0_2.a(centered, indicatorColor, 0.0f, 0L, 0, composer, 0, 28)
            composer.endReplaceGroup()
        } else {
            // Each state opens a group under its own key and closes it with p(false). This empty
            // branch keeps the same shape, so switching states does not mix their remembered
            // values.
            composer.startReplaceGroup(957258495)
            composer.endReplaceGroup()
        }
        // refreshState must hold a Boolean, or the cast throws.
        val z = this.refreshState.value as Boolean
        val topStart = boxScope.a(androidx.compose.ui.Modifier, androidx.compose.ui.Alignment.TopCenter)
        val color = AppTheme.resolveStyle(this.context, false, y_2.d, composer, 2).accentColor
        val indicatorColors = AppTheme.resolveColors(this.context, y_2.e, composer)
        // Emitted after the content, so it is drawn above it inside the box.
        X.f_2.a(z, this.pullState, topStart, indicatorColors.backgroundColor, color, composer, 64, 32)
        composer.endNode()
        return Unit
    }
}
