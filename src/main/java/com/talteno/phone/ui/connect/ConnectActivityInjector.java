/*
 * Entry point installed in the activity component; ConnectActivityBase casts its component to this
 * type to inject ConnectActivity.
 */
package com.talteno.phone.ui.connect;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ConnectActivity.class)

@dagger.hilt.internal.GeneratedEntryPoint

public interface ConnectActivityInjector {
    void inject(ConnectActivity activity);
}
