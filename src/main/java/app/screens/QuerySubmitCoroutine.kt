package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The search launched for [query]: what [onSearch] returns becomes the [results] state's value. */
class QuerySubmitCoroutine(
    val onSearch: (String) -> Any?,
    val query: String,
    val results: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        results.value = onSearch(query)
    }
}
