package com.talteno.phone.ui.main;

@r6.e_2
@dagger.hilt.InstallIn(g6.c_2.class)
@p6.a_2(
        topLevelClass = com.talteno.phone.ui.main.MyFragment.class
)
public interface MyFragmentInjector {
    /**
     * MyFragmentBase casts its r0() result to this type, then calls inject.
     */
    void inject(com.talteno.phone.ui.main.MyFragment myFragment);
}
