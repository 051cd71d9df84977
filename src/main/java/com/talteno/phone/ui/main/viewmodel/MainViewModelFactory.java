/*
 * Builds a MainViewModel in two steps. get() pulls an AppApi, a UserApi and a RoadBookApi from
 * their providers and passes them to the constructor through newInstance. It then hands a second
 * UserApi to CommonViewModel_MembersInjector.injectUserApi on the finished object. create is the
 * static entry point that wraps the four providers, and newInstance lets the constructor be called
 * without providers.
 */
package com.talteno.phone.ui.main.viewmodel;

import api.ActivityDependencies.UserApi;
import api.AppApi;
import api.RoadBookApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<AppApi> repository;

  /**
   * Feeds the constructor's UserApi argument. The separate navigationHandler provider supplies the
   * UserApi given to injectUserApi, so the two objects need not be the same.
   */
  private final Provider<UserApi> navigation;

  private final Provider<RoadBookApi> session;

  private final Provider<UserApi> navigationHandler;

  public MainViewModelFactory(Provider<AppApi> repository, Provider<UserApi> navigation,
      Provider<RoadBookApi> session, Provider<UserApi> navigationHandler) {
    this.repository = repository;
    this.navigation = navigation;
    this.session = session;
    this.navigationHandler = navigationHandler;
  }

  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance(repository.get(), navigation.get(), session.get());
    CommonViewModel_MembersInjector.injectUserApi(instance, navigationHandler.get());
    return instance;
  }

  public static MainViewModelFactory create(Provider<AppApi> repository,
      Provider<UserApi> navigation, Provider<RoadBookApi> session,
      Provider<UserApi> navigationHandler) {
    return new MainViewModelFactory(repository, navigation, session, navigationHandler);
  }

  public static MainViewModel newInstance(AppApi repository, UserApi navigation,
      RoadBookApi session) {
    return new MainViewModel(repository, navigation, session);
  }
}
