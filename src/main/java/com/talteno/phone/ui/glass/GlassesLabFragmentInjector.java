/*
 * Installed in FragmentComponent, so a fragment component implements this method and can inject a
 * GlassesLabFragment's members when called.
 */
package com.talteno.phone.ui.glass;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = GlassesLabFragment.class)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface GlassesLabFragmentInjector {
  void inject(GlassesLabFragment glassesLabFragment);
}
