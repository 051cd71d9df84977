/*
 * Supplies the SportsRideViewModel key string as a Dagger factory by delegating to the key module
 * and rejecting a null result, and one shared instance serves every create() call.
 */
package com.talteno.phone.ui.sports.viewmodel;

@dagger.internal.DaggerGenerated
public final class SportsRideViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SportsRideViewModelKeyProvider create() {
    return SingletonHolder.getInstance();
  }

  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SportsRideViewModelModule.SportsRideViewModelKeyModule.sportsRideViewModelKey());
  }

  /**
   * The holder class is initialized on the first getInstance call, so the instance is built lazily
   * and only once.
   */
  private static final class SingletonHolder {
    private static final SportsRideViewModelKeyProvider instance = new SportsRideViewModelKeyProvider();

    static SportsRideViewModelKeyProvider getInstance() {
      return instance;
    }
  }
}
