/*
 * Supplies the constraint lambda that stacks one element vertically between two others. invoke
 * always links the element's top below the bottom of constrainedRefs and its bottom to the top of
 * constrainedRefs2, while start and baseline follow the matching anchors of scope.references.
 * caseType changes only the two vertical margins, and case 2 also sets chain styles on the scope.
 * Start and baseline links go through SharedDispatcher.setAnchorParams, top and bottom links
 * through TaggedWrapper.applyVerticalAnchor.
 */
package unnamed

import app.dispatch2.SharedDispatcher
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedReferences
import constraints.SpreadWrapMarker
import app.billing.wrapper.TaggedWrapper

/**
 * Constraint block for `constrainAs` placing an element between [constrainedRefs] and
 * [constrainedRefs2]; [caseType] selects the margins used.
 * The last argument of each link call is its default-argument mask.
 */
class ChainConstraintBlock(
    val constrainedRefs: ConstrainedReferences,
    val constrainedRefs2: ConstrainedReferences,
    val caseType: Int
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        when (caseType) {
            // Leaves no gap under constrainedRefs but 12f above constrainedRefs2; the else branch
            // repeats these exact links.
            0 -> {
                SharedDispatcher.setAnchorParams(scope.start, scope.references.startAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.top, constrainedRefs.bottomAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.bottom, constrainedRefs2.topAnchor, 12f, 4)
                SharedDispatcher.setAnchorParams(scope.baseline, scope.references.baselineAnchor, 0f, 6)
            }
            // Zero margins on both vertical links, so the element sits flush against both
            // neighbours; case 3 is identical.
            1 -> {
                SharedDispatcher.setAnchorParams(scope.start, scope.references.startAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.top, constrainedRefs.bottomAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.bottom, constrainedRefs2.topAnchor, 0f, 6)
                SharedDispatcher.setAnchorParams(scope.baseline, scope.references.baselineAnchor, 0f, 6)
            }
            2 -> {
                SharedDispatcher.setAnchorParams(scope.start, scope.references.startAnchor, 0f, 6)
                // A single value feeds both gaps, so the element keeps equal 8f spacing from
                // constrainedRefs and constrainedRefs2; the mask is 4 here, as with every non-zero
                // margin in these blocks.
                val dpVal8 = 8f
                TaggedWrapper.applyVerticalAnchor(scope.top, constrainedRefs.bottomAnchor, dpVal8, 4)
                TaggedWrapper.applyVerticalAnchor(scope.bottom, constrainedRefs2.topAnchor, dpVal8, 4)
                SharedDispatcher.setAnchorParams(scope.baseline, scope.references.baselineAnchor, 0f, 6)
                // Only this case touches chains: index 0 of chainStyles goes to the horizontal
                // chain with the "spread" marker, index 1 to the vertical chain with the "wrap"
                // marker; the other cases leave chain styles untouched.
                val spreadMarker = SpreadWrapMarker("spread")
                val chainStyles = ConstrainScope.chainStyles
                val horizontalStyle = chainStyles[0]
                scope.horizontalChain.setChainStyle(horizontalStyle, spreadMarker)
                val wrapMarker = SpreadWrapMarker("wrap")
                val verticalStyle = chainStyles[1]
                scope.verticalChain.setChainStyle(verticalStyle, wrapMarker)
            }
            3 -> {
                SharedDispatcher.setAnchorParams(scope.start, scope.references.startAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.top, constrainedRefs.bottomAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.bottom, constrainedRefs2.topAnchor, 0f, 6)
                SharedDispatcher.setAnchorParams(scope.baseline, scope.references.baselineAnchor, 0f, 6)
            }
            else -> {
                // Any caseType outside 0 to 3 gets the case 0 layout: flush below constrainedRefs
                // and 12f above constrainedRefs2.
                SharedDispatcher.setAnchorParams(scope.start, scope.references.startAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.top, constrainedRefs.bottomAnchor, 0f, 6)
                TaggedWrapper.applyVerticalAnchor(scope.bottom, constrainedRefs2.topAnchor, 12f, 4)
                SharedDispatcher.setAnchorParams(scope.baseline, scope.references.baselineAnchor, 0f, 6)
            }
        }
    }
}
