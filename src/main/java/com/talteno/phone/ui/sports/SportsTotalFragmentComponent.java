/*
 * Entry point installed in Hilt's FragmentComponent, letting that component inject the fields of a
 * SportsTotalFragment through inject.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SportsTotalFragment.class
)
@GeneratedEntryPoint
public interface SportsTotalFragmentComponent {
  void inject(SportsTotalFragment arg0);
}
