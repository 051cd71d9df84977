/*
 * Fragment-component entry point; HiltSportsContentFragment casts its component to it and passes
 * itself as HiltFragmentBase for member injection.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HiltFragmentBase.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SportsContentFragmentComponent {
    void injectSportsContentFragment(HiltFragmentBase hiltFragmentBase);
}
