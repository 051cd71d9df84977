/*
 * Dagger factory for FeedbackViewModel, which receives its UserApi through the constructor, so get
 * needs no separate member injection. create wraps the provider; each get call takes a value from
 * it and returns a newly built instance through newInstance.
 */
package com.talteno.phone.ui.user.viewmodle;

import api.ActivityDependencies.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<UserApi> dependencyProvider;

  public FeedbackViewModel_Factory(Provider<UserApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static FeedbackViewModel_Factory create(Provider<UserApi> dependencyProvider) {
    return new FeedbackViewModel_Factory(dependencyProvider);
  }

  public static FeedbackViewModel newInstance(UserApi dependency) {
    return new FeedbackViewModel(dependency);
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(dependencyProvider.get());
  }
}
