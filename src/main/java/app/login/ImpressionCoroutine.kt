package app.login

import com.renvevik.analytics.AnalyticsHub
import kotlin.jvm.functions.Function2

/**
 * Reports the registration wall impression to analytics. Failures are ignored.
 */
class ImpressionCoroutine(arity: Int, completion: te.c_2<Any?>?) : ve.i_2(arity, completion), Function2<Oe.E_2, te.c_2<Any?>, Any?> {
	/**
	 * The incoming value is ignored. Every coroutine built here has arity 2.
	 */
	override fun create(value: Any?, completion: te.c_2<*>): te.c_2<Unit> = ImpressionCoroutine(2, completion as te.c_2<Any?>)
	override operator fun invoke(p1: Oe.E_2, p2: te.c_2<Any?>): Any? = (create(p1, p2) as ImpressionCoroutine).invokeSuspend(Unit)
	public override fun invokeSuspend(result: Any?): Any? {
		com.bumptech.glide.d_2.D(result)
		try {
			val hub = AnalyticsHub.getInstance()
			// When no hub instance exists, nothing is reported and the coroutine still completes
			// with Unit.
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
