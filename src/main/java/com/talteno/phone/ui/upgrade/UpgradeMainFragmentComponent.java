package com.talteno.phone.ui.upgrade;

import dagger.hilt.e_2;

/**
 * UpgradeMainFragmentHiltBase casts its component to this type in order to inject.
 */
@e_2(g6.c_2.class)
@r6.e_2
@p6.a_2(
    topLevelClass = UpgradeMainFragment.class
)
public interface UpgradeMainFragmentComponent {
  void inject(UpgradeMainFragment fragment);
}
