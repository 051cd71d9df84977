/*
 * Dagger factory for FeedbackSubmitViewModel, whose constructor takes a UserApi; get performs no
 * member-injection step afterwards. Each get fetches a value from the provider and returns a new
 * instance, while create and newInstance are static entry points for wrapping providers or
 * constructing directly.
 */
package com.talteno.phone.ui.user.viewmodle;

import api.ActivityDependencies.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedbackSubmitViewModel_Factory implements Factory<FeedbackSubmitViewModel> {
  private final Provider<UserApi> dependencyProvider;

  public FeedbackSubmitViewModel_Factory(Provider<UserApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static FeedbackSubmitViewModel_Factory create(Provider<UserApi> dependencyProvider) {
    return new FeedbackSubmitViewModel_Factory(dependencyProvider);
  }

  public static FeedbackSubmitViewModel newInstance(UserApi dependency) {
    return new FeedbackSubmitViewModel(dependency);
  }

  @Override
  public FeedbackSubmitViewModel get() {
    return newInstance(dependencyProvider.get());
  }
}
