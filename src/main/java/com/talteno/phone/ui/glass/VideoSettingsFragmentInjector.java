/*
 * Installed in FragmentComponent so the fragment's component implements it;
 * VideoSettingsFragmentBase casts to it to inject the fragment.
 */
package com.talteno.phone.ui.glass;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = VideoSettingsFragment.class)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface VideoSettingsFragmentInjector {
  void inject(VideoSettingsFragment videoSettingsFragment);
}
