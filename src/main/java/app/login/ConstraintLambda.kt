/*
 * Provides reusable ConstraintLayout constraint blocks for Compose. Each instance is a function on
 * ConstrainScope, and its integer variant picks which edges of the composable are linked to the
 * same edges of the parent. The companion holds shared instances for variants 0 through 9. Several
 * variants give the same links: 2, 6 and any unlisted value link all four edges, 1 and 8 link top,
 * bottom and end, and 0 and 7 link top and start.
 */
package app.login

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The variant is checked on every invoke, and any value outside 0 to 8 falls to the four-edge
 * branch.
 */
class ConstraintLambda(val variant: Int) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }

            1 -> {
                scope.bottom.linkTo(scope.parent.bottom)
                scope.top.linkTo(scope.parent.top)
                scope.end.linkTo(scope.parent.end)
            }

            2 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            3 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            4 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(scope.parent.end)
            }

            5 -> {
                scope.bottom.linkTo(scope.parent.bottom)
                scope.top.linkTo(scope.parent.top)
                // Variant 3 pins start, but this variant links the absolute left edge, so the side
                // stays the same under a right-to-left layout direction.
                scope.absoluteLeft.linkTo(scope.parent.absoluteLeft)
            }

            6 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            7 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }

            8 -> {
                scope.bottom.linkTo(scope.parent.bottom)
                scope.top.linkTo(scope.parent.top)
                scope.end.linkTo(scope.parent.end)
            }

            else -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }

    companion object {
        @JvmField
        val StartAligned = ConstraintLambda(0)

        @JvmField
        val TopAligned = ConstraintLambda(1)

        @JvmField
        val HorizontalChain = ConstraintLambda(2)

        @JvmField
        val VerticalChain = ConstraintLambda(3)

        @JvmField
        val EndAligned = ConstraintLambda(4)

        @JvmField
        val BottomAligned = ConstraintLambda(5)

        @JvmField
        val FullWidth = ConstraintLambda(6)

        @JvmField
        val StartEndAligned = ConstraintLambda(7)

        @JvmField
        val CenterAligned = ConstraintLambda(8)

        /**
         * Variant 9 has no branch of its own, so EdgeChain takes the else branch and links all
         * four edges.
         */
        @JvmField
        val EdgeChain = ConstraintLambda(9)
    }
}
