/*
 * Pointer-input handler that maps horizontal drag positions to a step value. It wraps size, steps
 * and the change callback in a SliderFractionCallback and gives that to
 * DragGestureDetector.handleDrag for the pointer scope.
 */
package app.navigation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.scroll.DragGestureDetector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pointer.PointerScope;

public final class DragSeekHandler implements PointerInputEventHandler {
    public final long size;
    public final Function1 onValueChange;
    public final long steps;

    public DragSeekHandler(long size, Function1 onValueChange, long steps) {
        this.size = size;
        this.onValueChange = onValueChange;
        this.steps = steps;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        Function1 onValueChange = this.onValueChange;
        long steps = this.steps;
        long size = this.size;
        Object result = DragGestureDetector.handleDrag(scope, null, new SliderFractionCallback(size, onValueChange, steps), continuation, 7);
        // A suspended result from the drag detector is passed back as is so the coroutine can
        // resume; otherwise Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
