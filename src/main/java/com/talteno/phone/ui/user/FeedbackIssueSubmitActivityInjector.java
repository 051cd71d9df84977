package com.talteno.phone.ui.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point through which Hilt injects the activity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FeedbackIssueSubmitActivity.class
)
public interface FeedbackIssueSubmitActivityInjector {
  /**
   * The argument is the concrete FeedbackIssueSubmitActivity, and its injectable fields are set in
   * this one call.
   */
  void inject(FeedbackIssueSubmitActivity activity);
}
