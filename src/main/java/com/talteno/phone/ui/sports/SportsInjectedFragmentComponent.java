package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;

/**
 * Hilt entry point used to inject SportsInjectedFragment fields.
 */
@InstallIn(g6.c_2.class)
@p6.a_2(topLevelClass = SportsInjectedFragment.class)
@r6.e_2
public interface SportsInjectedFragmentComponent {
    void injectSportsInjectedFragment(SportsInjectedFragment sportsInjectedFragment);
}
