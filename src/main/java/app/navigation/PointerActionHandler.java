/*
 * One PointerInputEventHandler class serves six gesture setups, chosen by variant. first and
 * second carry the two objects each setup needs and are cast to different types in each case, so
 * an instance must be built with the pair its variant expects or the cast throws
 * ClassCastException. Every case starts a pointer-handling routine on the given PointerScope with
 * the caller's continuation. It returns COROUTINE_SUSPENDED when that routine suspends, and Unit
 * otherwise.
 */
package app.navigation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.browser.DeviceProvider;
import channel.EventChannel;
import config.ViewConfigHolder;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineLauncher; import kotlinx.coroutines.BuildersKt;
import input.PointerInputNode;
import input.PointerScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import node.NodeUtils;
import androidx.compose.runtime.MutableState;
import scroll.ScrollBinder;
import scroll.ScrollCollector;
import scroll.ScrollDispatcher;
import scroll.ScrollTarget;
import selection.DragLambda;
import selection.SelectionCallback;
import selection.SelectionController;
import selection.SelectionDragLambda;
import selection.SelectionObserver;
import selection.SelectionState;
import text.GestureLambda;
import text.InputState;
import text.StateCallback;
import unnamed.MainActivityActionHandler;
import unnamed.OnChangeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerActionHandler implements PointerInputEventHandler {
    /**
     * Values 0 to 4 pick their own case; 5 and every other value, negatives included, run the
     * selection-drag default.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public PointerActionHandler(int i, Object first, Object second) {
        this.variant = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        switch (this.variant) {
            case 0:
                MutableState state = (MutableState) this.first;
                // Case 0 pairs a PressGestureLambda on the state with an OnChangeCallback built
                // from second and the same state, so both work on one MutableState.
                Object tapResult = ScrollBinder.bind(scope, new PressGestureLambda(state, null, 0), new OnChangeCallback(2, (MainActivityActionHandler) this.second, state), continuation, 3);
                // Any result other than the suspension marker is turned into Unit, so the caller
                // never gets the bound routine's own return value.
                if (tapResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    tapResult = Unit.INSTANCE;
                }
                return tapResult == CoroutineSingletons.COROUTINE_SUSPENDED ? tapResult : Unit.INSTANCE;
            case 1:
                EventChannel events = ((ScrollTarget) this.first).events;
                // Here scope itself must be a PointerInputNode. The ScrollCollector gets the
                // continuation's context and the target's event channel, which is read once when
                // the case starts.
                Object awaitResult = ((PointerInputNode) scope).awaitPointerEvents(new ScrollCollector(continuation.getContext(), (DeviceProvider) this.second, events, null), continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (awaitResult != suspended) {
                    awaitResult = Unit.INSTANCE;
                }
                return awaitResult == suspended ? awaitResult : Unit.INSTANCE;
            case 2:
                // Case 2 passes null in the slot that case 0 fills with a press lambda, together
                // with a StateCallback over first and the Function1 held in second.
                Object pressResult = ScrollBinder.bind(scope, null, new StateCallback((MutableState) this.first, (Function1) this.second, 1), continuation, 7);
                if (pressResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    pressResult = Unit.INSTANCE;
                }
                return pressResult == CoroutineSingletons.COROUTINE_SUSPENDED ? pressResult : Unit.INSTANCE;
            case 3:
                Object observer = this.second;
                Object scopeResult = CoroutineLauncher.runInScope(new GestureLambda(scope, (InputState) this.first, (SelectionObserver) observer, null), continuation);
                if (scopeResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    scopeResult = Unit.INSTANCE;
                }
                return scopeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? scopeResult : Unit.INSTANCE;
            case 4:
                // The view configuration is read from the layout node behind scope each time this
                // case runs, and it is wrapped in a new ViewConfigHolder for the DragLambda.
                ViewConfigHolder configHolder = new ViewConfigHolder(NodeUtils.requireLayoutNode((PointerInputNode) scope).viewConfig);
                Object inputState = this.second;
                Object dragResult = ScrollDispatcher.dispatch(scope, new DragLambda((SelectionController) this.first, configHolder, (InputState) inputState, null), continuation);
                if (dragResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    dragResult = Unit.INSTANCE;
                }
                return dragResult == CoroutineSingletons.COROUTINE_SUSPENDED ? dragResult : Unit.INSTANCE;
            default:
                // The default case has no label of its own, so a wrong variant value lands here.
                // It fails on the casts only if first and second are not a SelectionState and a
                // SelectionCallback.
                Object selectionResult = ScrollDispatcher.dispatch(scope, new SelectionDragLambda((SelectionState) this.first, (SelectionCallback) this.second, null), continuation);
                if (selectionResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    selectionResult = Unit.INSTANCE;
                }
                return selectionResult == CoroutineSingletons.COROUTINE_SUSPENDED ? selectionResult : Unit.INSTANCE;
        }
    }
}
