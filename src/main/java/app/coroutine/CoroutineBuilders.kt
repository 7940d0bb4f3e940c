/*
 * Turns a receiver-taking block into a continuation, or starts it at once. A completion whose
 * context is exactly EmptyCoroutineContext gets the context-free wrapper, and any other context
 * gets the context-carrying one.
 */
package app.coroutine

import kotlin.coroutines.jvm.internal.ContinuationImpl
import continuation.CreateContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

fun Function2<Any?, Continuation<Any?>, Any?>.createCoroutine(receiver: Continuation<Any?>?, completion: Continuation<Any?>): Continuation<Any?> {
	// Lambdas that can build their own continuation do so directly
	if (this is CreateContinuation) return create(receiver, completion)
	val context = completion.context
	return if (context === EmptyCoroutineContext)
		return NoContextCoroutine(this, completion, receiver)
	else ContextCoroutine(completion, context, this, receiver)
}

fun Continuation<Any?>.intercepted(): Continuation<Any?> {
    // Only a ContinuationImpl is asked to intercept; any other continuation is returned unchanged.
    return (this as? ContinuationImpl)?.intercepted() ?: this
}

fun Function2<Any?, Continuation<Any?>, Any?>.startCoroutine(receiver: Any?, completion: Continuation<Any?>): Any? {
	val context = completion.context
	val continuation = if (context === EmptyCoroutineContext) ReceiverNoContext(completion) else ReceiverContext(
		context, completion
	)
	// The block runs directly on the calling thread with the wrapper as its continuation, and its
	// return value, which may be the suspension marker, goes back to the caller as is.
	return this(receiver, continuation)
}
