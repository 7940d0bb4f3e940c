/*
 * Pointer-input handler that installs drag scrolling only while the scroll state holds a non-zero
 * value. It builds four callbacks that share one coroutine scope and one Animatable. It hands
 * them, with the pointer scope, to DragScrollGestures.handleDragScroll and reports whether that
 * call suspended. The ActionCallback is the only one of the four given the target, the threshold,
 * the fling callback and the visible and offset states.
 */
package app.navigation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.animation.core.Animatable;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.scroll.DragScrollGestures;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pointer.PointerScope;
import androidx.compose.runtime.MutableState;
import unnamed.DragEndHandler;
import unnamed.OnChangeCallback;

public final class DragScrollHandler implements PointerInputEventHandler {
    public final MutableState scrollState;
    public final CoroutineScope coroutineScope;
    public final Animatable lazyState;
    public final MutableState target;
    public final float threshold;
    public final Function1 onFling;
    public final MutableState visibleState;
    public final MutableState offsetState;

    public DragScrollHandler(MutableState scrollState, CoroutineScope coroutineScope, Animatable lazyState, MutableState target, float threshold, Function1 onFling, MutableState visibleState, MutableState offsetState) {
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
        this.lazyState = lazyState;
        this.target = target;
        this.threshold = threshold;
        this.onFling = onFling;
        this.visibleState = visibleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        // This is an exact float comparison: 0.0f and -0.0f both return Unit at once with no
        // gesture handling, while any other value, however small, proceeds.
        if (((Number) this.scrollState.getValue()).floatValue() == 0.0f) {
            return Unit.INSTANCE;
        }
        CoroutineScope coroutineScope = this.coroutineScope;
        Animatable animatable = this.lazyState;
        OnChangeCallback onChangeCallback = new OnChangeCallback(4, coroutineScope, animatable);
        MutableState offsetState = this.offsetState;
        Object result = DragScrollGestures.handleDragScroll(scope, onChangeCallback, new ActionCallback(animatable, this.target, coroutineScope, this.threshold, this.onFling, this.visibleState, offsetState), new DragEndHandler(14, coroutineScope, animatable), new LambdaDispatcher(4, animatable, coroutineScope), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller's coroutine suspends and
        // resumes later; any finished result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
