/*
 * Entry point in the fragment component whose single method injects TransferOtaFragment's fields;
 * HiltFragmentBaseD casts the generated component to it when the fragment attaches.
 */
package com.talteno.phone.ui.ota;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TransferOtaFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TransferOtaFragmentInjector {
  void injectTransferOtaFragment(TransferOtaFragment transferOtaFragment);
}
