package com.talteno.phone.ui.roadbook;

import dagger.hilt.InstallIn;

/**
 * Hilt entry point the activity base uses to inject RoadBookDetailsActivity.
 */
@InstallIn(g6.a_2.class)
@p6.a_2(topLevelClass = RoadBookDetailsActivity.class)
@r6.e_2
public interface RoadBookDetailsActivityComponent {
    void injectRoadBookDetailsActivity(RoadBookDetailsActivity roadBookDetailsActivity);
}
