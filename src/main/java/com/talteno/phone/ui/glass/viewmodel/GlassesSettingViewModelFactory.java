/*
 * Builds GlassesSettingViewModel in two steps: it calls the constructor with an AppApi, then sets
 * the UserApi field through CommonViewModel_MembersInjector. Both providers are asked again on
 * every get, so any reuse of their values depends on how each binding is scoped. create returns a
 * new factory each time, with no sharing.
 */
package com.talteno.phone.ui.glass.viewmodel;

import api.ActivityDependencies.UserApi;
import api.AppApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GlassesSettingViewModelFactory implements Factory<GlassesSettingViewModel> {
  /**
   * Supplies the AppApi given to the constructor.
   */
  private final Provider<AppApi> repositoryProvider;

  /**
   * Supplies the UserApi that is set after construction.
   */
  private final Provider<UserApi> userApiProvider;

  public GlassesSettingViewModelFactory(Provider<AppApi> repositoryProvider,
      Provider<UserApi> userApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public GlassesSettingViewModel get() {
    // The constructor has to run first, because field injection needs an existing instance.
    GlassesSettingViewModel instance = newInstance(repositoryProvider.get());
    CommonViewModel_MembersInjector.injectUserApi(instance, userApiProvider.get());
    return instance;
  }

  public static GlassesSettingViewModelFactory create(Provider<AppApi> repositoryProvider,
      Provider<UserApi> userApiProvider) {
    return new GlassesSettingViewModelFactory(repositoryProvider, userApiProvider);
  }

  /**
   * Performs only the constructor step, so the UserApi field is left unset unless the caller
   * injects it.
   */
  public static GlassesSettingViewModel newInstance(AppApi repository) {
    return new GlassesSettingViewModel(repository);
  }
}
