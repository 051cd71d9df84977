/*
 * Dagger factory for CoroutineScope. Each get takes a dispatcher from its provider and passes it
 * to provideCoroutineScope on the stored AppModule, throwing if that returns null.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class ScopeFactory implements Factory<CoroutineScope> {
  /**
   * Unlike the NetworkModule-based factories, this one calls an AppModule instance, so that module
   * object must be supplied when the factory is created.
   */
  private final AppModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ScopeFactory(AppModule module, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideScope(module, dispatcherProvider.get());
  }

  public static ScopeFactory create(AppModule module, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ScopeFactory(module, dispatcherProvider);
  }

  public static CoroutineScope provideScope(AppModule instance,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope(dispatcher));
  }
}
