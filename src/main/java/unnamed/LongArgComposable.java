/*
 * Two-argument composable callback that renders ArticleComposables.Divider with the captured long.
 * The constructor does not store its changed argument, so invoke always passes
 * updateChangedFlags(1) and ignores the Integer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LongArgComposable implements Function2 {
  public final long value;

  public LongArgComposable(long value, int changed) {
    this.value = value;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    ArticleComposables.Divider(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
