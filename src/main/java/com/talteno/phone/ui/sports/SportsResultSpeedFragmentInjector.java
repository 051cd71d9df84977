package com.talteno.phone.ui.sports;

import codegen.OriginatingClass;
import components.SingletonComponentType;
import dagger.hilt.InstallIn;
import injection.GeneratedComponent;

@OriginatingClass(
    topLevelClass = SportsResultSpeedFragment.class
)
@GeneratedComponent
@InstallIn(SingletonComponentType.class)
public interface SportsResultSpeedFragmentInjector {
  /**
   * SpeedResultFragmentBase casts its component to this interface and calls this method.
   */
  void injectSpeedResultFragment(SportsResultSpeedFragment fragment);
}
