package com.talteno.phone.ui.web;

@dagger.hilt.InstallIn(g6.a_2.class)
@p6.a_2(topLevelClass = WebActivity.class)
@r6.e_2
public interface WebActivityInjector {
    /**
     * Called at most once per activity, from HiltWebActivity.inject.
     */
    void inject(WebActivity webActivity);
}
