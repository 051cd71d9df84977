/*
 * Dagger factory with no dependencies for the IO CoroutineDispatcher from DispatcherModule,
 * throwing on a null result. create always hands back one shared instance that the holder class
 * initializes on first access.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static IoDispatcherFactory create() {
    return IoDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideIoDispatcher());
  }

  private static final class IoDispatcherFactoryHolder {
    private static final IoDispatcherFactory INSTANCE = new IoDispatcherFactory();
  }
}
