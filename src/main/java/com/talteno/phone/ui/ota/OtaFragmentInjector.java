/*
 * Entry point in the fragment component whose one method injects OtaFragment's fields;
 * HiltFragmentBaseA casts the generated component to it on attach.
 */
package com.talteno.phone.ui.ota;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OtaFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface OtaFragmentInjector {
  void injectOtaFragment(OtaFragment otaFragment);
}
