package unnamed

import android.content.Context
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tabs of the For Me interests tab row (app.navigation.ForMeInterestsContent variant 0): one
 * tab per entry of [tabs], labelled with the entry's text in the tab row's content colour,
 * selected when its index is the value of [selectedIndex]. A click hands the tab's index to
 * [onTabSelected] in [scope].
 */
class InterestTabsContent(
    val tabs: List<*>,
    val selectedIndex: State<*>,
    val scope: CoroutineScope,
    val onTabSelected: Function1<*, *>,
    val context: Context
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val onSelect = onTabSelected as (Int) -> Any?
        tabs.forEachIndexed { index, tab ->
            callComposable(composer) {
                Tab(
                    selected = (selectedIndex.value as? Number)?.toInt() == index,
                    onClick = { scope.launch { onSelect(index) } },
                    text = { Text(tab?.toString() ?: "") }
                )
            }
        }
        return Unit
    }
}
