/*
 * Sets GalleryViewModel's userApi field after construction. The factory calls the static
 * injectUserApi directly, while injectMembers serves callers that hold a MembersInjector.
 */
package com.talteno.phone.ui.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import api.ActivityDependencies;

@DaggerGenerated
public final class GalleryViewModelMembersInjector implements MembersInjector<GalleryViewModel> {
  private final Provider<ActivityDependencies.UserApi> userApiProvider;

  public GalleryViewModelMembersInjector(Provider<ActivityDependencies.UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<GalleryViewModel> create(
      Provider<ActivityDependencies.UserApi> userApiProvider) {
    return new GalleryViewModelMembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(GalleryViewModel instance) {
    // Fetches a UserApi from the provider on each call.
    injectUserApi(instance, userApiProvider.get());
  }

  @InjectedFieldSignature("com.talteno.phone.ui.gallery.GalleryViewModel.userApi")
  public static void injectUserApi(GalleryViewModel instance, ActivityDependencies.UserApi userApi) {
    // Writes the field directly, so userApi must stay visible to this package; the annotation
    // names that field for Dagger.
    instance.userApi = userApi;
  }
}
