package screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Content drawn by CompatUtils.viewModelScreen from the state of its ScreenViewModel. render is
 * called with the composer and changed flags of the caller; onEvent receives what the view model
 * passes through its ScreenCallback.
 */
interface ScreenContent {
    fun render(state: Any?, lambda: ComposableLambda, composer: Composer, changed: Int)

    fun onEvent(event: Any?) {}
}
