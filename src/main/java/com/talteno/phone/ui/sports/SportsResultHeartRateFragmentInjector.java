/*
 * Entry point installed in FragmentComponent; HeartRateResultFragmentBase casts its fragment
 * component to this interface.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SportsResultHeartRateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SportsResultHeartRateFragmentInjector {
  /**
   * Performs members injection on the given fragment.
   */
  void injectHeartRateResultFragment(SportsResultHeartRateFragment fragment);
}
