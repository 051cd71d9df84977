/*
 * Installed in FragmentComponent, so a fragment component implements this method and can fill a
 * ForwardNotificationSettingsFragment's injected members when called with it.
 */
package com.talteno.phone.ui.glass;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ForwardNotificationSettingsFragment.class)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ForwardNotificationSettingsFragmentInjector {
  void inject(ForwardNotificationSettingsFragment forwardNotificationSettingsFragment);
}
