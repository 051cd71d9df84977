/*
 * Entry point Hilt installs in the activity component; HiltRoadBookDetailsActivity casts its
 * generated component to it to inject RoadBookDetailsActivity's members.
 */
package com.talteno.phone.ui.roadbook;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RoadBookDetailsActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RoadBookDetailsActivityComponent {
    void injectRoadBookDetailsActivity(RoadBookDetailsActivity roadBookDetailsActivity);
}
