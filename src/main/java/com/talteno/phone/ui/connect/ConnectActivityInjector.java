package com.talteno.phone.ui.connect;

@dagger.hilt.InstallIn(g6.a_2.class)

@p6.a_2(topLevelClass = ConnectActivity.class)

@r6.e_2

public interface ConnectActivityInjector {
    /**
     * Invoked from ConnectActivityBase.injectActivity, at most once per activity instance.
     */
    void inject(ConnectActivity activity);
}
