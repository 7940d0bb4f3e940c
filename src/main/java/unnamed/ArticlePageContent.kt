package unnamed

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import app.navigation.TeaserClickAction

class ArticlePageContent(
    private val context: Context,
    private val article: Article,
    private val sectionName: String,
    private val articles: ArrayList<Article>,
    private val selectedId: String,
    private val fragment: SectionPageFragmentCompose,
) : Function2<c0.o, Int, Unit> {
    override fun invoke(p1: c0.o, p2: Int) {
        // When p2 masked with 0xb equals 2 and p1.B() is true, p1.R() runs in place of the whole
        // body.
        if ((p2 and 0xb) == 2 && p1.B()) {
            p1.R()
        } else {
            val modifierCompanion = p0.m_2.a
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.b
            val mainModifier = androidx.compose.foundation.a_2.i(
                J.v0_2.a(modifierCompanion, 1.0f).e(fillWidth),
                TeaserClickAction(context, article, sectionName, 4),
                ArticleItemAction(article, context, articles, selectedId, sectionName, 7)
            )
            val verticalArrangement = J.l_2.c
            val horizontalAlignment = p0.c_2.I
            val mainPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, p1, 0)
            val mainKeyHash = p1.P
            val mainLocals = p1.m()
            val mainMaterialized = p0.a_2.c(p1, mainModifier)
            val nodeConstructor = O0.j_2.b
            // Each column keeps this order: p1.b0(), then p1.l or p1.l0 chosen by p1.O, then the
            // setters, the content and p1.p(true). The second column repeats it step for step.
            p1.b0()
            if (p1.O) {
                p1.l(nodeConstructor)
            } else {
                p1.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(p1, mainPolicy, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(p1, mainLocals, setLocals)
            val setKeyHash = O0.j_2.g
            // The key hash is written only when p1.O holds or p1.L() differs from the value read
            // above.
            if (p1.O || p1.L() != mainKeyHash) {
                A1.c_2.r(mainKeyHash, p1, mainKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(p1, mainMaterialized, setModifier)
            // Article.$stable is shifted to bit 3. With 0 this is 0x208 (520), and with 1 it is
            // 528. Both columns use the same flags.
            val flags = (Article.`$stable` shl 3) or 0x208
            // textStyle.value must hold a String, or the cast throws.
            ArticleContent(context, article, fragment, textStyle.value as String, p1, flags)
            p1.p(true)

            // second column hosts the next article, when there is one
            val nextModifier = androidx.compose.foundation.a_2.i(
                J.v0_2.a(modifierCompanion, 1.0f).e(fillWidth),
                TeaserClickAction(context, article, sectionName, 5),
                ArticleItemAction(article, context, articles, selectedId, sectionName, 8)
            )
            val nextPolicy = J.y_2.a(verticalArrangement, horizontalAlignment, p1, 0)
            val nextKeyHash = p1.P
            val nextLocals = p1.m()
            val nextMaterialized = p0.a_2.c(p1, nextModifier)
            p1.b0()
            if (p1.O) {
                p1.l(nodeConstructor)
            } else {
                p1.l0()
            }
            c0.b.z(p1, nextPolicy, setMeasurePolicy)
            c0.b.z(p1, nextLocals, setLocals)
            if (p1.O || p1.L() != nextKeyHash) {
                A1.c_2.r(nextKeyHash, p1, nextKeyHash, setKeyHash)
            }
            c0.b.z(p1, nextMaterialized, setModifier)
            val nextArticle = article.nextArticle
            // This group opens even with no next article. p1.p(false) closes it before the
            // column's p1.p(true).
            p1.X(-1947277609)
            if (nextArticle != null) {
                ArticleContent(context, nextArticle, fragment, textStyle.value as String, p1, flags)
            }
            p1.p(false)
            p1.p(true)
        }
    }
}
