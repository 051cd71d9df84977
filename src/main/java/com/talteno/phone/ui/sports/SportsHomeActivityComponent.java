/*
 * Entry point Hilt adds to the activity component, so a SportsHomeActivity can have its members
 * injected through it.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SportsHomeActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SportsHomeActivityComponent {
    void injectSportsHomeActivity(SportsHomeActivity sportsHomeActivity);
}
