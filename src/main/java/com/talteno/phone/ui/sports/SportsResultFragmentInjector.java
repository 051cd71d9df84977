/*
 * Hilt entry point, installed in FragmentComponent, through which a fragment component injects a
 * SportsResultFragment.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SportsResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SportsResultFragmentInjector {
  /**
   * Performs members injection on the given fragment.
   */
  void injectSportsResultFragment(SportsResultFragment fragment);
}
