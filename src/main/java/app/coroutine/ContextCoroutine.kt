/*
 * Wraps a two-argument block as a continuation that carries a coroutine context: the first resume
 * runs the block with the receiver and itself, and the second returns the value it was resumed
 * with.
 */
package app.coroutine

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ContextCoroutine(
	superCompletion: Continuation<Any?>,
	context: CoroutineContext,
	val block: Function2<Any?, Continuation<Any?>, Any?>,
	val receiver: Continuation<Any?>?,

	) : ContinuationImpl(
	superCompletion,
	context
) {
	/**
	 * Goes 0 → 1 → 2, and any resume at 2 or above throws.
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
