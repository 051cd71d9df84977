/*
 * Entry point on the Hilt activity component whose inject method UserLogoffActivityHiltBase uses
 * to fill a UserLogoffActivity.
 */
package com.talteno.phone.ui.user;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UserLogoffActivity.class
)
public interface UserLogoffActivitySubcomponent {
  void inject(UserLogoffActivity activity);
}
