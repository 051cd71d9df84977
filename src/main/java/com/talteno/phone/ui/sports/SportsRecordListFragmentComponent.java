/*
 * Installed in Hilt's FragmentComponent; SportsRecordListFragmentBase casts the fragment component
 * to this type and calls inject once per fragment.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SportsRecordListFragment.class
)
@GeneratedEntryPoint
public interface SportsRecordListFragmentComponent {
  void inject(SportsRecordListFragment arg0);
}
