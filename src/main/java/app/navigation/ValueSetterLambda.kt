/*
 * Wraps a shared ObjectRef in a one-argument function whose action depends on kind. Kind 0 writes
 * the argument into the MutableState held in the ref. Kinds 1 and 2 call W0.p_2.p.a with the
 * argument and the ref's value when that value is non-null. Kind 3 tests a Bundle key, and any
 * other kind replaces the ref's element.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ValueSetterLambda(
    val kind: Int,
    val ref: Ref.ObjectRef<Any?>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (ref.element as MutableState<Any?>).value = p1
                return Unit
            }

            1 -> {
                // Applies the referenced value to the semantics receiver when present.
                val value = ref.element as q0.m_2?
                if (value != null) {
                    W0.p_2.p.a(p1 as W0.j_2, value)
                }
                return Unit
            }

            2 -> {
                val value = ref.element as q0.m_2?
                if (value != null) {
                    W0.p_2.p.a(p1 as W0.j_2, value)
                }
                return Unit
            }

            // Returns the negation of k9.q_2.l on the held Bundle and the key. If the element is
            // null, the false default is negated, so the result is true.
            3 -> {
                val key = p1 as String
                val source = ref.element
                return !(source?.let { bundle ->
                    k9.q_2.l(bundle as Bundle, key)
                } ?: false)
            }

            else -> {
                ref.element = p1
                return Unit
            }
        }
    }
}
