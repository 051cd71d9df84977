/*
 * Entry point Hilt adds to the fragment component, through which a SportsFragment instance gets
 * its members injected.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SportsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SportsFragmentComponent {
    void injectSportsFragment(SportsFragment sportsFragment);
}
