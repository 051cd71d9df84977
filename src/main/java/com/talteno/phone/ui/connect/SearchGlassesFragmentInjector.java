package com.talteno.phone.ui.connect;

@dagger.hilt.InstallIn(g6.c_2.class)

@p6.a_2(topLevelClass = SearchGlassesFragment.class)

@r6.e_2

public interface SearchGlassesFragmentInjector {
    /**
     * Invoked from SearchGlassesFragmentBase.injectFragment, at most once per fragment instance.
     */
    void inject(SearchGlassesFragment fragment);
}
