/*
 * Builds SportsViewModel in two steps: it constructs the view model with a RoadBookApi, then
 * passes it a UserApi through the shared CommonViewModel member injector. Both providers are read
 * on every get(), so each view model receives whatever instances their scopes supply. create()
 * wraps the two providers in a new factory each time.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.ActivityDependencies.UserApi;
import api.RoadBookApi;
import com.talteno.phone.base.CommonViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SportsViewModel_Factory implements Factory<SportsViewModel> {
  /**
   * Supplies the RoadBookApi passed to the constructor.
   */
  private final Provider<RoadBookApi> repositoryProvider;

  /**
   * Supplies the UserApi, which is injected after construction instead of being passed to the
   * constructor.
   */
  private final Provider<UserApi> helperProvider;

  public SportsViewModel_Factory(Provider<RoadBookApi> repositoryProvider,
      Provider<UserApi> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public SportsViewModel get() {
    // Construction must come first, because the UserApi is set on the finished object. The
    // constructor therefore runs before the UserApi is set and cannot rely on it.
    SportsViewModel instance = newInstance(repositoryProvider.get());
    CommonViewModel_MembersInjector.injectUserApi(instance, helperProvider.get());
    return instance;
  }

  public static SportsViewModel_Factory create(Provider<RoadBookApi> repositoryProvider,
      Provider<UserApi> helperProvider) {
    return new SportsViewModel_Factory(repositoryProvider, helperProvider);
  }

  /**
   * Only constructs the object. Code that calls newInstance directly skips the UserApi injection
   * that get() performs.
   */
  public static SportsViewModel newInstance(RoadBookApi roadBookApi) {
    return new SportsViewModel(roadBookApi);
  }
}
