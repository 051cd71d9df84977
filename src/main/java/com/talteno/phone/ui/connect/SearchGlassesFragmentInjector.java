/*
 * Entry point installed in the fragment component; SearchGlassesFragmentBase casts its component
 * to this type to inject SearchGlassesFragment.
 */
package com.talteno.phone.ui.connect;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SearchGlassesFragment.class)

@dagger.hilt.internal.GeneratedEntryPoint

public interface SearchGlassesFragmentInjector {
    void inject(SearchGlassesFragment fragment);
}
