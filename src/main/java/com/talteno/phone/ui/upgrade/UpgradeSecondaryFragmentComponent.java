package com.talteno.phone.ui.upgrade;

import dagger.hilt.InstallIn;

/**
 * UpgradeSecondaryFragmentHiltBase casts its component to this type in order to inject.
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UpgradeSecondaryFragment.class
)
public interface UpgradeSecondaryFragmentComponent {
  void inject(UpgradeSecondaryFragment fragment);
}
