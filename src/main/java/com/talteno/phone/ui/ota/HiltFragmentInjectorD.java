package com.talteno.phone.ui.ota;

import dagger.hilt.InstallIn;

import g6.c_2;

import p6.a_2;

/**
 * HiltFragmentBaseC casts its component to this type to inject ThirdOtaFragment.
 */
@InstallIn(c_2.class)
@a_2(topLevelClass = ThirdOtaFragment.class)
@r6.e_2
public interface HiltFragmentInjectorD {
  void injectThirdOtaFragment(ThirdOtaFragment thirdOtaFragment);
}
