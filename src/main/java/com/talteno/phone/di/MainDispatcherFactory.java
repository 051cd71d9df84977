/*
 * Dagger factory with no dependencies for the main CoroutineDispatcher from DispatcherModule,
 * failing on null. create always returns one shared factory, built on first use through its nested
 * holder class.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class MainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static MainDispatcherFactory create() {
    return MainDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideMainDispatcher());
  }

  private static final class MainDispatcherFactoryHolder {
    private static final MainDispatcherFactory INSTANCE = new MainDispatcherFactory();
  }
}
