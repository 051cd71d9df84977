/*
 * Fills PrivacyDialogFragment's applicationScope field for Dagger: create wraps the scope
 * provider, and injectMembers hands the provider's scope to the static injectApplicationScope,
 * which other injection code can also call on its own.
 */
package com.talteno.phone.ui.dialog;

import com.talteno.phone.di.ApiQualifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class PrivacyDialogFragment_MembersInjector implements dagger.MembersInjector<PrivacyDialogFragment> {
    private final Provider<CoroutineScope> applicationScopeProvider;

    public PrivacyDialogFragment_MembersInjector(Provider<CoroutineScope> applicationScopeProvider) {
        this.applicationScopeProvider = applicationScopeProvider;
    }

    public static dagger.MembersInjector<PrivacyDialogFragment> create(Provider<CoroutineScope> applicationScopeProvider) {
        return new PrivacyDialogFragment_MembersInjector(applicationScopeProvider);
    }

    /**
     * The qualifier names which CoroutineScope binding fills the field; the plain assignment needs
     * the field to be visible in this package, so it cannot be private.
     */
    @InjectedFieldSignature("com.talteno.phone.ui.dialog.PrivacyDialogFragment.applicationScope")
    @ApiQualifier
    public static void injectApplicationScope(PrivacyDialogFragment instance, CoroutineScope applicationScope) {
        instance.applicationScope = applicationScope;
    }

    @Override
    public void injectMembers(PrivacyDialogFragment instance) {
        // Takes whatever scope the provider returns at the moment of injection.
        injectApplicationScope(instance, applicationScopeProvider.get());
    }
}
