/*
 * Entry point installed in Hilt's FragmentComponent, letting each fragment component fill
 * ThirdOtaFragment's injected fields.
 */
package com.talteno.phone.ui.ota;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * HiltFragmentBaseC casts its component to this type to inject ThirdOtaFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ThirdOtaFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface OtaTertiaryFragmentInjector {
  /**
   * Dagger implements this as member injection of the given fragment.
   */
  void injectThirdOtaFragment(ThirdOtaFragment thirdOtaFragment);
}
