/*
 * A coroutine body that reports one analytics action for the registration form, with valueState's
 * current string as the custom value. create builds a fresh instance over the same state for each
 * launch, and invoke runs it at once through invokeSuspend. Nothing is sent when
 * AnalyticsHub.getInstance() returns null, and any exception while reporting is swallowed.
 */
package app.login

import com.renvevik.analytics.AnalyticsHub

class RegistrationAnalyticsCoroutine(
    val valueState: androidx.compose.runtime.MutableState,
    completion: kotlin.coroutines.Continuation?
) : ve.i_2(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return RegistrationAnalyticsCoroutine(valueState, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation) as RegistrationAnalyticsCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        com.bumptech.glide.d_2.D(result)

        try {
            val analyticsHub = AnalyticsHub.getInstance()
            if (analyticsHub != null) {
                // A value that is not a String throws here and is swallowed by the catch, so
                // nothing is reported.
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
