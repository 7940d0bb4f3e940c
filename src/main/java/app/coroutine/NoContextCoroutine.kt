/*
 * The same two-step continuation as ContextCoroutine, but built on RestrictedContinuationImpl with
 * no context. It is used for completions whose context is EmptyCoroutineContext.
 */
package app.coroutine

import continuation.RestrictedContinuationImpl
import kotlin.coroutines.Continuation

class NoContextCoroutine(
	val block: Function2<Any?, Continuation<Any?>, Any?>,
	superCompletion: Continuation<Any?>,
	val receiver: Continuation<Any?>?,
) : RestrictedContinuationImpl(
	superCompletion
) {
	/**
	 * Step counter: 0 runs the block, 1 returns the resume value, and later resumes throw.
	 */
	var label: Int = 0

	override fun invokeSuspend(result: Any?): Any? {
		when (label) {
			0 -> {
				label = 1
				com.bumptech.glide.d_2.D(result)
				return block(receiver, this)
			}

			1 -> {
				label = 2
				com.bumptech.glide.d_2.D(result)
				return result
			}

			else -> throw IllegalStateException("This coroutine had already completed")
		}
	}
}
