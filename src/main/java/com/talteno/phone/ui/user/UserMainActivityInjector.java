package com.talteno.phone.ui.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point through which Hilt injects the activity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = UserMainActivity.class
)
public interface UserMainActivityInjector {
  /**
   * HiltUserMainActivity calls this at most once, passing itself cast to UserMainActivity.
   */
  void injectUserMainActivity(UserMainActivity activity);
}
