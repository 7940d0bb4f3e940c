/*
 * Coroutine that records one analytics impression for the interests management page and returns
 * Unit without suspending.
 */
package app.navigation

import com.renvevik.analytics.AnalyticsHub

class InterestsImpressionCoroutine(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : ve.i_2(arity, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return InterestsImpressionCoroutine(2, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as InterestsImpressionCoroutine).invokeSuspend(Unit)
    }

    /**
     * It has no label and runs to completion on the first call. The safe call skips the impression
     * when AnalyticsHub.instance is null. create always passes arity 2, whatever arity this
     * instance received.
     */
    override fun invokeSuspend(result: Any?): Any? {
        com.bumptech.glide.d_2.D(result)
        AnalyticsHub.instance?.impression(
            pageTitle = "my interests manage",
            pageType = "Content",
            pageUniqueId = "news-for-me",
        )
        return Unit
    }
}
