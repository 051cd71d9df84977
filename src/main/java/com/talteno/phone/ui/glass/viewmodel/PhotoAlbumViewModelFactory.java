/*
 * Builds PhotoAlbumViewModel with its no-argument constructor, then sets its UserApi field through
 * PhotoAlbumViewModelMembersInjector.injectUserApi. The provider is asked again on every get, and
 * create returns a new factory each time.
 */
package com.talteno.phone.ui.glass.viewmodel;

import api.ActivityDependencies.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhotoAlbumViewModelFactory implements Factory<PhotoAlbumViewModel> {
  /**
   * Asked again on every get; whether the UserApi is shared depends on how its binding is scoped.
   */
  private final Provider<UserApi> userApiProvider;

  public PhotoAlbumViewModelFactory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public PhotoAlbumViewModel get() {
    // The instance has to exist before its field can be assigned.
    PhotoAlbumViewModel instance = newInstance();
    PhotoAlbumViewModelMembersInjector.injectUserApi(instance, userApiProvider.get());
    return instance;
  }

  public static PhotoAlbumViewModelFactory create(Provider<UserApi> userApiProvider) {
    return new PhotoAlbumViewModelFactory(userApiProvider);
  }

  /**
   * Runs only the constructor, so the UserApi field is left unset unless the caller injects it.
   */
  public static PhotoAlbumViewModel newInstance() {
    return new PhotoAlbumViewModel();
  }
}
