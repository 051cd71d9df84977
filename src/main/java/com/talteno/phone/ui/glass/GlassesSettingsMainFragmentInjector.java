package com.talteno.phone.ui.glass;

import dagger.hilt.InstallIn;

import g6.c_2;

import p6.a_2;

/**
 * Entry point for GlassesSettingsMainFragment. GlassesSettingsMainFragmentBase casts the component
 * to this type.
 */
@a_2(topLevelClass = GlassesSettingsMainFragment.class)
@InstallIn(c_2.class)
@r6.e_2
public interface GlassesSettingsMainFragmentInjector {
  void inject(GlassesSettingsMainFragment glassesSettingsMainFragment);
}
