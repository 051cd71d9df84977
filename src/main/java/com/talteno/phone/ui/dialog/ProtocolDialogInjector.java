/*
 * Entry point installed in the fragment component through which HiltBaseDialogFragment injects a
 * PrivacyDialogFragment's members.
 */
package com.talteno.phone.ui.dialog;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = PrivacyDialogFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ProtocolDialogInjector {
    void inject(PrivacyDialogFragment fragment);
}
