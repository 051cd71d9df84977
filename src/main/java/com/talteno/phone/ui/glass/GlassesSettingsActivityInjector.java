package com.talteno.phone.ui.glass;

import dagger.hilt.InstallIn;

import g6.a_2;

/**
 * Entry point for GlassesSettingsActivity. Its base class casts the component to this type.
 */
@p6.a_2(topLevelClass = GlassesSettingsActivity.class)
@InstallIn(a_2.class)
@r6.e_2
public interface GlassesSettingsActivityInjector {
  void inject(GlassesSettingsActivity glassesSettingsActivity);
}
