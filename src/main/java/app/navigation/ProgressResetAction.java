/*
 * Action that snapshots the animatable's current value, clears flag, and launches a
 * SlideOffsetCoroutine in the stored scope. The coroutine receives the snapshot, the threshold,
 * the reset callback, the animatable itself and the position and finished states. The action
 * returns at once and leaves the rest to that coroutine.
 */
package app.navigation;

import androidx.compose.animation.core.Animatable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressResetAction implements Function0 {
    public final Animatable progress;
    public final MutableState flag;
    public final CoroutineScope scope;
    public final float threshold;
    public final Function1 onReset;
    public final MutableState position;
    public final MutableState finished;

    public ProgressResetAction(Animatable animatable, MutableState mutableState, CoroutineScope coroutineScope, float f, Function1 function1, MutableState mutableState2, MutableState mutableState3) {
        this.progress = animatable;
        this.flag = mutableState;
        this.scope = coroutineScope;
        this.threshold = f;
        this.onReset = function1;
        this.position = mutableState2;
        this.finished = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Read before the launch, so the coroutine starts from the value at the moment of the call
        // even if the animation moves afterwards.
        float floatValue = ((Number) this.progress.getValue()).floatValue();
        // flag is cleared synchronously, before the launched coroutine gets to run.
        this.flag.setValue(Boolean.FALSE);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SlideOffsetCoroutine(floatValue, this.threshold, this.onReset, this.progress, this.position, this.finished, null));
        return Unit.INSTANCE;
    }
}
