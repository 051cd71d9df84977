package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;

/**
 * Hilt entry point used to inject SportsHomeActivity fields.
 */
@InstallIn(g6.a_2.class)
@p6.a_2(topLevelClass = SportsHomeActivity.class)
@r6.e_2
public interface SportsHomeActivityComponent {
    void injectSportsHomeActivity(SportsHomeActivity sportsHomeActivity);
}
