/*
 * Entry point, installed in the fragment component, through which WebViewFragment receives its
 * injected members.
 */
package com.talteno.phone.ui.web;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WebViewFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WebViewFragmentInjector {
    void inject(WebViewFragment webViewFragment);
}
