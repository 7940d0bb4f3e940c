/*
 * Coroutine that drives banner visibility from the expanded flag through three shared
 * MutableState<Boolean> values. When expanded is false, it calls setBannerVisible(dismissState,
 * false) and clears pendingState only if pendingState is true and visibleState is false. When
 * expanded is true, it sets pendingState, awaits viewState.f(0.0f), then calls
 * setBannerVisible(dismissState, false) and clears visibleState.
 */
package app.navigation

class BannerVisibilityCoroutine(
    val expanded: Boolean,
    val viewState: C.e_2?,
    val visibleState: androidx.compose.runtime.MutableState<Boolean>?,
    val pendingState: androidx.compose.runtime.MutableState<Boolean>?,
    val dismissState: androidx.compose.runtime.MutableState<Boolean>?,
    completion: kotlin.coroutines.Continuation<Any?>?
) : ve.i_2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 while waiting on viewState.f; any other value on resume throws
     * IllegalStateException.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return BannerVisibilityCoroutine(expanded, viewState, visibleState, pendingState, dismissState, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as BannerVisibilityCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val currentLabel = label
        val visibleState = this.visibleState!!
        val dismissState = this.dismissState
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.d_2.D(result)
            MainScreenComposables.setBannerVisible(dismissState, false)
            visibleState.value = false
        } else {
            com.bumptech.glide.d_2.D(result)
            val pendingState = this.pendingState!!
            if (!expanded) {
                if ((pendingState.value as Boolean) && !(visibleState.value as Boolean)) {
                    MainScreenComposables.setBannerVisible(dismissState, false)
                    pendingState.value = false
                }
            } else {
                // pendingState is set and label moves to 1 before the call. A resume after
                // suspension then enters the label-1 branch and does the same two final steps as
                // the non-suspending path below.
                pendingState.value = true
                label = 1
                if (viewState!!.f(0.0f, this) === suspended) {
                    return suspended
                }
                MainScreenComposables.setBannerVisible(dismissState, false)
                visibleState.value = false
            }
        }
        return Unit
    }
}
