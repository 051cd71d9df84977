package com.talteno.phone.ui.connect;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = NoviceGuidanceActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NoviceGuidanceInjector {
    /**
     * Fills the injected members of a NoviceGuidanceActivity from the component it is installed
     * in.
     */
    void inject(NoviceGuidanceActivity activity);
}
