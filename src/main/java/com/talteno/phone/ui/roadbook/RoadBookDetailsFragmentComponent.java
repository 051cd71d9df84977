/*
 * Fragment-component entry point; HiltRoadBookDetailsFragment casts its generated component to
 * this type and calls the method on itself to fill its members.
 */
package com.talteno.phone.ui.roadbook;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RoadBookDetailsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RoadBookDetailsFragmentComponent {
    void injectRoadBookDetailsFragment(RoadBookDetailsFragment roadBookDetailsFragment);
}
