/*
 * Injection entry point installed in the fragment component; calling injectUserInfoFragment fills
 * the injected members of a UserInfoFragment from that component.
 */
package com.talteno.phone.ui.user;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = UserInfoFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserInfoFragmentInjector {
  void injectUserInfoFragment(UserInfoFragment fragment);
}
