/*
 * Zero-argument callback that launches a coroutine in the captured scope with an empty context and
 * default start, then returns at once without waiting for it. Mode 0 launches SetLoadingCoroutine
 * with first as a State and second as a HostActivity. Any other mode launches LoadPageCoroutine
 * with first as a Context and second as a String.
 */
package unnamed;

import android.content.Context;

import com.renvevik.activities.HostActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
  public final int mode;
  public final CoroutineScope scope;
  public final Object first;
  public final Object second;

  public LaunchAction(CoroutineScope scope, Object first, Object second, int mode) {
    this.mode = mode;
    this.scope = scope;
    this.first = first;
    this.second = second;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetLoadingCoroutine((State) this.first, (HostActivity) this.second, null));
        return Unit.INSTANCE;
      default:
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPageCoroutine((Context) this.first, (String) this.second, null));
        return Unit.INSTANCE;
    }
  }
}
