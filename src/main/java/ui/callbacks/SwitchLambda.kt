/*
 * Packs four callbacks into one Function1, chosen by caseId, and reuses six untyped fields with a
 * different meaning in each case: placing measured children (0), submitting a global opt-out email
 * (1), and two focus searches (2 and any other id). The placement and opt-out constructors fix
 * caseId to 0 and 1, while focus callbacks come through the seven-argument constructor with the
 * caller's id. invoke casts the fields back to the types the matching constructor took, so a
 * caseId paired with the wrong fields throws ClassCastException. Placement and opt-out return
 * Unit; the focus cases return true, null or the search result.
 */
package ui.callbacks

import app.consent.ConsentLogEvent
import app.consent.GlobalOptOutUtils
import com.lansano.otpublishers.headless.Internal.Helper.c_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.F_2
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusOwnerImpl
import focus.FocusRequest
import androidx.compose.ui.node.LayoutNode
import foundation.FoundCallback
import geometry.LayoutBounds
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import node.FocusOwnerHolder
import platform.HoverView
import kotlin.jvm.internal.Lambda

// Several callbacks share this class; caseId selects which one runs.
class SwitchLambda private constructor(val caseId: Int, val items: Any?, val helper: Any?, val value: Any?, val index: Int, val extra: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // The request argument is accepted but not used.
    constructor(request: FocusRequest, items: LayoutNode, helper: LayoutNode, value: Any?, index: Int, extra: FoundCallback, caseId: Int) : this(caseId, items, helper, value, index, extra)

    /**
     * In this case index is the width the children are aligned within, and extra holds each
     * child's y offset, matched to the child by position.
     */
    constructor(items: Array<Placeable>, helper: MeasurePolicy, index: Int, value: MeasureScope, extra: IntArray) : this(0, items, helper, value, index, extra)

    constructor(screen: F_2, helper: com.lansano.otpublishers.headless.cmp.globaloptout.data.b, value: String, index: Int, extra: ArrayList<*>) : this(1, screen, helper, value, index, extra)

    override fun invoke(p0: Any?): Any? {
        when (caseId) {
            0 -> {
                val scope = p0 as PlacementScope
                items as Array<Placeable?>
                for ((i, placeable) in items.withIndex()) {
                    // Alignment from the child's parent data takes precedence; without a
                    // ParentDataHolder or an alignment, the policy's horizontal alignment is used
                    // instead, and a null child throws.
                    val parentData = placeable!!.parentData() as? ParentDataHolder
                    val layoutDirection = (value as MeasureScope).layoutDirection
                    val measurePolicy = helper as MeasurePolicy
                    val alignment = parentData?.alignment
                    val x = if (alignment != null) {
                        // The free space is index minus the child's width; for example, 100 minus
                        // 40 gives 60.
                        alignment.align(index - placeable.width, layoutDirection)
                    } else {
                        measurePolicy.horizontal.align(0, index - placeable.width, layoutDirection)
                    }
                    PlacementScope.place(scope, placeable, x, (extra as IntArray)[i])
                }
            }
            1 -> {
                // In this case items is the fragment, value is a string sent with the request and
                // then passed to u, and index is the event code that gets logged.
                val email = p0 as String
                val fragment = items as F_2
                val manager = com.lansano.otpublishers.headless.cmp.globaloptout.b(fragment.requireContext(), fragment.Q)
                com.lansano.otpublishers.headless.cmp.globaloptout.b.a(
                    manager, email, extra as ArrayList<String>, helper as com.lansano.otpublishers.headless.cmp.globaloptout.data.b, value as String, 80
                )
                GlobalOptOutUtils.setShouldShowGlobalOptOutUi(fragment.requireContext(), false)
                fragment.T!!
                val eventCode = index
                c_2.A(ConsentLogEvent(eventCode, 1), fragment.R)
                fragment.u(value as String)
                fragment.h()
            }
            2 -> {
                val scope = p0 as FocusProperties
                val node = helper as LayoutNode
                // items holds the node that was focused when the callback was made; identity, not
                // equality, decides whether focus has moved.
                val focusedNode = ((FocusOwnerHolder.get(node) as HoverView).focusOwner as FocusOwnerImpl).focusedNode

                val previous = items as LayoutNode?
                // Focus moved elsewhere in the meantime: stop searching.
                return if (previous !== focusedNode) {
                    true
                } else {
                    val found = FocusOwner.searchChildren(node, value as LayoutNode, index, extra as FoundCallback)
                    // No match on a focusable scope yields null; otherwise the result stands, so
                    // found false with canFocus false returns false.
                    if (!found && scope.canFocus()) {
                        null
                    } else {
                        found
                    }
                }
            }
            else -> {
                val scope = p0 as FocusProperties
                val node = helper as LayoutNode
                val focusedNode = ((FocusOwnerHolder.get(node) as HoverView).focusOwner as FocusOwnerImpl).focusedNode

                val previous = items as LayoutNode?
                // Focus moved elsewhere in the meantime: stop searching.
                return if (previous !== focusedNode) {
                    true
                } else {
                    // Same guard as case 2, but the search is by LayoutBounds and takes its
                    // arguments in a different order.
                    val found = FocusOwner.searchChildrenByBounds(index, extra as FoundCallback, node, value as LayoutBounds)
                    if (!found && scope.canFocus()) {
                        null
                    } else {
                        found
                    }
                }
            }
        }
        // Only cases 0 and 1 reach this line.
        return Unit
    }
}
