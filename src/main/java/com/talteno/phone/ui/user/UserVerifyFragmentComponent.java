/*
 * Entry point on the Hilt fragment component whose inject method fills the injected members of a
 * UserVerifyFragment.
 */
package com.talteno.phone.ui.user;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = UserVerifyFragment.class
)
public interface UserVerifyFragmentComponent {
  void inject(UserVerifyFragment fragment);
}
