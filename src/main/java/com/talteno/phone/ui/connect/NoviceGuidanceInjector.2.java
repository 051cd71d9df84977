package com.talteno.phone.ui.connect;

import dagger.hilt.InstallIn;

import g6.a_2;

@InstallIn(a_2.class)
@p6.a_2(
        topLevelClass = NoviceGuidanceActivity.class
)
@r6.e_2
public interface NoviceGuidanceInjector {
    /**
     * Fills the injected members of a NoviceGuidanceActivity from the component it is installed
     * in.
     */
    void inject(NoviceGuidanceActivity activity);
}
