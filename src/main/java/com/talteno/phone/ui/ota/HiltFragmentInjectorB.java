package com.talteno.phone.ui.ota;

import dagger.hilt.InstallIn;

import g6.c_2;

import p6.a_2;

/**
 * HiltFragmentBaseB casts its component to this type to inject SecondOtaFragment.
 */
@InstallIn(c_2.class)
@a_2(topLevelClass = SecondOtaFragment.class)
@r6.e_2
public interface HiltFragmentInjectorB {
  void injectSecondOtaFragment(SecondOtaFragment secondOtaFragment);
}
