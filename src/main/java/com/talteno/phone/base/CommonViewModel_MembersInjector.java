package com.talteno.phone.base;

import dagger.internal.InjectedFieldSignature;

import injection.Injector;

import javax.inject.Provider;

import api.ActivityDependencies.UserApi;

@dagger.internal.e_2
public final class CommonViewModel_MembersInjector implements Injector<CommonViewModel> {
  private final Provider<UserApi> userApiProvider;

  public CommonViewModel_MembersInjector(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static Injector<CommonViewModel> create(Provider<UserApi> userApiProvider) {
    return new CommonViewModel_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(CommonViewModel instance) {
    injectUserApi(instance, userApiProvider.get());
  }

  @InjectedFieldSignature("com.talteno.phone.base.CommonViewModel.userApi")
  public static void injectUserApi(CommonViewModel instance, UserApi userApi) {
    instance.userApi = userApi;
  }
}
