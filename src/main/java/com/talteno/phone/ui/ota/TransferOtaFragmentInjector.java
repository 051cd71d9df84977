package com.talteno.phone.ui.ota;

import dagger.hilt.InstallIn;

import g6.c_2;

import p6.a_2;

/**
 * HiltFragmentBaseD casts its component to this type to inject TransferOtaFragment.
 */
@InstallIn(c_2.class)
@a_2(topLevelClass = TransferOtaFragment.class)
@r6.e_2
public interface TransferOtaFragmentInjector {
  void injectTransferOtaFragment(TransferOtaFragment transferOtaFragment);
}
