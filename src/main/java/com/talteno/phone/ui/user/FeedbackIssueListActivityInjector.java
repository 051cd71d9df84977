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
    topLevelClass = FeedbackIssueListActivity.class
)
public interface FeedbackIssueListActivityInjector {
  /**
   * The argument is the concrete FeedbackIssueListActivity, and its injectable fields are set in
   * this one call.
   */
  void inject(FeedbackIssueListActivity activity);
}
