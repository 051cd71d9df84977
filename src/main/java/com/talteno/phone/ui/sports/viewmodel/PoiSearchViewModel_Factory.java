/*
 * Builds PoiSearchViewModel objects for the dependency graph. The view model takes no constructor
 * arguments, so the factory holds no state and create() hands out one shared instance.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class PoiSearchViewModel_Factory implements Factory<PoiSearchViewModel> {
  @Override
  public PoiSearchViewModel get() {
    return newInstance();
  }

  public static PoiSearchViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  /**
   * Constructs a new view model on every call and never caches one. Any sharing of instances must
   * happen outside this factory.
   */
  public static PoiSearchViewModel newInstance() {
    return new PoiSearchViewModel();
  }

  private static final class InstanceHolder {
    private static final PoiSearchViewModel_Factory INSTANCE = new PoiSearchViewModel_Factory();

    static PoiSearchViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
