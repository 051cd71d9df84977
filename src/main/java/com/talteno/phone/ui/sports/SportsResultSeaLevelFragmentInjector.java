package com.talteno.phone.ui.sports;

import codegen.OriginatingClass;
import components.SingletonComponentType;
import dagger.hilt.InstallIn;
import injection.GeneratedComponent;

@OriginatingClass(
    topLevelClass = SportsResultSeaLevelFragment.class
)
@GeneratedComponent
@InstallIn(SingletonComponentType.class)
public interface SportsResultSeaLevelFragmentInjector {
  /**
   * SeaLevelResultFragmentBase casts its component to this interface and calls this method.
   */
  void injectSeaLevelResultFragment(SportsResultSeaLevelFragment fragment);
}
