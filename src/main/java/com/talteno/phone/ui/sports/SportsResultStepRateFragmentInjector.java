package com.talteno.phone.ui.sports;

import codegen.OriginatingClass;
import components.SingletonComponentType;
import dagger.hilt.InstallIn;
import injection.GeneratedComponent;

@OriginatingClass(
    topLevelClass = SportsResultStepRateFragment.class
)
@GeneratedComponent
@InstallIn(SingletonComponentType.class)
public interface SportsResultStepRateFragmentInjector {
  /**
   * StepRateResultFragmentBase casts its component to this interface and calls this method.
   */
  void injectStepRateResultFragment(SportsResultStepRateFragment fragment);
}
