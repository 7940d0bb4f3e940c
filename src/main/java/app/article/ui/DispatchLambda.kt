/*
 * Runs one of many small callbacks, chosen by an integer kind fixed at construction, against two
 * captured values (target and payload) and the single invocation argument. Registration-style
 * kinds add something to a list, bump a counter or register callbacks, then return a DisposeAction
 * tagged with a number and carrying the same pair, so the caller can undo exactly that step later.
 * The other kinds place layout children, draw content with an outline, forward velocities, touch
 * events or activity results, or tear down input and frame-callback state, and return Unit.
 * Because the kind decides how target, payload and the argument are cast, an instance built with
 * values of the wrong types fails only when it is invoked.
 */
package app.article.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.facebook.login.LoginFragment
import coroutines.Launchers
import coroutines.StartMode
import coroutines.TaskScope
import drawing.OutlineDrawing
import editing.SessionEntry
import foundation.InsetsHolder
import futures.PendingFuture
import gestures.Axis
import gestures.DragDispatcher
import gestures.DragNode
import gestures.GestureListener
import gestures.ScrollAccumulator
import gestures.ScrollDefaults
import gestures.ScrollNode
import gestures.VelocityValue
import graphics.OutlineValue
import graphics.PaintSource
import graphics.SolidPaint
import handles.HandlePosition
import handles.HandleState
import holders.SaveableHolder
import interactions.InteractionItem
import interactions.InteractionSink
import kotlin.jvm.internal.Lambda
import listeners.ListenerHolder
import mappers.ItemMapper
import material.DeltaConsumer
import measure.PlaceScope
import measure.PlaceableItem
import node.NodeDrawScope
import node.WeakEntry
import offsets.OffsetValue
import placement.Placer
import platform.ChoreographerClock
import platform.ConfigCallbacks
import platform.FrameCallbackEntry
import platform.FrameClock
import platform.InputSession
import platform.MemoryCallbacks
import platform.TextInputHost
import pointer.DispatchMode
import pointer.TouchInterop
import refs.Holder
import requestcodes.RequestCodes
import results.ResultData
import runtime.WritableState
import saveable.SaveableParent
import saveable.SaveableRegistry
import textinput.InputFactory
import transitions.DisposeAction
import transitions.FrameAction
import transitions.GroupAnimation
import transitions.GroupChild
import transitions.GroupLaunch
import transitions.NoOpDisposable
import transitions.TransitionEntry
import transitions.TransitionGroup
import transitions.TransitionHost
import vectors.MutableItems
import viewcompat.ViewCallbacks
import viewcompat.ViewInsets
import workerrors.WorkStopException
import workers.StoppableWork

/**
 * Both constructors pass arity 1 to Lambda. The return value depends on the kind: it can be Unit,
 * a DisposeAction, a NoOpDisposable, the result of an ItemMapper, a SaveableHolder or an
 * InputSession.
 */
class DispatchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Kinds 0 through 27 each have their own branch. Every other value falls to the else branch,
     * which removes a frame callback from a ChoreographerClock.
     */
    @JvmField val kind: Int
    /**
     * target and payload are untyped, and each branch casts them itself. A value of the wrong type
     * for the kind therefore throws ClassCastException at invoke time, not at construction.
     */
    @JvmField val target: Any?
    @JvmField val payload: Any?

    constructor(kind: Int, target: Any?, payload: Any?) : super(1) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * This form always produces kind 17, which places the items of the first list and then those
     * of the second. The Boolean is not stored.
     */
    constructor(list: ArrayList<*>, list1: List<*>, z1: Boolean) : super(1) {
        this.kind = 17
        this.target = list
        this.payload = list1
    }

    // Each kind runs a different captured callback.
    override fun invoke(p1: Any?): Any? {
        // Shared index for the while loops of kinds 17 and 26. Each call starts it at zero and
        // only one branch runs, so those loops never share a count.
        var i = 0
        return when (kind) {
            0 -> {
                val scope = p1 as PlaceScope
                // The offset is read at placement time rather than captured, so each layout pass
                // uses the state's current value.
                val offset = (payload as OffsetNode).offsetState.currentValue()
                scope.placeAt(target as PlaceableItem, 0, 0, offset)
                Unit
            }
            1 -> {
                val host = target as TransitionHost
                val entries = host.entries
                val entry = payload as TransitionEntry
                // The entry stays in the host's list until the returned DisposeAction tagged 0,
                // which holds the same host and entry, is run. Every registration also sets active
                // to true.
                entries.add(entry)
                host.active.value = true
                DisposeAction(0, host, entry)
            }
            2 -> {
                val start = StartMode.UNDISPATCHED
                val group = payload as TransitionGroup
                val launch = GroupLaunch(group, null)
                // The launched work has nothing to undo, so a NoOpDisposable is returned instead
                // of a DisposeAction.
                Launchers.launch(target as TaskScope, null, start, launch, 1)
                NoOpDisposable()
            }
            3 -> {
                val group = target as TransitionGroup
                val children = group.children
                val child = payload as TransitionGroup
                // Kinds 3 and 5 both add to a group collection and return DisposeAction tags 1 and
                // 3. Kind 4 adds nothing and only builds the tag-2 disposal for its child.
                children.add(child)
                DisposeAction(1, group, child)
            }
            4 -> {
                val group = target as TransitionGroup
                val child = payload as GroupChild
                DisposeAction(2, group, child)
            }
            5 -> {
                val group = target as TransitionGroup
                val animations = group.animations
                val animation = payload as GroupAnimation
                animations.add(animation)
                DisposeAction(3, group, animation)
            }
            6 -> {
                val scope = p1 as NodeDrawScope
                // Content is drawn first so that the outline is painted over it. Kinds 6 and 7
                // differ only in where the paint comes from: SolidPaint.paint here, target itself
                // in kind 7.
                scope.drawContent()
                OutlineDrawing.drawOutline(scope, (target as SolidPaint).paint, payload as OutlineValue, 0.0f, null, 60)
                Unit
            }
            7 -> {
                val scope = p1 as NodeDrawScope
                scope.drawContent()
                OutlineDrawing.drawOutline(scope, target as PaintSource, payload as OutlineValue, 0.0f, null, 60)
                Unit
            }
            8 -> {
                // The emitted item is always the captured payload; the invocation argument is
                // ignored.
                val item = payload as InteractionItem
                (target as InteractionSink).tryEmit(item)
                Unit
            }
            9 -> {
                val position = (p1 as OffsetValue).packed
                (target as Function0<*>).invoke()
                val handlePosition = HandlePosition(position)
                (payload as HandleState).position.value = handlePosition
                Unit
            }
            10 -> {
                val index = (p1 as Number).toInt()
                // p1 is an index into the captured list, so a value outside 0 until size throws.
                // The mapper's return value becomes this lambda's result.
                val item = (payload as List<*>)[index]
                (target as ItemMapper).invoke(item)
            }
            11 -> {
                ((target as ListenerHolder).items as MutableItems).remove(payload as GestureListener)
                Unit
            }
            12 -> {
                val velocity = (p1 as VelocityValue).packed
                val node = payload as ScrollNode
                // Reversal flips both halves. For example, velocity (0, 800) on a reversed
                // vertical node scales to (-0, -800), and the y half, -800, is passed to consume.
                val scaled = OffsetValue.times(velocity, if (node.reverse) -1.0f else 1.0f)
                val axis = node.orientation
                val defaults = ScrollDefaults.instance
                // Picks the y half of the packed offset for vertical scrolling, the x half otherwise.
                val delta = Float.fromBits(
                    (if (axis == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                (target as DeltaConsumer).consume(delta)
                Unit
            }
            13 -> {
                val velocity = (p1 as VelocityValue).packed
                // Only the flag given to copyWith depends on the drag orientation. The adjusted
                // packed velocity is then dispatched with code 1.
                val adjusted = if ((payload as DragNode).orientation == Axis.Horizontal) {
                    OffsetValue.copyWith(0.0f, 1, velocity)
                } else {
                    OffsetValue.copyWith(0.0f, 2, velocity)
                }
                (target as DragDispatcher).dispatch(1, adjusted)
                Unit
            }
            14 -> {
                (p1 as Number).toLong()
                val accumulator = target as ScrollAccumulator
                val pending = accumulator.pending
                // pending is zeroed before the callback runs, so each accumulated amount is handed
                // out once. For example, pending 3.5 sends 3.5 and leaves 0, and a second call
                // with nothing new accumulated sends 0.0.
                accumulator.pending = 0.0f
                @Suppress("UNCHECKED_CAST")
                (payload as Function1<Any?, Any?>).invoke(pending)
                Unit
            }
            15 -> {
                val event = p1 as MotionEvent
                val actionMasked = event.actionMasked
                val interop = payload as TouchInterop
                // An actionMasked of 0 is MotionEvent.ACTION_DOWN. Only on a down event does the
                // handler's Boolean decide the DispatchMode stored in target. Later events call
                // the handler and ignore its result, so the mode chosen at down stays in place.
                if (actionMasked == 0) {
                    val handler = interop.onTouchEvent
                    val mode = if (handler.invoke(event) as Boolean) {
                        DispatchMode.Dispatching
                    } else {
                        DispatchMode.NotDispatching
                    }
                    (target as Holder).value = mode
                } else {
                    val handler = interop.onTouchEvent
                    handler.invoke(event)
                }
                Unit
            }
            16 -> {
                val holder = target as InsetsHolder
                val count = holder.accessCount
                val view = payload as View
                // Only the first access (count 0) wires the listener as animation callback,
                // attach-state listener and insets listener, and requests insets if the view is
                // already attached. Later accesses only raise the count, for example from 2 to 3.
                if (count == 0) {
                    val registry = ViewInsets.registry
                    val listener = holder.listener
                    ViewCallbacks.setAnimationCallback(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewInsets.setInsetsListener(view, listener)
                }
                holder.accessCount++
                DisposeAction(8, holder, view)
            }
            17 -> {
                val scope = p1 as PlaceScope
                val first = target as ArrayList<*>
                val size = first.size
                // target's placers are placed before payload's, each list in index order.
                for (i1 in 0 until size) {
                    (first[i1] as Placer).place(scope)
                }
                val second = payload
                val size1 = (second as Collection<*>).size
                while (i < size1) {
                    ((second as List<*>)[i] as Placer).place(scope)
                    i++
                }
                Unit
            }
            18 -> {
                val map = p1 as Map<*, *>
                val registry = target as SaveableRegistry
                val parent = payload as SaveableParent
                // The map from p1 is handed with the registry and parent to the new
                // SaveableHolder, which is the result.
                SaveableHolder(registry, map, parent)
            }
            19 -> {
                val holder = target as SaveableHolder
                val keys = holder.keys
                val key = payload
                // The key stays in holder.keys until the returned DisposeAction tagged 10 runs.
                keys.add(key)
                DisposeAction(10, holder, key)
            }
            20 -> {
                val result = p1 as ResultData
                // A code of -1 equals Activity.RESULT_OK. Only then is the result passed to the
                // login fragment's client under the request code from
                // RequestCodes.toRequestCode(1); any other code finishes the activity instead.
                if (result.code == -1) {
                    (target as LoginFragment).loginClient.onActivityResult(
                        RequestCodes.toRequestCode(1),
                        result.code,
                        result.data
                    )
                } else {
                    (payload as FragmentActivity).finish()
                }
                Unit
            }
            21 -> {
                val scope = p1 as PlaceScope
                val list = payload as ArrayList<*>
                val placeAll = PlaceAllAction(list, 2)
                // placing is true only while the captured list is placed through PlaceAllAction
                // with mode 2, and is reset afterwards.
                scope.placing = true
                placeAll.invoke(scope)
                scope.placing = false
                (target as WritableState).value
                Unit
            }
            22 -> {
                val error = p1 as Throwable?
                if (error is WorkStopException) {
                    val reason = error.stopReason
                    (target as StoppableWork).stop(reason)
                }
                (payload as PendingFuture).cancel(false)
                Unit
            }
            23 -> {
                val ctx = target as Context
                val applicationContext = ctx.applicationContext
                val callbacks = payload as ConfigCallbacks
                // The callbacks are registered on the application context, not on ctx. The
                // DisposeAction tagged 11 keeps the original ctx; kind 24 mirrors this with tag
                // 12.
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeAction(11, ctx, callbacks)
            }
            24 -> {
                val ctx = target as Context
                val applicationContext = ctx.applicationContext
                val callbacks = payload as MemoryCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeAction(12, ctx, callbacks)
            }
            25 -> {
                val host = payload as TextInputHost
                // The session is built from the factory and a FrameAction tagged 18 over the host;
                // the new InputSession is the result.
                val action = FrameAction(host, 18)
                val factory = target as InputFactory
                InputSession(factory, action)
            }
            26 -> {
                val session = target as InputSession
                // Inside the session lock the session is marked disposed and every request is
                // walked. Entries whose weak reference is already cleared are skipped, and the
                // list is emptied at the end.
                synchronized(session.lock) {
                    session.disposed = true
                    val requests = session.requests
                    val content = requests.content
                    val count = requests.size
                    while (i < count) {
                        val entry = (content[i] as WeakEntry).get() as SessionEntry?
                        if (entry != null) {
                            val connection = entry.connection
                            if (connection != null) {
                                // The connection is set to null after closing, so the entry no
                                // longer holds a closed connection.
                                entry.close(connection)
                                entry.connection = null
                            }
                        }
                        i++
                    }
                    session.requests.clear()
                }
                // After the lock is released, the service's current value is cleared and its owner
                // released.
                val service = (payload as TextInputHost).inputService
                service.current.set(null)
                service.owner.release()
                Unit
            }
            27 -> {
                val clock = target as FrameClock
                val callback = payload as FrameCallbackEntry
                // The callback is removed from the clock's list while its lock is held.
                synchronized(clock.lock) {
                    clock.callbacks.remove(callback)
                }
                Unit
            }
            else -> {
                (target as ChoreographerClock).choreographer.removeFrameCallback(payload as FrameCallbackEntry)
                Unit
            }
        }
    }
}
