/*
 * Entry point installed in the activity component; NoviceGuidanceActivityBase casts its component
 * to this type to inject NoviceGuidanceActivity.
 */
package com.talteno.phone.ui.connect;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)

@dagger.hilt.codegen.OriginatingElement(topLevelClass = NoviceGuidanceActivity.class)

@dagger.hilt.internal.GeneratedEntryPoint

public interface NoviceGuidanceInjector {
  void inject(NoviceGuidanceActivity activity);
}
