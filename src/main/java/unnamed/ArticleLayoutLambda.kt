package unnamed

import android.content.Context
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.SharedInstances
import kotlin.Function1
import kotlin.Function2
import kotlin.Unit
import app.navigation.PopupArticleHelper

/**
 * Composable body for a section article. It renders the article through the shared articleLayout,
 * then a column holding the media and an optional title line. Position updates from that column go
 * to DragOffsetUpdater.
 */
class ArticleLayoutLambda(
    val article: Article,
    val context: Context,
    val fragment: SectionPageFragmentCompose,
    val sectionId: String,
    val firstState: c0.W_2<Any?>,
    val secondState: c0.W_2<Any?>,
    val thirdState: c0.W_2<Any?>,
    val topPadding: Float,
    val bottomPadding: Float,
    val density: m1.c_2,
    val colorState: c0.W_2<Any?>
) : Function2<Any?, Any?, Unit> {
    /**
     * composerObject must be a c0.o and changedFlags a Number, otherwise the casts throw
     * ClassCastException.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?) {
        val composableConstructor = composerObject as c0.o
        // Skip when nothing changed and the composer allows skipping
        if (((changedFlags as Number).toInt() and 0xb) == 2 && composableConstructor.B()) {
            composableConstructor.R()
        } else {
            val modifierCompanion = p0.m_2.a
            val modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
            val colVal = p0.c_2.a
            val colMeasure = J.r_2.d(colVal, false)
            val rootHash = composableConstructor.P
            val columns = composableConstructor.m()
            val mod = p0.a_2.c(composableConstructor, modifier)
            val nodeConstructor = O0.j_2.b
            composableConstructor.b0()
            if (composableConstructor.O) {
                composableConstructor.l(nodeConstructor)
            } else {
                composableConstructor.l0()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b.z(composableConstructor, colMeasure, setMeasurePolicy)
            val setLocals = O0.j_2.e
            c0.b.z(composableConstructor, columns, setLocals)
            val setHash = O0.j_2.g
            if (composableConstructor.O || composableConstructor.L() != rootHash) {
                A1.c_2.r(rootHash, composableConstructor, rootHash, setHash)
            }
            val setModifier = O0.j_2.d
            c0.b.z(composableConstructor, mod, setModifier)
            val articleLayout = SharedInstances.articleLayout
            val colorState = this.colorState
            // colorState must hold an m1.h_2, otherwise this cast throws. Its value is read once
            // per run and passed to RenderArticle.
            val colorVal = (colorState.value as m1.h_2).a
            val emptyTextState = ArticleComposables.emptyTextState
            val stable = Article.`$stable`
            val article = this.article
            val thirdState = this.thirdState
            val context = this.context
            articleLayout.RenderArticle(article, context, this.fragment, this.sectionId, colorVal, emptyTextState, this.firstState, this.secondState, thirdState, null, null, composableConstructor, stable or 0x6d80240, 1536)
            val topPadding = this.topPadding
            val bottomPadding = this.bottomPadding
            // topPadding and bottomPadding are applied here and also captured by DragOffsetUpdater
            // below, so both use the same values.
            val outerModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.n(modifierCompanion,
                0f, topPadding, 0f, bottomPadding, 5), 1.0f), 3), 0f, 0f, 0f, 7f, 7)
            composableConstructor.X(-961436837)
            val density = this.density
            val densityChanged = composableConstructor.g(density)
            var dragUpdater = composableConstructor.L()
            // Remembered callback, recreated when the density changes
            if (densityChanged || dragUpdater == c0.k_2.a) {
                dragUpdater = DragOffsetUpdater(density, topPadding, bottomPadding, colorState)
                composableConstructor.i0(dragUpdater)
            }
            @Suppress("UNCHECKED_CAST")
            val positionCallback = dragUpdater as Function1<Any?, Unit>
            composableConstructor.p(false)
            val dragModifier = androidx.compose.ui.layout.a_2.e(outerModifier, positionCallback)
            val contentColumn = J.y_2.a(J.l_2.c, p0.c_2.I, composableConstructor, 0)
            val contentHash = composableConstructor.P
            val contentLocals = composableConstructor.m()
            val contentModFinal = p0.a_2.c(composableConstructor, dragModifier)
            composableConstructor.b0()
            if (composableConstructor.O) {
                composableConstructor.l(nodeConstructor)
            } else {
                composableConstructor.l0()
            }
            c0.b.z(composableConstructor, contentColumn, setMeasurePolicy)
            c0.b.z(composableConstructor, contentLocals, setLocals)
            if (composableConstructor.O || composableConstructor.L() != contentHash) {
                A1.c_2.r(contentHash, composableConstructor, contentHash, setHash)
            }
            c0.b.z(composableConstructor, contentModFinal, setModifier)
            val wrapMod = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 3)
            val wrapMeasure = J.r_2.d(colVal, false)
            val wrapHash = composableConstructor.P
            val wrapColumns = composableConstructor.m()
            val wrapModFinal = p0.a_2.c(composableConstructor, wrapMod)
            composableConstructor.b0()
            if (composableConstructor.O) {
                composableConstructor.l(nodeConstructor)
            } else {
                composableConstructor.l0()
            }
            c0.b.z(composableConstructor, wrapMeasure, setMeasurePolicy)
            c0.b.z(composableConstructor, wrapColumns, setLocals)
            if (composableConstructor.O || composableConstructor.L() != wrapHash) {
                A1.c_2.r(wrapHash, composableConstructor, wrapHash, setHash)
            }
            c0.b.z(composableConstructor, wrapModFinal, setModifier)
            val rowArrangement = androidx.compose.foundation.layout.b.a
            // The media factor here is 0.85f, against 1.7f and 1.0f in the ArticleContentLambda5
            // card variants.
            ArticleComposables.ArticleMedia(context, article,
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                    PopupArticleHelper.computeContentWidthDefault(context, 0.85f, true, 8)), true, 0, 0, composableConstructor, (stable shl 3) or 0xc08, 48)
            val rowMod = androidx.compose.foundation.layout.a_2.d(rowArrangement.a(modifierCompanion, p0.c_2.i), J.e0_2.Min)
            val bgColumn = J.r_2.d(colVal, false)
            val bgHash = composableConstructor.P
            val bgColumns = composableConstructor.m()
            val bgModFinal = p0.a_2.c(composableConstructor, rowMod)
            composableConstructor.b0()
            if (composableConstructor.O) {
                composableConstructor.l(nodeConstructor)
            } else {
                composableConstructor.l0()
            }
            c0.b.z(composableConstructor, bgColumn, setMeasurePolicy)
            c0.b.z(composableConstructor, bgColumns, setLocals)
            if (composableConstructor.O || composableConstructor.L() != bgHash) {
                A1.c_2.r(bgHash, composableConstructor, bgHash, setHash)
            }
            c0.b.z(composableConstructor, bgModFinal, setModifier)
            val title = article.title
            // This is matched by composer.p(false) inside the call after the title block, so the
            // conditional title stays inside it.
            composableConstructor.X(-1813008264)
            // With no title, no title line is composed, but the surrounding nodes still close
            // normally.
            if (title != null) {
                // The end padding is 60f when useNarrowPadding is set and 120f otherwise. The
                // start edge stays at 10f in both cases.
                val bgModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 10f, 0f, if (ThemeProvider.useNarrowPadding) 60f else 120f, 0f, 10)
                // The TITLE_BACKGROUND base colour is combined with 0.8f before being passed as
                // the line's background.
                val bgColor = w0.q_2.b(ThemeProvider.getStyle(context, false, ColorTokens.TITLE_BACKGROUND, composableConstructor, 2).baseColor, 0.8f)
                val palette = ThemeProvider.getStyle(context, false, ColorTokens.TITLE_TEXT, composableConstructor, 2).palette
                val fontFamily = TextDecorations.fontFamily
                val fontSize = H5.L_2.o(24)
                val textAlign = k1.k_2(5)
                ArticleComposables.TextLine(title, bgModifier, 0L, 5, 15, 0f, bgColor, palette.titleColor, fontSize, null, fontFamily, 0L, textAlign, 0L, 0, false, 4, null, null, composableConstructor,
                    805527552, 805306368, 3632204)
            }
            A1.c_2.v(composableConstructor, false, true, true, true)
            composableConstructor.p(true)
        }
    }
}
