/*
 * Entry point in the FragmentComponent whose inject fills HomeFragment's members; HomeFragmentBase
 * casts its component to this type.
 */
package com.talteno.phone.ui.main;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = com.talteno.phone.ui.main.HomeFragment.class
)
public interface HomeFragmentInjector {
    void inject(com.talteno.phone.ui.main.HomeFragment homeFragment);
}
