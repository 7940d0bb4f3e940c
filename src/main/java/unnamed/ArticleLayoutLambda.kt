/*
 * Composes one article as a TopStart box whose first content is drawn by the shared articleLayout
 * through RenderArticle. After that comes a column whose inner boxes hold the article media and an
 * optional title. The lambda is invoked with a Composer and a changed-flags number, skips when
 * allowed, and otherwise opens four layout nodes, each inside the previous one. The section id and
 * three of the states go straight to RenderArticle. colorState is read for a value and also
 * captured, together with density and both paddings, by a remembered DragOffsetUpdater that is
 * attached to the content column.
 */
package unnamed

import android.content.Context
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.Article
import com.renvevik.util.SharedInstances
import kotlin.Function1
import kotlin.Function2
import kotlin.Unit
import app.navigation.PopupArticleHelper; import androidx.compose.ui.materialize

/**
 * All fields are read-only references. The MutableState objects are the caller's own, so values
 * written to them elsewhere are seen on the next invocation.
 */
class ArticleLayoutLambda(
    val article: Article,
    val context: Context,
    val fragment: SectionPageFragmentCompose,
    val sectionId: String,
    val firstState: androidx.compose.runtime.MutableState<Any?>,
    val secondState: androidx.compose.runtime.MutableState<Any?>,
    val thirdState: androidx.compose.runtime.MutableState<Any?>,
    val topPadding: Float,
    val bottomPadding: Float,
    val density: androidx.compose.ui.unit.Density,
    val colorState: androidx.compose.runtime.MutableState<Any?>
) : Function2<Any?, Any?, Unit> {
    /**
     * composerObject must be a androidx.compose.runtime.Composer and changedFlags a Number, otherwise the casts throw
     * ClassCastException.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?) {
        // Uses the same skip rule as the card lambdas: only flags whose bits 0, 1 and 3 reduce to
        // 2 may skip. For example, 6 may skip but 3 may not.
        val composableConstructor = composerObject as androidx.compose.runtime.Composer
        // Skip when nothing changed and the composer allows skipping
        if (((changedFlags as Number).toInt() and 0xb) == 2 && composableConstructor.skipping) {
            composableConstructor.skipToGroupEnd()
        } else {
            val modifierCompanion = androidx.compose.ui.Modifier
            val modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
            // colVal is passed to maybeCachedBoxMeasurePolicy for the root box, the media box and
            // the title box, so all three use TopStart alignment.
            val colVal = androidx.compose.ui.Alignment.TopStart
            val colMeasure = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(colVal, false)
            val rootHash = composableConstructor.compoundKeyHash
            val columns = composableConstructor.currentCompositionLocalMap
            val mod = (composableConstructor).materialize(modifier)
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Root node. The setter keys captured just after it are reused for the three nested
            // nodes, which are set up in the same order: policy, locals, hash when needed, then
            // modifier.
            composableConstructor.startReusableNode()
            if (composableConstructor.inserting) {
                composableConstructor.createNode(nodeConstructor)
            } else {
                composableConstructor.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(colMeasure, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(columns, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composableConstructor.inserting || composableConstructor.rememberedValue() != rootHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(rootHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(mod, setModifier)
            // articleLayout is read from SharedInstances on every composition, and RenderArticle
            // emits into the root box before the content column is opened.
            val articleLayout = SharedInstances.articleLayout
            val colorState = this.colorState
            // colorState must hold an androidx.compose.ui.unit.DpSize, otherwise this cast throws. Its value is read once
            // per run and passed to RenderArticle.
            val colorVal = (colorState.value as androidx.compose.ui.unit.DpSize).a
            val emptyTextState = ArticleComposables.emptyTextState
            // stable is also shifted left by 3 for the ArticleMedia flags further down.
            val stable = Article.`$stable`
            val article = this.article
            val thirdState = this.thirdState
            val context = this.context
            // The three states are passed by reference, so RenderArticle works on the same state
            // objects that this lambda's caller holds.
            articleLayout.RenderArticle(article, context, this.fragment, this.sectionId, colorVal, emptyTextState, this.firstState, this.secondState, thirdState, null, null, composableConstructor, stable or 0x6d80240, 1536)
            val topPadding = this.topPadding
            val bottomPadding = this.bottomPadding
            // topPadding and bottomPadding are used both in this modifier chain and as
            // DragOffsetUpdater arguments below.
            val outerModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.n(modifierCompanion,
                0f, topPadding, 0f, bottomPadding, 5), 1.0f), 3), 0f, 0f, 0f, 7f, 7)
            // The replace group brackets the remember step, so the remembered slot is found at the
            // same position on every recomposition.
            composableConstructor.startReplaceGroup(-961436837)
            val density = this.density
            // changed(density) is called on every pass, before rememberedValue, so the composer
            // records the current density for the next comparison.
            val densityChanged = composableConstructor.changed(density)
            var dragUpdater = composableConstructor.rememberedValue()
            // Remembered callback, recreated when the density changes
            if (densityChanged || dragUpdater == androidx.compose.runtime.Composer.Empty) {
                // Built on first composition, when the remembered value is Composer.Empty, or
                // after a density change. topPadding, bottomPadding and colorState are captured at
                // that moment.
                dragUpdater = DragOffsetUpdater(density, topPadding, bottomPadding, colorState)
                composableConstructor.updateRememberedValue(dragUpdater)
            }
            @Suppress("UNCHECKED_CAST")
            val positionCallback = dragUpdater as Function1<Any?, Unit>
            composableConstructor.endReplaceGroup()
            val dragModifier = androidx.compose.ui.layout.a_2.e(outerModifier, positionCallback)
            // Content column, top-arranged and start-aligned, with dragModifier materialized onto
            // it, so the remembered callback belongs to the column that holds the media and the
            // title.
            val contentColumn = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composableConstructor, 0)
            val contentHash = composableConstructor.compoundKeyHash
            val contentLocals = composableConstructor.currentCompositionLocalMap
            val contentModFinal = (composableConstructor).materialize(dragModifier)
            composableConstructor.startReusableNode()
            if (composableConstructor.inserting) {
                composableConstructor.createNode(nodeConstructor)
            } else {
                composableConstructor.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(contentColumn, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(contentLocals, setLocals)
            if (composableConstructor.inserting || composableConstructor.rememberedValue() != contentHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(contentHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(contentModFinal, setModifier)
            // Third node: a box inside the content column, which holds the media and then the
            // title box.
            val wrapMod = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 3)
            val wrapMeasure = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(colVal, false)
            val wrapHash = composableConstructor.compoundKeyHash
            val wrapColumns = composableConstructor.currentCompositionLocalMap
            val wrapModFinal = (composableConstructor).materialize(wrapMod)
            composableConstructor.startReusableNode()
            if (composableConstructor.inserting) {
                composableConstructor.createNode(nodeConstructor)
            } else {
                composableConstructor.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(wrapMeasure, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(wrapColumns, setLocals)
            if (composableConstructor.inserting || composableConstructor.rememberedValue() != wrapHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(wrapHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(wrapModFinal, setModifier)
            val rowArrangement = androidx.compose.foundation.layout.b.a
            // The width argument is 0.85f here, compared with 1.7f and 1.0f in the article card
            // lambdas.
            ArticleComposables.ArticleMedia(context, article,
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                    PopupArticleHelper.computeContentWidthDefault(context, 0.85f, true, 8)), true, 0, 0, composableConstructor, (stable shl 3) or 0xc08, 48)
            // Fourth node, built with Alignment.BottomEnd and IntrinsicSize.Min. The title text is
            // its only child.
            val rowMod = androidx.compose.foundation.layout.a_2.d(rowArrangement.a(modifierCompanion, androidx.compose.ui.Alignment.BottomEnd), androidx.compose.foundation.layout.IntrinsicSize.Min)
            val bgColumn = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(colVal, false)
            val bgHash = composableConstructor.compoundKeyHash
            val bgColumns = composableConstructor.currentCompositionLocalMap
            val bgModFinal = (composableConstructor).materialize(rowMod)
            composableConstructor.startReusableNode()
            if (composableConstructor.inserting) {
                composableConstructor.createNode(nodeConstructor)
            } else {
                composableConstructor.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(bgColumn, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(bgColumns, setLocals)
            if (composableConstructor.inserting || composableConstructor.rememberedValue() != bgHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(bgHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composableConstructor).set(bgModFinal, setModifier)
            val title = article.title
            // The replace group wraps the null check, so compositions with and without a title
            // keep the same slot positions for the calls that follow.
            composableConstructor.startReplaceGroup(-1813008264)
            if (title != null) {
                // The third float is 60f when ThemeProvider.useNarrowPadding is true and 120f
                // otherwise; 10f goes in the first position.
                val bgModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 10f, 0f, if (ThemeProvider.useNarrowPadding) 60f else 120f, 0f, 10)
                // The background colour is the TITLE_BACKGROUND base colour combined with 0.8f,
                // and the text colour comes from the TITLE_TEXT palette.
                val bgColor = androidx.compose.ui.graphics.Color.b(ThemeProvider.getStyle(context, false, ColorTokens.TITLE_BACKGROUND, composableConstructor, 2).baseColor, 0.8f)
                val palette = ThemeProvider.getStyle(context, false, ColorTokens.TITLE_TEXT, composableConstructor, 2).palette
                val fontFamily = TextDecorations.fontFamily
                val fontSize = H5.L_2.o(24)
                val textAlign = k1.k_2(5)
                ArticleComposables.TextLine(title, bgModifier, 0L, 5, 15, 0f, bgColor, palette.titleColor, fontSize, null, fontFamily, 0L, textAlign, 0L, 0, false, 4, null, null, composableConstructor,
                    805527552, 805306368, 3632204)
            }
            A1.c_2.v(composableConstructor, false, true, true, true)
            composableConstructor.endNode()
        }
    }
}
