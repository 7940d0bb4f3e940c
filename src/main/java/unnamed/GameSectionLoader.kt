package unnamed

import androidx.compose.runtime.MutableState
import com.renvevik.viewmodel.MySectionViewModel
import kotlinx.coroutines.CoroutineScope

class GameSectionLoader(
    private val viewModel: MySectionViewModel,
    private val resultState: MutableState<List<*>?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the data arrives, then replaces the state value in one write.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        resultState.value = viewModel.getGameSectionData()
    }
}
