/*
 * Dagger factory with no dependencies for the unconfined CoroutineDispatcher from
 * DispatcherModule, with a null result throwing. create always returns the single shared factory,
 * held in a nested class that is initialized on first access.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class UnconfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideUnconfinedDispatcher();
  }

  public static UnconfinedDispatcherFactory create() {
    return UnconfinedDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideUnconfinedDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideUnconfinedDispatcher());
  }

  private static final class UnconfinedDispatcherFactoryHolder {
    private static final UnconfinedDispatcherFactory INSTANCE = new UnconfinedDispatcherFactory();
  }
}
