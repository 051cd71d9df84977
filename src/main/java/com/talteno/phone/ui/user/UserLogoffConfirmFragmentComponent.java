/*
 * Entry point on the Hilt fragment component that UserLogoffConfirmHiltBase casts to in order to
 * inject a UserLogoffConfirmFragment.
 */
package com.talteno.phone.ui.user;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = UserLogoffConfirmFragment.class
)
public interface UserLogoffConfirmFragmentComponent {
  void inject(UserLogoffConfirmFragment fragment);
}
