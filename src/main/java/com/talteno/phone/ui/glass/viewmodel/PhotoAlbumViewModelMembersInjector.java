/*
 * Sets the UserApi field on an existing PhotoAlbumViewModel. injectMembers asks the provider for a
 * value on every call, and the static injectUserApi does the plain field write, which
 * PhotoAlbumViewModelFactory reuses.
 */
package com.talteno.phone.ui.glass.viewmodel;

import api.ActivityDependencies.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class PhotoAlbumViewModelMembersInjector implements MembersInjector<PhotoAlbumViewModel> {
  /**
   * Asked again on every injectMembers call.
   */
  private final Provider<UserApi> userApiProvider;

  public PhotoAlbumViewModelMembersInjector(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<PhotoAlbumViewModel> create(Provider<UserApi> userApiProvider) {
    return new PhotoAlbumViewModelMembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(PhotoAlbumViewModel instance) {
    injectUserApi(instance, userApiProvider.get());
  }

  /**
   * The annotation names the field being written; the assignment needs that field to be visible
   * from this package.
   */
  @InjectedFieldSignature("com.talteno.phone.ui.glass.viewmodel.PhotoAlbumViewModel.userApi")
  public static void injectUserApi(PhotoAlbumViewModel instance, UserApi userApi) {
    // Overwrites any value the field already holds, with no null check on userApi.
    instance.userApi = userApi;
  }
}
