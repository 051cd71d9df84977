/*
 * Builds GlassMainViewModel with no dependencies, making a new instance on every get or
 * newInstance call. create always hands back one shared factory held by a nested holder class.
 */
package com.talteno.phone.ui.glass.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GlassMainViewModelFactory implements Factory<GlassMainViewModel> {
  @Override
  public GlassMainViewModel get() {
    // There is no caching: each call constructs a new ViewModel.
    return newInstance();
  }

  public static GlassMainViewModelFactory create() {
    return InstanceHolder.instance();
  }

  public static GlassMainViewModel newInstance() {
    return new GlassMainViewModel();
  }

  /**
   * Class initialization runs once, on the first call to instance(), and fixes the single shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final GlassMainViewModelFactory INSTANCE = new GlassMainViewModelFactory();

    static GlassMainViewModelFactory instance() {
      return INSTANCE;
    }
  }
}
