/*
 * A suspending callback that passes its twelve captured values, in constructor order, to
 * refreshTeasers with false as the final argument. The coroutine scope it receives is not used. It
 * matches RefreshTeasersTrue except for that last argument.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.fragment.app.J_2
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.viewmodel.FinanceViewModel
import com.renvevik.viewmodel.GetArticlesViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshTeasersFalse(
  val host: J_2,
  val sectionName: String,
  val loadingState: MutableState<Boolean>,
  val sectionFragment: SectionPageFragmentCompose,
  val articlesModel: GetArticlesViewModel,
  val refreshFlag: Boolean,
  val sectionId: String,
  val errorState: MutableState<Boolean>,
  val scrollState: kotlin.jvm.internal.G_2?,
  val pageState: MutableState<Boolean>,
  val financeModel: FinanceViewModel?,
  val teasersState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The argument order must match refreshTeasers exactly. Several arguments are
    // MutableState<Boolean>, so swapping two of them would still compile but would drive the wrong
    // flags.
    refreshTeasers(
      host,
      sectionName,
      loadingState,
      sectionFragment,
      articlesModel,
      refreshFlag,
      sectionId,
      errorState,
      scrollState,
      pageState,
      financeModel,
      teasersState,
      false
    )
  }
}
