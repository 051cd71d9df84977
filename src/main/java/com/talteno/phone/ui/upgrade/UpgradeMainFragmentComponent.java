/*
 * Entry point on the Hilt fragment component that UpgradeMainFragmentHiltBase uses to inject an
 * UpgradeMainFragment.
 */
package com.talteno.phone.ui.upgrade;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UpgradeMainFragment.class
)
public interface UpgradeMainFragmentComponent {
  void inject(UpgradeMainFragment fragment);
}
