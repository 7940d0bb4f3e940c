/*
 * Supplies constraint blocks for ConstraintLayout children, chosen by variant. Variant 0, used by
 * startSet, ties top, bottom and end to the parent, so the child sits on the end edge and is
 * centred vertically. Every other variant, as in endSet, ties all four sides and centres the
 * child.
 */
package app.navigation

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintSetBuilder(
    val variant: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            0 -> {
                val parent = scope.parent
                scope.bottom.linkTo(parent.bottom)
                scope.top.linkTo(parent.top)
                scope.end.linkTo(parent.end)
            }
            else -> {
                val parent = scope.parent
                scope.start.linkTo(parent.start)
                scope.end.linkTo(parent.end)
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
            }
        }
    }

    companion object {
        val startSet = ConstraintSetBuilder(0)
        val endSet = ConstraintSetBuilder(1)
    }
}
