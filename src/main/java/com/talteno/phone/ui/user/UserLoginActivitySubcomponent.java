package com.talteno.phone.ui.user;

import g6.a_2;

/**
 * UserLoginActivityHiltBase casts its component to this type in order to inject.
 */
@dagger.hilt.e_2(a_2.class)
@r6.e_2
@p6.a_2(
    topLevelClass = UserLoginActivity.class
)
public interface UserLoginActivitySubcomponent {
  void inject(UserLoginActivity activity);
}
