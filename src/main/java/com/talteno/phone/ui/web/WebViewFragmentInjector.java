package com.talteno.phone.ui.web;

@dagger.hilt.InstallIn(g6.c_2.class)
@p6.a_2(topLevelClass = WebViewFragment.class)
@r6.e_2
public interface WebViewFragmentInjector {
    /**
     * Called at most once per fragment, from HiltWebViewFragment.inject.
     */
    void inject(WebViewFragment webViewFragment);
}
