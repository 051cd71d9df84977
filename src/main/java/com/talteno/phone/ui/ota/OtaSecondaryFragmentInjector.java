/*
 * Entry point installed in Hilt's FragmentComponent, so each fragment component implements it and
 * can fill SecondOtaFragment's injected fields.
 */
package com.talteno.phone.ui.ota;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * HiltFragmentBaseB casts its component to this type to inject SecondOtaFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SecondOtaFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface OtaSecondaryFragmentInjector {
  /**
   * Dagger implements this as member injection of the given fragment.
   */
  void injectSecondOtaFragment(SecondOtaFragment secondOtaFragment);
}
