/*
 * Installed in FragmentComponent so the fragment's component implements it;
 * GlassesSettingsMainFragmentBase casts to it to inject the fragment.
 */
package com.talteno.phone.ui.glass;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = GlassesSettingsMainFragment.class)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface GlassesSettingsMainFragmentInjector {
  void inject(GlassesSettingsMainFragment glassesSettingsMainFragment);
}
