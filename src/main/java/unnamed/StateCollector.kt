package unnamed

import flows.StateRead

/**
 * Coroutine body that collects the flow built from StateRead(state, 10) into DiscardCollector.
 * Label 0 starts collecting, label 1 handles the resume after a suspended collect, and any other
 * label throws.
 */
class StateCollector : ve.i_2, Function2<Any?, Any?, Any?> {
    constructor(state: c0.W_2, completion: te.c_2?) : super(2, completion) {
        this.state = state
    }

    override fun create(value: Any?, completion: te.c_2?): te.c_2 {
        return StateCollector(state, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as Oe.E_2, o1 as te.c_2) as StateCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = ue.a_2.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                com.bumptech.glide.d_2.D(o)
                val flow = c0.b.A(StateRead(state, 10))
                val collector = DiscardCollector.INSTANCE
                // label is set before collect, so a resume after suspension lands in branch 1
                // instead of starting a second collection.
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                com.bumptech.glide.d_2.D(o)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

    var label: Int = 0
    val state: c0.W_2
}
