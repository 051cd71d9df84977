/*
 * Entry point in the activity component; InjectableActivity casts the generated component to this
 * type to inject a LauncherActivity's fields.
 */
package com.talteno.phone.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = LauncherActivity.class
        )
@GeneratedEntryPoint
public interface LauncherActivityComponent {
  void injectActivity(LauncherActivity activity);
}
