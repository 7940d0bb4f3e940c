/*
 * Composes an article page by emitting two sibling column layout nodes straight through the
 * Composer: the first holds the given article and the second holds article.nextArticle when there
 * is one. Each column gets its modifier from the same chain with its own pair of click actions,
 * plus a top-start column measure policy, the current composition locals and key hash. Then its
 * ArticleContent child is composed with textStyle.value as a String and a shared flags value.
 * invoke opens and closes nodes and a replace group on p1, so it must run inside a group the
 * Compose runtime has already started.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import app.navigation.TeaserClickAction; import androidx.compose.ui.materialize

class ArticlePageContent(
    private val context: Context,
    private val article: Article,
    private val sectionName: String,
    private val articles: ArrayList<Article>,
    private val selectedId: String,
    private val fragment: SectionPageFragmentCompose,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // When p2 masked with 0xb equals 2 and p1.skipping is true, p1.skipToGroupEnd() runs in place of the whole
        // body.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val modifierCompanion = androidx.compose.ui.Modifier
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.b
            // modifierCompanion passes through J.v0_2.a with 1.0f and .e(fillWidth) before a_2.i
            // joins it with two click actions. The numbers 4 and 7 given to TeaserClickAction and
            // ArticleItemAction here become 5 and 8 in the second column.
            val mainModifier = androidx.compose.foundation.a_2.i(
                J.v0_2.a(modifierCompanion, 1.0f).e(fillWidth),
                TeaserClickAction(context, article, sectionName, 4),
                ArticleItemAction(article, context, articles, selectedId, sectionName, 7)
            )
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val horizontalAlignment = androidx.compose.ui.Alignment.Start
            // Arrangement.Top with Alignment.Start places the column's children one below another
            // from the top, each against the start edge.
            val mainPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, p1, 0)
            // The key hash and composition locals are captured before the node is started, and the
            // setters below write these captured values, not fresh reads.
            val mainKeyHash = p1.compoundKeyHash
            val mainLocals = p1.currentCompositionLocalMap
            // materialize resolves any composed modifiers in the chain against p1, so the node
            // receives an already resolved modifier.
            val mainMaterialized = (p1).materialize(mainModifier)
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Each column keeps this order: p1.startReusableNode(), then p1.l or p1.l0 chosen by p1.inserting, then the
            // setters, the content and p1.endNode(). The second column repeats it step for step.
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(nodeConstructor)
            } else {
                p1.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            // Updater.set works on the node just created or reused; the measure policy, locals and
            // modifier are set on every pass, and only the key hash has the extra guard below.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p1).set(mainPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p1).set(mainLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when p1.inserting holds or p1.rememberedValue() differs from the value read
            // above.
            if (p1.inserting || p1.rememberedValue() != mainKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p1).set(mainKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p1).set(mainMaterialized, setModifier)
            // 1 shl 3 is 0x8, which is already set in 0x208, so for an Article.$stable of 0 or 1
            // flags stays 0x208 (520). The same flags value goes to both ArticleContent calls.
            val flags = (Article.`$stable` shl 3) or 0x208
            // The cast throws a ClassCastException if textStyle.value holds anything other than a
            // String.
            ArticleContent(context, article, fragment, textStyle.value as String, p1, flags)
            p1.endNode()

            // second column hosts the next article, when there is one
            val nextModifier = androidx.compose.foundation.a_2.i(
                J.v0_2.a(modifierCompanion, 1.0f).e(fillWidth),
                TeaserClickAction(context, article, sectionName, 5),
                ArticleItemAction(article, context, articles, selectedId, sectionName, 8)
            )
            // The second column reuses the arrangement, alignment, node constructor and the three
            // setter keys of the first, and differs only in its modifier and its child.
            val nextPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, p1, 0)
            val nextKeyHash = p1.compoundKeyHash
            val nextLocals = p1.currentCompositionLocalMap
            val nextMaterialized = (p1).materialize(nextModifier)
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(nodeConstructor)
            } else {
                p1.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p1).set(nextPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p1).set(nextLocals, setLocals)
            if (p1.inserting || p1.rememberedValue() != nextKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p1).set(nextKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(p1).set(nextMaterialized, setModifier)
            // nextArticle is read once, so the null check and the ArticleContent call below see
            // the same value.
            val nextArticle = article.nextArticle
            // This group opens even with no next article. p1.endReplaceGroup() closes it before the
            // column's p1.endNode().
            p1.startReplaceGroup(-1947277609)
            if (nextArticle != null) {
                ArticleContent(context, nextArticle, fragment, textStyle.value as String, p1, flags)
            }
            p1.endReplaceGroup()
            // The two endNode calls balance the two startReusableNode calls; dropping either would
            // leave the composer inside an open node when invoke returns.
            p1.endNode()
        }
    }
}
