package com.talteno.phone.ui.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for accessing the fields that Hilt injects.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FeedbackMainFragment.class
)
public interface FeedbackMainFragmentInjector {
  /**
   * Injects the injectable fields for the annotated component.
   */
  void inject(FeedbackMainFragment fragment);
}
