package com.talteno.phone.ui.user;

import g6.c_2;

import p6.a_2;

/**
 * UserLogoffConfirmHiltBase casts its component to this type in order to inject.
 */
@dagger.hilt.e_2(c_2.class)
@r6.e_2
@a_2(
    topLevelClass = UserLogoffConfirmFragment.class
)
public interface UserLogoffConfirmFragmentComponent {
  void inject(UserLogoffConfirmFragment fragment);
}
