/*
 * Entry point installed in Hilt's ActivityComponent; SpecialSportsActivityBase casts the activity
 * component to this type and calls inject once per activity.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SpecialSportsActivity.class
)
@GeneratedEntryPoint
public interface SpecialSportsActivityComponent {
  void inject(SpecialSportsActivity arg0);
}
