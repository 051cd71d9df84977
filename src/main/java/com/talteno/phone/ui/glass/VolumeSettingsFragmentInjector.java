/*
 * Installed in FragmentComponent so the fragment's component implements it;
 * VolumeSettingsFragmentBase casts to it to inject the fragment.
 */
package com.talteno.phone.ui.glass;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = VolumeSettingsFragment.class)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface VolumeSettingsFragmentInjector {
  void inject(VolumeSettingsFragment volumeSettingsFragment);
}
