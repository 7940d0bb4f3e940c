/*
 * Runs one suspendable step as a coroutine body. invoke makes a fresh copy through create and
 * starts it with a Unit result. invokeSuspend then passes animatable, the float held in label, a
 * spec from C.f_2.q(300, 0, C.E_2.b, 2) and itself as continuation to C.e_2.d. The state field
 * lets a later resume finish without repeating that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class FloatAnimationLambda(
    @JvmField val animatable: C.e_2<*, *>,
    @JvmField val label: Ref.FloatRef,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FloatAnimationLambda(
            animatable,
            label, completion as Continuation<Any?>
        )
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(o1 as CoroutineScope, o2 as Continuation<*>) as FloatAnimationLambda)
            .invokeSuspend(Result.success<Any?>(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val animationScope: Any? = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                result.getOrThrow()
                // label is read once here, so writes to the FloatRef after this point do not
                // change the value passed for this run.
                val target = label.element
                val durationMillis = C.f_2.q(300, 0, C.E_2.b, 2)
                // state is set to 1 before the call, so a resume after COROUTINE_SUSPENDED lands
                // in branch 1.
                state = 1
                if (C.e_2.d(
                        animatable,
                        target,
                        durationMillis,
                        this,
                        12
                    ) === animationScope
                ) {
                    return animationScope
                }
            }

            1 -> {
                // Rethrows any failure the suspended call resumed with; on success, the body ends
                // with Unit.
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
