/*
 * Entry point installed in Hilt's FragmentComponent, so that component can inject the fields of a
 * PoiSearchFragment through inject.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PoiSearchFragment.class
)
@GeneratedEntryPoint
public interface PoiSearchFragmentComponent {
  void inject(PoiSearchFragment arg0);
}
