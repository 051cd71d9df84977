/*
 * Entry point installed in the fragment component; NewUserStepFragmentBase casts its component to
 * this type to inject NewUserStepFragment.
 */
package com.talteno.phone.ui.connect;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)

@dagger.hilt.codegen.OriginatingElement(topLevelClass = NewUserStepFragment.class)

@dagger.hilt.internal.GeneratedEntryPoint

public interface NewUserStepFragmentInjector {
    void inject(NewUserStepFragment fragment);
}
