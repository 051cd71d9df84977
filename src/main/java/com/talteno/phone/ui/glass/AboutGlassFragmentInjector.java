/*
 * Installed in FragmentComponent so the fragment's component implements it; AboutGlassFragmentBase
 * casts to it to inject an AboutGlassFragment.
 */
package com.talteno.phone.ui.glass;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AboutGlassFragment.class)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AboutGlassFragmentInjector {
  void inject(AboutGlassFragment aboutGlassFragment);
}
