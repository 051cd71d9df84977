/*
 * Entry point, installed in the activity component, through which WebActivity receives its
 * injected members.
 */
package com.talteno.phone.ui.web;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WebActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WebActivityInjector {
    void inject(WebActivity webActivity);
}
