/*
 * Entry point installed in the fragment component; ConnectResultFragmentBase casts its component
 * to this type to inject ConnectResultFragment.
 */
package com.talteno.phone.ui.connect;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ConnectResultFragment.class)

@dagger.hilt.internal.GeneratedEntryPoint

public interface ConnectResultFragmentInjector {
    void inject(ConnectResultFragment fragment);
}
