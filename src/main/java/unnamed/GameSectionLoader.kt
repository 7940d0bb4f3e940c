package unnamed

import androidx.compose.runtime.MutableState
import com.renvevik.data.model.Game
import com.renvevik.viewmodel.MySectionViewModel
import kotlinx.coroutines.CoroutineScope

class GameSectionLoader(
    private val viewModel: MySectionViewModel,
    private val resultState: MutableState<List<*>?>
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled callers' form: a list state of games and an unused continuation slot. */
    @Suppress("UNCHECKED_CAST")
    constructor(viewModel: MySectionViewModel, gamesState: MutableState<List<Game>>, completion: Any?) :
        this(viewModel, gamesState as MutableState<List<*>?>)

    /**
     * Suspends until the data arrives, then replaces the state value in one write.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        resultState.value = viewModel.getGameSectionData()
    }
}
