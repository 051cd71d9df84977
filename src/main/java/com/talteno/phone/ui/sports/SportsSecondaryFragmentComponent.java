/*
 * Installed in the fragment component; injectSportsSecondaryFragment fills the injected members of
 * the SportsSecondaryFragment passed in.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SportsSecondaryFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SportsSecondaryFragmentComponent {
    void injectSportsSecondaryFragment(SportsSecondaryFragment sportsSecondaryFragment);
}
