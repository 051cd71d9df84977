/*
 * Dagger factory with no dependencies for Moshi, built by NetworkModule, throwing if it returns
 * null. create always returns one shared factory instance, created on first use through the holder
 * class.
 */
package com.talteno.phone.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static MoshiFactory create() {
    return MoshiFactoryHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMoshi());
  }

  private static final class MoshiFactoryHolder {
    private static final MoshiFactory INSTANCE = new MoshiFactory();
  }
}
