/*
 * Entry point installed in the fragment component; OpenCardFragmentBase casts its component to
 * this type to inject OpenCardFragment.
 */
package com.talteno.phone.ui.connect;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)

@dagger.hilt.codegen.OriginatingElement(topLevelClass = OpenCardFragment.class)

@dagger.hilt.internal.GeneratedEntryPoint

public interface OpenCardFragmentInjector {
    void inject(OpenCardFragment fragment);
}
