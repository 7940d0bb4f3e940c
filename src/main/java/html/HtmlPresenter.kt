package html

import app.html.HtmlData

/**
 * Shows in-app pages in the activity in front: the page goes to the [display] the UI registered;
 * with none registered nothing is shown (in-app messages show nothing here).
 */
object HtmlPresenter {
    @JvmField
    @Volatile
    var display: ((HtmlData) -> Unit)? = null

    @JvmStatic
    fun show(data: HtmlData) {
        display?.invoke(data)
    }
}
