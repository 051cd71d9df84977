package com.talteno.phone.ui.dialog;

import dagger.hilt.InstallIn;

import g6.c_2;

@InstallIn(c_2.class)
@p6.a_2(
        topLevelClass = ProtocolDialogFragment.class
)
@r6.e_2
public interface ProtocolDialogInjector {
    /**
     * Called from HiltBaseDialogFragment.injectIfNeeded, at most once per fragment instance.
     */
    void inject(ProtocolDialogFragment fragment);
}
