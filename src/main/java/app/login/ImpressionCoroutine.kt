/*
 * Reports one fixed impression event for the registration wall to the AnalyticsHub instance from
 * inside a coroutine body. create builds a fresh instance bound to the given continuation, invoke
 * runs that new instance's invokeSuspend, and the body finishes without suspending and returns
 * Unit.
 */
package app.login

import com.renvevik.analytics.AnalyticsHub
import kotlin.jvm.functions.Function2

/**
 * Reports the registration wall impression to analytics. Failures are ignored.
 */
class ImpressionCoroutine(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : ve.i_2(arity, completion), Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
	override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = ImpressionCoroutine(2, completion as kotlin.coroutines.Continuation<Any?>)
	override operator fun invoke(p1: kotlinx.coroutines.CoroutineScope, p2: kotlin.coroutines.Continuation<Any?>): Any? = (create(p1, p2) as ImpressionCoroutine).invokeSuspend(Unit)
	public override fun invokeSuspend(result: Any?): Any? {
		com.bumptech.glide.d_2.D(result)
		try {
			val hub = AnalyticsHub.getInstance()
			// A null hub skips reporting, and the coroutine still completes with Unit.
			if (hub != null) {
				hub.impression(
					name = "Registration Wall",
					productName = "Login",
					productSection = "Marketing",
					activityName = "registration_wall",
					navigationPath = "Mail-only form"
				)
			}
		} catch (e: Exception) {
		}
		return Unit
	}
}
