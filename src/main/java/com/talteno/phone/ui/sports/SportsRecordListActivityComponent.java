/*
 * Installed in Hilt's ActivityComponent; SportsRecordListActivityBase casts the activity component
 * to this type and calls inject once per activity.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SportsRecordListActivity.class
)
@GeneratedEntryPoint
public interface SportsRecordListActivityComponent {
  void inject(SportsRecordListActivity arg0);
}
