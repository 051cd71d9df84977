/*
 * Installed in Hilt's FragmentComponent; SportsRecordPartListFragmentBase casts the fragment
 * component to this type and calls inject once for each fragment.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SportsRecordPartListFragment.class
)
@GeneratedEntryPoint
public interface SportsRecordPartListFragmentComponent {
  void inject(SportsRecordPartListFragment arg0);
}
