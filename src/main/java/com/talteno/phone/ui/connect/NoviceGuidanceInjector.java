package com.talteno.phone.ui.connect;

@dagger.hilt.InstallIn(g6.a_2.class)

@p6.a_2(topLevelClass = NoviceGuidanceActivity.class)

@r6.e_2

public interface NoviceGuidanceInjector {
  /**
   * Invoked from NoviceGuidanceActivityBase.injectActivity, at most once per activity instance.
   */
  void inject(NoviceGuidanceActivity activity);
}
