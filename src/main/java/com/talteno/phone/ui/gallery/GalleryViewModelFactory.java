/*
 * Produces GalleryViewModel instances for Dagger: each get() builds a fresh object with the
 * no-argument constructor and then fills its userApi field.
 */
package com.talteno.phone.ui.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import api.ActivityDependencies;

@DaggerGenerated
public final class GalleryViewModelFactory implements Factory<GalleryViewModel> {
  private final Provider<ActivityDependencies.UserApi> userApiProvider;

  public GalleryViewModelFactory(Provider<ActivityDependencies.UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public GalleryViewModel get() {
    GalleryViewModel instance = newInstance();
    // The provider is asked on every get(), so whether instances share one UserApi depends on how
    // that binding is scoped.
    GalleryViewModelMembersInjector.injectUserApi(instance, userApiProvider.get());
    return instance;
  }

  public static GalleryViewModelFactory create(
      Provider<ActivityDependencies.UserApi> userApiProvider) {
    return new GalleryViewModelFactory(userApiProvider);
  }

  public static GalleryViewModel newInstance() {
    return new GalleryViewModel();
  }
}
