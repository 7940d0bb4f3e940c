/*
 * Holds thirty shared function objects, lambdaCase0 through lambdaCase29, each picked by a
 * caseIndex. Case 0 wraps d6.f_2().d(N5.k_2.b) between X(906698839) and p(false) and returns that
 * object. Every other index, including any outside 0..29, returns Unit. Those cases call R() only
 * when the masked flags equal 2 and B() is true.
 */
package app.navigation

import kotlin.jvm.functions.Function2

/**
 * caseIndex is the only state and is fixed at construction. The companion creates exactly one
 * instance for each index from 0 to 29.
 */
class ComposableSingletonLambda(
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                composer.X(906698839)
                // The cast throws if d() returns another type. This case is the only one whose
                // return value is not Unit.
                val requestOptions = d6.f_2().d(N5.k_2.b) as d6.f_2
                composer.p(false)
                return requestOptions
            }
            9 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // 11 is 0b1011, so bit 2 is ignored. p2=2 or p2=6 masks to 2 and, with B() true,
                // calls R(). p2=3 masks to 3 and skips R(). Nothing else is emitted either way.
                if (((p2 as Number).toInt() and 11) == 2 && composer.B()) {
                    composer.R()
                }
                return Unit
            }
            // This body is identical to case 9 and to the else branch. A change meant for every
            // nonzero index has to be made in all three.
            1,2,3,4,5,6,7,8,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 11) == 2 && composer.B()) {
                    composer.R()
                }
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 11) == 2 && composer.B()) {
                    composer.R()
                }
                return Unit
            }
        }
    }
    companion object {
        val lambdaCase0: ComposableSingletonLambda = ComposableSingletonLambda(0)
        val lambdaCase1: ComposableSingletonLambda = ComposableSingletonLambda(1)
        val lambdaCase2: ComposableSingletonLambda = ComposableSingletonLambda(2)
        val lambdaCase3: ComposableSingletonLambda = ComposableSingletonLambda(3)
        val lambdaCase4: ComposableSingletonLambda = ComposableSingletonLambda(4)
        val lambdaCase5: ComposableSingletonLambda = ComposableSingletonLambda(5)
        val lambdaCase6: ComposableSingletonLambda = ComposableSingletonLambda(6)
        val lambdaCase7: ComposableSingletonLambda = ComposableSingletonLambda(7)
        val lambdaCase8: ComposableSingletonLambda = ComposableSingletonLambda(8)
        val lambdaCase9: ComposableSingletonLambda = ComposableSingletonLambda(9)
        val lambdaCase10: ComposableSingletonLambda = ComposableSingletonLambda(10)
        val lambdaCase11: ComposableSingletonLambda = ComposableSingletonLambda(11)
        val lambdaCase12: ComposableSingletonLambda = ComposableSingletonLambda(12)
        val lambdaCase13: ComposableSingletonLambda = ComposableSingletonLambda(13)
        val lambdaCase14: ComposableSingletonLambda = ComposableSingletonLambda(14)
        val lambdaCase15: ComposableSingletonLambda = ComposableSingletonLambda(15)
        val lambdaCase16: ComposableSingletonLambda = ComposableSingletonLambda(16)
        val lambdaCase17: ComposableSingletonLambda = ComposableSingletonLambda(17)
        val lambdaCase18: ComposableSingletonLambda = ComposableSingletonLambda(18)
        val lambdaCase19: ComposableSingletonLambda = ComposableSingletonLambda(19)
        val lambdaCase20: ComposableSingletonLambda = ComposableSingletonLambda(20)
        val lambdaCase21: ComposableSingletonLambda = ComposableSingletonLambda(21)
        val lambdaCase22: ComposableSingletonLambda = ComposableSingletonLambda(22)
        val lambdaCase23: ComposableSingletonLambda = ComposableSingletonLambda(23)
        val lambdaCase24: ComposableSingletonLambda = ComposableSingletonLambda(24)
        val lambdaCase25: ComposableSingletonLambda = ComposableSingletonLambda(25)
        val lambdaCase26: ComposableSingletonLambda = ComposableSingletonLambda(26)
        val lambdaCase27: ComposableSingletonLambda = ComposableSingletonLambda(27)
        val lambdaCase28: ComposableSingletonLambda = ComposableSingletonLambda(28)
        val lambdaCase29: ComposableSingletonLambda = ComposableSingletonLambda(29)
    }
}
