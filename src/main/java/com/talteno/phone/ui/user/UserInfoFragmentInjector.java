package com.talteno.phone.ui.user;

import dagger.hilt.InstallIn;

import g6.c_2;

import p6.a_2;

@a_2(topLevelClass = UserInfoFragment.class)
@r6.e_2
@InstallIn(c_2.class)
public interface UserInfoFragmentInjector {
  /**
   * One inject method for UserInfoFragment. The fragment must be passed in already constructed.
   */
  void injectUserInfoFragment(UserInfoFragment fragment);
}
