/*
 * Installed in FragmentComponent so the fragment's component implements it;
 * DisplaySettingsFragmentBase casts to it and injects a DisplaySettingsFragment.
 */
package com.talteno.phone.ui.glass;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = DisplaySettingsFragment.class)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface DisplaySettingsFragmentInjector {
  void inject(DisplaySettingsFragment displaySettingsFragment);
}
