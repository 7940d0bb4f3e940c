package app.login

import com.renvevik.analytics.AnalyticsHub

class RegistrationAnalyticsCoroutine(
    val valueState: c0.W_2,
    completion: te.c_2?
) : ve.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Copies only valueState, so every launch starts with fresh coroutine state.
     */
    override fun create(value: Any?, completion: te.c_2): te.c_2 {
        return RegistrationAnalyticsCoroutine(valueState, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Runs a new instance straight through. There is no suspension point, so the result is
        // always Unit.
        return (create(scope as Oe.E_2, completion as te.c_2) as RegistrationAnalyticsCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        com.bumptech.glide.d_2.D(result)

        try {
            val analyticsHub = AnalyticsHub.getInstance()
            if (analyticsHub != null) {
                // The state is read when the coroutine runs, not when it is created. A null value
                // is sent as customValue.
                val value = valueState.value as String?
                analyticsHub.action(
                    actionId = 60,
                    feature = "register to D academy",
                    featureType = "D academy registration form",
                    campaignName = "Content",
                    pageType = "registration_wall",
                    customValue = value
                )
            }
        } catch (e: Exception) {
        }

        return Unit
    }
}
