package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;

/**
 * Entry point for HiltSportsContentFragment, whose target type is HiltFragmentBase.
 */
@InstallIn(g6.c_2.class)
@p6.a_2(topLevelClass = HiltFragmentBase.class)
@r6.e_2
public interface SportsContentFragmentComponent {
    void injectSportsContentFragment(HiltFragmentBase hiltFragmentBase);
}
