/*
 * Installed in the fragment component; calling injectSportsInjectedFragment on the component fills
 * the injected members of the given SportsInjectedFragment.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SportsInjectedFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SportsInjectedFragmentComponent {
    void injectSportsInjectedFragment(SportsInjectedFragment sportsInjectedFragment);
}
