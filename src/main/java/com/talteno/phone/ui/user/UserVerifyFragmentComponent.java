package com.talteno.phone.ui.user;

import g6.c_2;

import p6.a_2;

/**
 * UserVerifyFragment is injected through this type after its component is cast.
 */
@dagger.hilt.e_2(c_2.class)
@r6.e_2
@a_2(
    topLevelClass = UserVerifyFragment.class
)
public interface UserVerifyFragmentComponent {
  void inject(UserVerifyFragment fragment);
}
