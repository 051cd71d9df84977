/*
 * Sets the UserApi field on an existing GlassesSettingViewModel. The actual write is delegated to
 * CommonViewModel_MembersInjector, and the provider is asked again on every injectMembers call.
 */
package com.talteno.phone.ui.glass.viewmodel;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class GlassesSettingViewModelMembersInjector implements MembersInjector<GlassesSettingViewModel> {
  /**
   * Asked once per injectMembers call.
   */
  private final Provider<UserApi> userApiProvider;

  public GlassesSettingViewModelMembersInjector(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<GlassesSettingViewModel> create(Provider<UserApi> userApiProvider) {
    return new GlassesSettingViewModelMembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(GlassesSettingViewModel instance) {
    // Delegates to CommonViewModel_MembersInjector, which performs the field write.
    CommonViewModel_MembersInjector.injectUserApi(instance, userApiProvider.get());
  }
}
