package com.talteno.phone.ui.glass;

import dagger.hilt.InstallIn;

import g6.c_2;

import p6.a_2;

/**
 * Entry point for ForwardNotificationSettingsFragment. Its base class casts the component to this
 * type.
 */
@a_2(topLevelClass = ForwardNotificationSettingsFragment.class)
@InstallIn(c_2.class)
@r6.e_2
public interface ForwardNotificationSettingsFragmentInjector {
  void inject(ForwardNotificationSettingsFragment forwardNotificationSettingsFragment);
}
