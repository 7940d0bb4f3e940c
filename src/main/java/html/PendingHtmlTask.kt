package html

import app.html.HtmlData

/**
 * An in-app page waiting for an activity: on the first event it is subscribed to, the page
 * ([data]) is shown; later events do nothing. [kind] 0 is the only kind.
 */
class PendingHtmlTask(@JvmField val data: HtmlData, @JvmField val kind: Int) : (Any) -> Unit {
    @Volatile
    private var shown = false

    override fun invoke(event: Any) {
        if (shown) return
        shown = true
        HtmlPresenter.show(data)
    }
}
