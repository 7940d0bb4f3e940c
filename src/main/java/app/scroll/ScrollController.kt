/*
 * Drives scrolling along one axis. Flings run as a mutation through the parent scope, with a
 * dragging flag held for their duration. The companion routes fling velocity through an attached
 * parent node before and after this controller's fling behavior. Packed two-float offsets are cut
 * down to a main-axis float by orientation and rebuilt from one. reverseDirection negates values
 * on the way in and out, so consumption comes back in the caller's frame.
 */
package app.scroll

import androidx.compose.foundation.gestures.a_2
import animation.LayoutTask
import androidx.compose.foundation.MutatePriority
import common.DragHandler
import geometry.Offsets
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.LazyItemScope
import nested.NodeHolder
import nested.ScrollState
import com.google.android.gms.common.wrappers.Wrappers
import androidx.compose.ui.unit.Velocity

class ScrollController(
    parentScope: ArticleActions,
    scrollBehavior: LayoutTask,
    overscrollEffect: ViewPropertyAnimator,
    orientation: ForMeSectionRenderer,
    reverseDirection: Boolean,
    parentNodes: ScrollState,
    interactionSource: LazyItemScope?
) {
    var parentScope: ArticleActions = parentScope
    var scrollBehavior: LayoutTask = scrollBehavior
    var overscrollEffect: ViewPropertyAnimator = overscrollEffect
    var orientation: ForMeSectionRenderer = orientation
    var reverseDirection: Boolean = reverseDirection
    var parentNodes: ScrollState = parentNodes
    val interactionSource: LazyItemScope? = interactionSource
    /**
     * True only while flingWithVelocity runs; its finally resets it even when the fling is
     * cancelled or throws.
     */
    var dragging: Boolean = false
    var nestedScrollSource: Int = 1
    var flingBehavior: ScrollBehaviorHolder = a_2.a

    val nestedScrollConnection: NestedScrollHandler = NestedScrollHandler(this)
    val dragSource: DragHandler = DragHandler(this, 10)

    /**
     * The fling block updates remaining, so the velocity returned is whatever the block left
     * there. If it never writes, the full available velocity comes back.
     */
    suspend fun flingWithVelocity(available: Long): Velocity {
        // the fling block updates the remaining velocity
        val remaining = Ref.LongRef()
        remaining.element = available
        dragging = true
        try {
            mutateWithPriority(MutatePriority.Default, FlingBlock(this, remaining, available, null))
        } finally {
            dragging = false
        }
        return Velocity(remaining.element)
    }

    fun toDirectionalFloat(value: Float): Float {
        return if (reverseDirection) -value else value
    }

    fun toDirectionalOffset(value: Long): Long {
        return if (reverseDirection) {
            // Negates both packed components by scaling them by -1.
            Offsets.times(value, -1.0f)
        } else {
            value
        }
    }

    suspend fun mutateWithPriority(
        priority: MutatePriority,
        block: Function2<*, *, *>
    ) {
        // Wraps the block with this controller and hands it to the parent scope along with the
        // priority.
        parentScope.mutate(priority, ScrollMutateBlock(this, block, null))
    }

    // reads the main-axis half of the packed offset
    fun toMainAxisValue(value: Long): Float = Float.fromBits(
        (if (orientation == ForMeSectionRenderer.Horizontal) value shr 32 else value and 0xffffffffL).toInt()
    )

    // packs the value into the main-axis half of the offset
    fun toMainAxisOffset(value: Float): Long = if (value == 0.0f) {
        // Zero packs to 0L, the bits of two 0.0f halves; -0.0f compares equal to 0.0f, so it does
        // too.
        0L
    } else {
        // Horizontal puts the value's bits in the high half and vertical puts them in the low
        // half; e.g. 1.0f vertical gives 0x3F800000.
        if (orientation == ForMeSectionRenderer.Horizontal) {
            (value.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        } else {
            (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchNestedFling(
            controller: ScrollController,
            parentScope: ScrollBehaviorHolder,
            available: Long,
            source: Int
        ): Long {
            // An attached parent node may consume part of the velocity first; a missing or
            // detached node consumes nothing.
            val preNode = controller.parentNodes.node
            val parentConnection = if (preNode != null && preNode.isAttached) {
                Wrappers.unwrap(preNode) as NodeHolder?
            } else {
                null
            }
            val preConsumed = parentConnection?.measure(source, available) ?: 0L
            val afterPreConsumption = Offsets.minus(available, preConsumed)
            // The remainder is turned into a main-axis float in this controller's direction, given
            // to the fling behavior, and packed back. Direction is applied on both sides, and
            // since negation undoes itself the result is in the caller's frame.
            val selfConsumed =
                controller.toDirectionalOffset(
                    controller.toMainAxisOffset(
                        parentScope.apply(
                            controller.toMainAxisValue(
                                controller.toDirectionalOffset(
                                    Offsets.fromFloats(
                                        0.0f,
                                        if (controller.orientation == ForMeSectionRenderer.Horizontal) {
                                            1
                                        } else {
                                            2
                                        },
                                        afterPreConsumption
                                    )
                                )
                            )
                        )
                    )
                )
            val leftover = Offsets.minus(afterPreConsumption, selfConsumed)
            // The node is read again, so the post pass uses whatever is attached after this
            // controller has consumed.
            val postNode = controller.parentNodes.node
            val postConnection = if (postNode != null && postNode.isAttached) {
                Wrappers.unwrap(postNode) as NodeHolder?
            } else {
                null
            }
            val postConsumed = postConnection?.postFling(source, selfConsumed, leftover) ?: 0L
            // E.g. for available (0,100): the parent takes (0,30), self takes (0,50), the post
            // pass takes (0,20) of the leftover, and the total is (0,100).
            val total: Long = Offsets.plus(
                Offsets.plus(preConsumed, selfConsumed),
                postConsumed
            )
            return total
        }
    }
}
