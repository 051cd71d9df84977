/*
 * Supplies a view model key string as a Dagger factory by delegating to a key module method and
 * rejecting a null result, and one shared instance serves every create() call.
 */
package com.talteno.phone.ui.sports.viewmodel;

@dagger.internal.DaggerGenerated
public final class SportsResultViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SportsResultViewModelKeyProvider create() {
    return SingletonHolder.getInstance();
  }

  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SportsResultViewModel_HiltModules.KeyModule.providesKey());
  }

  /**
   * The holder class is initialized on the first getInstance call, so the instance is built lazily
   * and only once.
   */
  private static final class SingletonHolder {
    private static final SportsResultViewModelKeyProvider instance = new SportsResultViewModelKeyProvider();

    static SportsResultViewModelKeyProvider getInstance() {
      return instance;
    }
  }
}
