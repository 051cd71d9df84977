/*
 * Entry point on the Hilt activity component whose inject method UserLoginActivityHiltBase uses to
 * fill a UserLoginActivity.
 */
package com.talteno.phone.ui.user;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UserLoginActivity.class
)
public interface UserLoginActivitySubcomponent {
  void inject(UserLoginActivity activity);
}
