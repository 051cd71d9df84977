/*
 * Entry point installed in the FragmentComponent; NavigatorChoiceFragmentBase casts its component
 * to this type and calls inject to fill the fragment.
 */
package com.talteno.phone.ui.main;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = com.talteno.phone.ui.main.NavigatorChoiceFragment.class
)
public interface NavigatorChoiceFragmentInjector {
    void inject(com.talteno.phone.ui.main.NavigatorChoiceFragment navigatorChoiceFragment);
}
