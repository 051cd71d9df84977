package com.talteno.phone.ui.upgrade;

import dagger.hilt.e_2;

/**
 * UpgradeSecondaryFragmentHiltBase casts its component to this type in order to inject.
 */
@e_2(g6.c_2.class)
@r6.e_2
@p6.a_2(
    topLevelClass = UpgradeSecondaryFragment.class
)
public interface UpgradeSecondaryFragmentComponent {
  void inject(UpgradeSecondaryFragment fragment);
}
