/*
 * Supplies the constraint lambda for one element: invoke receives the ConstrainScope and, by
 * caseType, makes the same four links in every branch (start, baseline, top and bottom). Start and
 * baseline always meet the matching anchors of scope.references through
 * SharedDispatcher.setAnchorParams. Top and bottom go through TaggedWrapper.applyVerticalAnchor,
 * and the branches differ only in which vertical edge meets constrainedRefs and in the margins.
 * The block holds no state beyond its two constructor values.
 */
package unnamed

import app.dispatch2.SharedDispatcher
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedReferences
import app.billing.wrapper.TaggedWrapper

/**
 * Constraint block for `constrainAs`; [caseType] selects which set of links is applied.
 * The last argument of each link call is its default-argument mask.
 */
class AnchorConstraintBlock(
    val constrainedRefs: ConstrainedReferences,
    val caseType: Int
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        when (caseType) {
            // Places the element above constrainedRefs: its top meets the top of scope.references
            // and its bottom meets the top of constrainedRefs, all with zero margin.
            0 -> {
                SharedDispatcher.setAnchorParams(scope.start, scope.references.startAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.top, scope.references.topAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.bottom, this.constrainedRefs.topAnchor, 0f, 6)
                SharedDispatcher.setAnchorParams(scope.baseline, scope.references.baselineAnchor, 0f, 6)
            }
            // Places the element below constrainedRefs: top at the bottom of constrainedRefs,
            // bottom at the bottom of scope.references; cases 3 and else make these same links.
            1 -> {
                SharedDispatcher.setAnchorParams(scope.start, scope.references.startAnchor, 0f, 6)
                SharedDispatcher.setAnchorParams(scope.baseline, scope.references.baselineAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.bottom, scope.references.bottomAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.top, this.constrainedRefs.bottomAnchor, 0f, 6)
            }
            // Same links as case 1 but with gaps of 12f above the bottom of scope.references and
            // 20f below constrainedRefs; mask 4 appears only with these non-zero margins, 6
            // everywhere 0f is passed.
            2 -> {
                SharedDispatcher.setAnchorParams(scope.start, scope.references.startAnchor, 0f, 6)
                SharedDispatcher.setAnchorParams(scope.baseline, scope.references.baselineAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.bottom, scope.references.bottomAnchor, 12f, 4)
                TaggedWrapper.applyVerticalAnchor(scope.top, this.constrainedRefs.bottomAnchor, 20f, 4)
            }
            3 -> {
                SharedDispatcher.setAnchorParams(scope.start, scope.references.startAnchor, 0f, 6)
                SharedDispatcher.setAnchorParams(scope.baseline, scope.references.baselineAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.bottom, scope.references.bottomAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.top, this.constrainedRefs.bottomAnchor, 0f, 6)
            }
            // Identical to case 0, so editing one of the two without the other makes caseType 0
            // and 4 place the element differently.
            4 -> {
                SharedDispatcher.setAnchorParams(scope.start, scope.references.startAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.top, scope.references.topAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.bottom, this.constrainedRefs.topAnchor, 0f, 6)
                SharedDispatcher.setAnchorParams(scope.baseline, scope.references.baselineAnchor, 0f, 6)
            }
            else -> {
                // Any caseType outside 0 to 4, negatives included, gets the zero-margin placement
                // below constrainedRefs from case 1.
                SharedDispatcher.setAnchorParams(scope.start, scope.references.startAnchor, 0f, 6)
                SharedDispatcher.setAnchorParams(scope.baseline, scope.references.baselineAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.bottom, scope.references.bottomAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.top, this.constrainedRefs.bottomAnchor, 0f, 6)
            }
        }
    }
}
