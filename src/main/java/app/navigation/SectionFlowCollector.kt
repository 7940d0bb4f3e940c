/*
 * Suspends while collecting a snapshot flow built from the renderable's state and passes each
 * emission to an ArticleImpressionCollector for this section. That collector shares a mutable flag
 * that starts true.
 */
package app.navigation

import RenderableStateReader
import androidx.compose.runtime.snapshotFlow
import app.ui.Renderable
import com.renvevik.objects.Article
import com.renvevik.viewmodel.MySectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class SectionFlowCollector(
    val renderable: Renderable,
    val sectionIndex: Int,
    val items: ArrayList<Article?>,
    val viewModel: MySectionViewModel,
    val title: String,
    val key: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A Ref holder lets the collector change the flag between emissions, so it can tell the
        // first content change from later ones.
        val isFirstContentChange = Ref.BooleanRef()
        isFirstContentChange.element = true
        Re.P_2.i(snapshotFlow(RenderableStateReader(renderable, 17)))
            .collect(
                ArticleImpressionCollector(
                    sectionIndex = sectionIndex,
                    items = items,
                    viewModel = viewModel,
                    title = title,
                    isFirstContentChange = isFirstContentChange,
                    key = key
                )
            )
    }
}
