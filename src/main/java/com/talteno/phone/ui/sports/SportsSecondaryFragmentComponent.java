package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;

/**
 * Hilt entry point used to inject SportsSecondaryFragment fields.
 */
@InstallIn(g6.c_2.class)
@p6.a_2(topLevelClass = SportsSecondaryFragment.class)
@r6.e_2
public interface SportsSecondaryFragmentComponent {
    void injectSportsSecondaryFragment(SportsSecondaryFragment sportsSecondaryFragment);
}
