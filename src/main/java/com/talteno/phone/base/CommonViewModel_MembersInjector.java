/*
 * Sets the userApi field of a CommonViewModel from a UserApi provider. The constructor or create
 * stores the provider, and injectMembers takes one UserApi from it on each call. It passes that
 * UserApi to the static injectUserApi, which does the plain field write.
 */
package com.talteno.phone.base;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import api.ActivityDependencies.UserApi;

@dagger.internal.DaggerGenerated
public final class CommonViewModel_MembersInjector implements MembersInjector<CommonViewModel> {
  private final Provider<UserApi> userApiProvider;

  public CommonViewModel_MembersInjector(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<CommonViewModel> create(Provider<UserApi> userApiProvider) {
    return new CommonViewModel_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(CommonViewModel instance) {
    // get() runs once per injection, so whether view models share one UserApi depends on how the
    // provider is bound.
    injectUserApi(instance, userApiProvider.get());
  }

  @InjectedFieldSignature("com.talteno.phone.base.CommonViewModel.userApi")
  public static void injectUserApi(CommonViewModel instance, UserApi userApi) {
    instance.userApi = userApi;
  }
}
