package com.talteno.phone.ui.sports;

import codegen.OriginatingClass;
import components.SingletonComponentType;
import dagger.hilt.InstallIn;
import injection.GeneratedComponent;

@OriginatingClass(
    topLevelClass = SportsResultHeartRateFragment.class
)
@GeneratedComponent
@InstallIn(SingletonComponentType.class)
public interface SportsResultHeartRateFragmentInjector {
  /**
   * HeartRateResultFragmentBase casts its component to this interface and calls this method.
   */
  void injectHeartRateResultFragment(SportsResultHeartRateFragment fragment);
}
