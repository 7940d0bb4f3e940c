package unnamed

import android.content.Context
import app.navigation.ArticleActionCallback
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article

class ArticleSectionContent3(
    val context: Context,
    val article: Article,
    val articles: ArrayList<Article>,
    val sectionId: String,
    val sectionTitle: String,
    val fragment: SectionPageFragmentCompose,
    val sourceName: String
) : kotlin.jvm.functions.Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        val composer = first as c0.o
        // For example, second = 2 gives 2 and 0xb = 2. When that holds and composer.B() is true,
        // only composer.R() runs and neither teaser is emitted.
        if (((second as Number).toInt() and 0xb) == 2 && composer.B()) {
            composer.R()
        } else {
            // First node: this article's teaser
            val modifierCompanion = p0.m_2.a
            val sizedModifier = J.v0_2.a(modifierCompanion, 1.0f)
            // The first teaser passes 7 to the click callback and 4 to the long press. The second
            // uses the two-argument callback and 5.
            val clickAction = ArticleActionCallback(context, article, 7)
            val clickableModifier = androidx.compose.foundation.a_2.i(
                sizedModifier,
                clickAction,
                ArticleTeaserLongPress(article, context, articles, sectionId, sectionTitle, 4)
            )
            val arrangement = J.l_2.c
            val alignment = p0.c_2.I
            val measurePolicy = J.y_2.a(arrangement, alignment, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materializedModifier = p0.a_2.c(composer, clickableModifier)
            val nodeFactory = O0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = O0.j_2.e
            c0.b.z(composer, localMap, setLocalMap)
            val setKeyHash = O0.j_2.g
            if (composer.O || composer.L() != keyHash) {
                A1.c_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composer, materializedModifier, setModifier)
            // Computed once and passed to both teaser calls.
            val changed = Article.`$stable` shl 3 or 0x208
            ArticleComposables2.ArticleTeaserItem(context, article, fragment, sourceName, composer, changed)
            // Closes the first node's block. The second node repeats the same steps with its own
            // measure policy, locals, key hash and modifier.
            composer.p(true)

            // Second node: the next article's teaser, if any
            val nextSizedModifier = J.v0_2.a(modifierCompanion, 1.0f)
            val nextClickAction = ArticleActionCallback(context, article)
            val nextClickableModifier = androidx.compose.foundation.a_2.i(
                nextSizedModifier,
                nextClickAction,
                ArticleTeaserLongPress(article, context, articles, sectionId, sectionTitle, 5)
            )
            val nextMeasurePolicy = J.y_2.a(arrangement, alignment, composer, 0)
            val nextKeyHash = composer.P
            val nextLocalMap = composer.m()
            val nextMaterializedModifier = p0.a_2.c(composer, nextClickableModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            c0.b.z(composer, nextMeasurePolicy, setMeasurePolicy)
            c0.b.z(composer, nextLocalMap, setLocalMap)
            if (composer.O || composer.L() != nextKeyHash) {
                A1.c_2.r(nextKeyHash, composer, nextKeyHash, setKeyHash)
            }
            c0.b.z(composer, nextMaterializedModifier, setModifier)
            val nextArticle = article.nextArticle
            // Pairs with composer.p(false) below. That group is opened even when there is no next
            // article, so the node can be empty.
            composer.X(-1065630614)
            if (nextArticle != null) {
                ArticleComposables2.ArticleTeaserItem(context, nextArticle, fragment, sourceName, composer, changed)
            }
            composer.p(false)
            // Closes the second node's block, opened by composer.b0() above.
            composer.p(true)
        }
    }
}
