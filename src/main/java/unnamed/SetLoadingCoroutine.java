/*
 * Suspend lambda that, when run, replaces the captured state's value with a Pair of the captured
 * HostActivity and false, then finishes without suspending. invoke builds a fresh copy through
 * create, so each run gets its own instance and continuation.
 */
package unnamed;

import kotlin.ResultKt;
import com.renvevik.activities.HostActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final HostActivity activity;
  public final State loadingState;

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new SetLoadingCoroutine(this.loadingState, this.activity, continuation);
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object scope, Object continuation) {
    return ((SetLoadingCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public SetLoadingCoroutine(State loadingState, HostActivity hostActivity, Continuation continuation) {
    super(2, continuation);
    this.loadingState = loadingState;
    this.activity = hostActivity;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // throwOnFailure rethrows if the coroutine was resumed with a failure, so the state is written
    // only on a normal start.
    ResultKt.throwOnFailure(result);
    State state = this.loadingState;
    HostActivity hostActivity = this.activity;
    ((MutableState) state).setValue(new Pair(hostActivity, Boolean.FALSE));
    return Unit.INSTANCE;
  }
}
