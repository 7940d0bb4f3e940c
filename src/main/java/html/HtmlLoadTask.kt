package html

import callbacks.ResultCallback
import callbacks.ResultListener
import org.json.JSONObject

/**
 * One load of an in-app page (the push SDK's rich-media load task): [data] names the resource and
 * takes [rawParams] as its extras, [repository] resolves it and maps it to HTML, and the outcome
 * goes to the listener unless the task was cancelled meanwhile.
 */
class HtmlLoadTask(
    tag: String?,
    listener: ResultListener,
    @JvmField val data: HtmlRequest,
    @JvmField val rawParams: JSONObject?,
    @JvmField val repository: HtmlRepository?,
) : ResultCallback(tag, listener)

/** The resource an in-app page is made from, by its code, with the parameters to fill in. */
class HtmlRequest(@JvmField val code: String) {
    @JvmField
    var extras: Map<String, Any?> = emptyMap()
}

/** Finds in-app resources and holds the converter that turns a found one into a page. */
interface HtmlRepository {
    val converter: Any?

    fun resolve(request: HtmlRequest): HtmlResolution
}

/** What resolving a resource gave: the resource ([value]) or, on failure, the [error]. */
class HtmlResolution(@JvmField val value: Any?, @JvmField val error: Any?) {
    fun isSuccess(): Boolean = error == null
}
