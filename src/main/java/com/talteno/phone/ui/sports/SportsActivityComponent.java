/*
 * Installed in Hilt's ActivityComponent, so SportsActivityBase can cast that component to this
 * type and inject a SportsActivity's fields.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SportsActivity.class
)
@GeneratedEntryPoint
public interface SportsActivityComponent {
  void inject(SportsActivity arg0);
}
