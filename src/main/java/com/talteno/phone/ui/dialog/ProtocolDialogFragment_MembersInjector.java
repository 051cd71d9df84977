package com.talteno.phone.ui.dialog;

import com.talteno.phone.di.ApiQualifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class ProtocolDialogFragment_MembersInjector implements dagger.MembersInjector<ProtocolDialogFragment> {
    private final Provider<CoroutineScope> applicationScopeProvider;

    public ProtocolDialogFragment_MembersInjector(Provider<CoroutineScope> applicationScopeProvider) {
        this.applicationScopeProvider = applicationScopeProvider;
    }

    public static dagger.MembersInjector<ProtocolDialogFragment> create(Provider<CoroutineScope> applicationScopeProvider) {
        return new ProtocolDialogFragment_MembersInjector(applicationScopeProvider);
    }

    @InjectedFieldSignature("com.talteno.phone.ui.dialog.ProtocolDialogFragment.applicationScope")
    @ApiQualifier
    public static void injectApplicationScope(ProtocolDialogFragment instance, CoroutineScope applicationScope) {
        instance.applicationScope = applicationScope;
    }

    @Override
    public void injectMembers(ProtocolDialogFragment instance) {
        // Takes whatever scope the provider returns at the moment of injection.
        injectApplicationScope(instance, applicationScopeProvider.get());
    }
}
