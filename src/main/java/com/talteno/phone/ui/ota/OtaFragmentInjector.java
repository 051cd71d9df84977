package com.talteno.phone.ui.ota;

import dagger.hilt.InstallIn;

import g6.c_2;

import p6.a_2;

/**
 * HiltFragmentBaseA casts its component to this type to inject OtaFragment.
 */
@InstallIn(c_2.class)
@a_2(topLevelClass = OtaFragment.class)
@r6.e_2
public interface OtaFragmentInjector {
  void injectOtaFragment(OtaFragment otaFragment);
}
