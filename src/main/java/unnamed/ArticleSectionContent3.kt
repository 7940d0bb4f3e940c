/*
 * Supplies the content lambda that emits two column layout nodes: one for this article's teaser,
 * and one for the article referenced by nextArticle. Each node is built by hand through the
 * Composer. A column measure policy, the composition locals, the key hash and a clickable modifier
 * are written into it, and ArticleTeaserItem then fills it. The modifier carries a tap callback
 * and an ArticleTeaserLongPress handler. Each startReusableNode must be matched by an endNode, and
 * the replace group by its end, or composition breaks.
 */
package unnamed

import android.content.Context
import app.navigation.ArticleActionCallback
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article; import androidx.compose.ui.materialize

class ArticleSectionContent3(
    val context: Context,
    val article: Article,
    val articles: ArrayList<Article>,
    val sectionId: String,
    val sectionTitle: String,
    val fragment: SectionPageFragmentCompose,
    val sourceName: String
) : kotlin.jvm.functions.Function2<Any?, Any?, Unit> {
    /**
     * Compose passes the Composer as first and the change flags as second. Both arrive untyped
     * because the class implements Function2 directly.
     */
    override fun invoke(first: Any?, second: Any?) {
        val composer = first as androidx.compose.runtime.Composer
        // For example, second = 2 gives 2 and 0xb = 2. When that holds and composer.skipping is true,
        // only composer.skipToGroupEnd() runs and neither teaser is emitted.
        if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // First node: this article's teaser
            val modifierCompanion = androidx.compose.ui.Modifier
            val sizedModifier = J.v0_2.a(modifierCompanion, 1.0f)
            // The two nodes differ only in their callbacks. This one passes 7 to
            // ArticleActionCallback and 4 to ArticleTeaserLongPress. The second node uses the
            // two-argument callback and passes 5 to ArticleTeaserLongPress.
            val clickAction = ArticleActionCallback(context, article, 7)
            val clickableModifier = androidx.compose.foundation.a_2.i(
                sizedModifier,
                clickAction,
                ArticleTeaserLongPress(article, context, articles, sectionId, sectionTitle, 4)
            )
            val arrangement = androidx.compose.foundation.layout.Arrangement.Top
            val alignment = androidx.compose.ui.Alignment.Start
            // Top arrangement with Start alignment stacks the children from the top along the
            // start edge. The trailing 0 is the changed-flags argument.
            val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = (composer).materialize(clickableModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // On first composition createNode builds the node from ComposeUiNode.Constructor. On
            // recomposition useNode reuses the node already in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash is not set again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, setModifier)
            // Article's stability bits are shifted left by 3 and combined with 0x208; for example,
            // a $stable of 0 gives 0x208, which is 520. The same value is reused for the second
            // teaser.
            val changed = Article.`$stable` shl 3 or 0x208
            ArticleComposables2.ArticleTeaserItem(context, article, fragment, sourceName, composer, changed)
            // Closes the first node; whatever ArticleTeaserItem emitted above becomes its content.
            composer.endNode()

            // Second node: the next article's teaser, if any
            val nextSizedModifier = J.v0_2.a(modifierCompanion, 1.0f)
            val nextClickAction = ArticleActionCallback(context, article)
            val nextClickableModifier = androidx.compose.foundation.a_2.i(
                nextSizedModifier,
                nextClickAction,
                ArticleTeaserLongPress(article, context, articles, sectionId, sectionTitle, 5)
            )
            val nextMeasurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val nextKeyHash = composer.compoundKeyHash
            val nextLocalMap = composer.currentCompositionLocalMap
            val nextMaterializedModifier = (composer).materialize(nextClickableModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(nextMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(nextLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != nextKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(nextKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(nextMaterializedModifier, setModifier)
            val nextArticle = article.nextArticle
            // Pairs with composer.endReplaceGroup() below. That group is opened even when there is no next
            // article, so the node can be empty.
            composer.startReplaceGroup(-1065630614)
            if (nextArticle != null) {
                ArticleComposables2.ArticleTeaserItem(context, nextArticle, fragment, sourceName, composer, changed)
            }
            composer.endReplaceGroup()
            // Closes the second node's block, opened by composer.startReusableNode() above.
            composer.endNode()
        }
    }
}
