/*
 * Suspend lambda that flips both the follow flag on an Interest and a Boolean held in a
 * MutableState, completing without suspending. create and invoke give each run a new instance
 * bound to the same interest and state.
 */
package unnamed;

import kotlin.ResultKt;
import com.renvevik.objects.Interest;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleFollowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MutableState followState;
  public final Interest interest;

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ToggleFollowCoroutine(this.interest, this.followState, continuation);
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object scope, Object continuation) {
    return ((ToggleFollowCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public ToggleFollowCoroutine(Interest interest, MutableState mutableState, Continuation continuation) {
    super(2, continuation);
    this.interest = interest;
    this.followState = mutableState;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    Interest interest = this.interest;
    // The two values are inverted independently, not copied from each other, so if they start out
    // of step they stay out of step. For example, follow true with state false becomes follow
    // false and state true.
    interest.setFollow(!interest.getFollow());
    MutableState mutableState = this.followState;
    // getValue must return a non-null Boolean, otherwise the cast or the unboxing throws.
    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
    return Unit.INSTANCE;
  }
}
