/*
 * A suspend lambda that turns state into a flow, through StateRead and c0.b.A, and collects that
 * flow with DiscardCollector.INSTANCE. invoke creates a fresh instance for each call and runs it,
 * and invokeSuspend uses label to tell a first run from a resume after collect suspends. Unit is
 * returned only once collect finishes.
 */
package unnamed

import flows.StateRead

class StateCollector : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    constructor(state: androidx.compose.runtime.MutableState<Any?>, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        this.state = state
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.Continuation<Any?> {
        return StateCollector(state, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as kotlinx.coroutines.CoroutineScope, o1 as kotlin.coroutines.Continuation<Any?>) as StateCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED

        // label is set to 1 before collect, so a resume after suspension lands in case 1 and
        // returns Unit. Any other label throws.
        when (label) {
            0 -> {
                kotlin.throwOnFailure(o)
                val flow = c0.b.A(StateRead(state, 10))
                val collector = DiscardCollector.INSTANCE
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                kotlin.throwOnFailure(o)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

    var label: Int = 0
    val state: androidx.compose.runtime.MutableState<Any?>
}
