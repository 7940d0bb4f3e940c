/*
 * Wraps one call to refreshContent as a suspend action, passing the twelve stored values in
 * constructor order followed by true as the final argument.
 */
package app.navigation

import androidx.compose.runtime.MutableState

import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.viewmodel.FinanceViewModel
import com.renvevik.viewmodel.GetArticlesViewModel

import kotlinx.coroutines.CoroutineScope

class RefreshContentAction(
	val fragment: androidx.fragment.app.J_2,
	val tag: String,
	val state: MutableState<Boolean>,
	val compose: SectionPageFragmentCompose,
	val articlesModel: GetArticlesViewModel,
	val flag: Boolean,
	val name: String,
	val loadingState: MutableState<Boolean>,
	val snackbarHostState: kotlin.jvm.internal.G_2,
	val pendingState: MutableState<Boolean>,
	val financeModel: FinanceViewModel,
	val refreshValue: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope parameter is not forwarded; the action finishes only when refreshContent
        // returns.
        refreshContent(fragment, tag, state, compose, articlesModel, flag, name, loadingState, snackbarHostState, pendingState, financeModel, refreshValue, true)
    }
}
