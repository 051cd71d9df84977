/*
 * Installed in ActivityComponent, so an activity component implements this method and can inject a
 * GlassesSettingsActivity's members.
 */
package com.talteno.phone.ui.glass;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = GlassesSettingsActivity.class)
@InstallIn(ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface GlassesSettingsActivityInjector {
  void inject(GlassesSettingsActivity glassesSettingsActivity);
}
