package com.renvevik;

import androidx.annotation.CallSuper;

import com.github.curioustechizen.android.apppause.AbstractAppPauseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @HiltAndroidApp application. It owns the singleton component and fills the
 * application's injected fields in onCreate, before the subclass's own onCreate body runs.
 */
public abstract class Hilt_NewObradexApplication extends AbstractAppPauseApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  // The component is built lazily, on the first generatedComponent() call, with this application
  // as the context of ApplicationContextModule.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerNewObradexApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_NewObradexApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe only because NewObradexApplication is the one class that extends this base.
      ((NewObradexApplication_GeneratedInjector) generatedComponent()).injectNewObradexApplication(UnsafeCasts.<NewObradexApplication>unsafeCast(this));
    }
  }
}
