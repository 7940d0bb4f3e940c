/*
 * One-argument callback with two unrelated behaviours chosen by mode. Mode 0 takes a measured
 * IntSize, converts it with the Density in first and stores the result as an Offset in the
 * MutableState in second. Any other mode registers a lifecycle observer on a back stack entry and
 * returns a DisposableCleanup for it.
 */
package unnamed;

import app.animation.DisposableCleanup;

import androidx.compose.ui.geometry.OffsetKt;

import holders.ViewModelHolder;
import androidx.navigation.NavBackStackEntry;
import observers.ObserverHolder;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetStateLambda implements Function1 {
  public final int mode;
  public final Object first;
  public final boolean flag;
  public final Object second;

  public OffsetStateLambda(int mode, Object first, Object second, boolean flag) {
    this.mode = mode;
    this.first = first;
    this.flag = flag;
    this.second = second;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object value) {
    switch (this.mode) {
      case 0:
        IntSize measurement = (IntSize) value;
        long packedSize = measurement.packedSize;
        int width = (int) (packedSize >> 32);
        Density density = (Density) this.first;
        // flag affects only the second coordinate. The 20 is subtracted after toPixels, so a true
        // flag lowers the stored y value by 20 while x is unchanged.
        long offset = OffsetKt.Offset(density.toPixels(width), density.toPixels((int) (4294967295L & packedSize)) - (this.flag ? 20 : 0));
        float titleOffset = ArticleComposables.titleOffset;
        ((MutableState) this.second).setValue(new Offset(offset));
        return Unit.INSTANCE;
      default:
        // The scope argument is cast but not otherwise used. first must be a NavBackStackEntry and second a
        // ViewModelHolder.
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) value;
        NavBackStackEntry entry = (NavBackStackEntry) this.first;
        ViewModelHolder viewModelHolder = (ViewModelHolder) this.second;
        ObserverHolder observerHolder = new ObserverHolder(this.flag, viewModelHolder, entry);
        ((androidx.lifecycle.LifecycleRegistry) entry.getLifecycle()).addObserver(observerHolder);
        return new DisposableCleanup(16, entry, observerHolder);
    }
  }
}
