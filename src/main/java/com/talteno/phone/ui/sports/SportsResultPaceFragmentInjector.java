package com.talteno.phone.ui.sports;

import codegen.OriginatingClass;
import components.SingletonComponentType;
import dagger.hilt.InstallIn;
import injection.GeneratedComponent;

@OriginatingClass(
    topLevelClass = SportsResultPaceFragment.class
)
@GeneratedComponent
@InstallIn(SingletonComponentType.class)
public interface SportsResultPaceFragmentInjector {
  /**
   * PaceResultFragmentBase casts its component to this interface and calls this method.
   */
  void injectPaceResultFragment(SportsResultPaceFragment fragment);
}
