/*
 * Entry point installed in Hilt's FragmentComponent, letting that component inject the fields of a
 * SportsWalkFragment through inject.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SportsWalkFragment.class
)
@GeneratedEntryPoint
public interface SportsWalkFragmentComponent {
  void inject(SportsWalkFragment arg0);
}
