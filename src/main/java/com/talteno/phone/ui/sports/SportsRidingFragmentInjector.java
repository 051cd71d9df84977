package com.talteno.phone.ui.sports;

import codegen.OriginatingClass;
import components.SingletonComponentType;
import dagger.hilt.InstallIn;
import injection.GeneratedComponent;

@OriginatingClass(
    topLevelClass = SportsRidingFragment.class
)
@GeneratedComponent
@InstallIn(SingletonComponentType.class)
public interface SportsRidingFragmentInjector {
  /**
   * RidingFragmentBase casts its component to this interface and calls this method.
   */
  void injectRidingFragment(SportsRidingFragment fragment);
}
