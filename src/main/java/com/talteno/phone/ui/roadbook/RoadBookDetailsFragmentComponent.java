package com.talteno.phone.ui.roadbook;

import dagger.hilt.InstallIn;

import g6.c_2;

/**
 * Hilt entry point the fragment base uses to inject RoadBookDetailsFragment.
 */
@InstallIn(c_2.class)
@p6.a_2(topLevelClass = RoadBookDetailsFragment.class)
@r6.e_2
public interface RoadBookDetailsFragmentComponent {
    void injectRoadBookDetailsFragment(RoadBookDetailsFragment roadBookDetailsFragment);
}
