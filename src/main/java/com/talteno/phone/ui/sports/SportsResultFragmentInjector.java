package com.talteno.phone.ui.sports;

import codegen.OriginatingClass;
import components.SingletonComponentType;
import dagger.hilt.InstallIn;
import injection.GeneratedComponent;

@OriginatingClass(
    topLevelClass = SportsResultFragment.class
)
@GeneratedComponent
@InstallIn(SingletonComponentType.class)
public interface SportsResultFragmentInjector {
  /**
   * Installed in SingletonComponentType; the component implementing it injects
   * SportsResultFragment.
   */
  void injectSportsResultFragment(SportsResultFragment fragment);
}
