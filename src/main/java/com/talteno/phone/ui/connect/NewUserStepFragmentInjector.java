package com.talteno.phone.ui.connect;

@dagger.hilt.InstallIn(g6.c_2.class)

@p6.a_2(topLevelClass = NewUserStepFragment.class)

@r6.e_2

public interface NewUserStepFragmentInjector {
    /**
     * Invoked from NewUserStepFragmentBase.injectFragment, at most once per fragment instance.
     */
    void inject(NewUserStepFragment fragment);
}
