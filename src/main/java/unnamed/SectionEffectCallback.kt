/*
 * Gives a DisposableEffect its body. Each call packs the flag, view model, context, article and
 * section id into a new SectionEffectResult and returns it; the scope argument is not read.
 */
package unnamed

import android.content.Context
import com.renvevik.objects.Article
import com.renvevik.viewmodel.MySectionViewModel

class SectionEffectCallback(private val flag: Boolean, private val viewModel: MySectionViewModel, private val context: Context, private val article: Article, private val sectionId: String) : Function1<androidx.compose.runtime.DisposableEffectScope, Any> {
    override fun invoke(p1: androidx.compose.runtime.DisposableEffectScope): Any {
        return SectionEffectResult(flag, viewModel, context, article, sectionId)
    }
}
