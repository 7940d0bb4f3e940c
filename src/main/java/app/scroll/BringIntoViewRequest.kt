package app.scroll

import bounds.LayoutBoundsProvider
import coroutine.CoroutineLauncherKey
import coroutine.ResumableContinuation

class BringIntoViewRequest(
    val currentBounds: LayoutBoundsProvider,
    val continuation: ResumableContinuation
) {
    override fun toString(): String {
        val coroutineName: CoroutineLauncherKey? =
            continuation.context.get(CoroutineLauncherKey.key) as CoroutineLauncherKey?
        val nameString: String? = coroutineName?.name
        // Produces, for example, "Request@1a2b[name](currentBounds()=..., continuation=...)". When
        // the coroutine has no name, the bracketed part is left out.
        return "Request@" + Integer.toString(this.hashCode(), 16) +
            (nameString?.let { "[$it](" } ?: "(") +
            "currentBounds()=" + currentBounds.invoke() + ", continuation=" + continuation + ')'
    }
}
