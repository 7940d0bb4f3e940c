package callbacks

import screen.ScreenContent

/**
 * Callback of a ScreenViewModel: passes the view model's events to the content that is composed
 * now (CompatUtils.viewModelScreen sets a new one on every composition).
 */
class ScreenCallback(@JvmField val content: ScreenContent) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        content.onEvent(event)
    }
}
