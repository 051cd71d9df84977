/*
 * Entry point installed in Hilt's FragmentComponent, letting that component inject the fields of a
 * SportsTodayFragment through inject.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SportsTodayFragment.class
)
@GeneratedEntryPoint
public interface SportsTodayFragmentComponent {
  void inject(SportsTodayFragment arg0);
}
