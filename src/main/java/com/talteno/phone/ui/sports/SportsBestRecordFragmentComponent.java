/*
 * Installed in Hilt's FragmentComponent; SportsBestRecordFragmentBase casts the fragment component
 * to this type and calls inject once per fragment.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SportsBestRecordFragment.class
)
@GeneratedEntryPoint
public interface SportsBestRecordFragmentComponent {
  void inject(SportsBestRecordFragment arg0);
}
