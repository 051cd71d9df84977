package com.talteno.phone.ui.user;

import g6.a_2;

/**
 * UserLogoffActivityHiltBase casts its component to this type in order to inject.
 */
@dagger.hilt.e_2(a_2.class)
@r6.e_2
@p6.a_2(
    topLevelClass = UserLogoffActivity.class
)
public interface UserLogoffActivitySubcomponent {
  void inject(UserLogoffActivity activity);
}
