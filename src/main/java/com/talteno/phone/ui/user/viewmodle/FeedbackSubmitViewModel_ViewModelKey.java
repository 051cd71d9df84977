/*
 * Dagger String factory for the FeedbackSubmitViewModel key. A single instance lives in the nested
 * holder class, which loads on the first create call. Both get and providedKey call
 * KeyModule.provideKey and pass the result through checkNotNullFromProvides, which fails on null.
 */
package com.talteno.phone.ui.user.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FeedbackSubmitViewModel_ViewModelKey implements Factory<String> {
  public static FeedbackSubmitViewModel_ViewModelKey create() {
    return InstanceHolder.instance();
  }

  public static String providedKey() {
    return Preconditions.checkNotNullFromProvides(FeedbackSubmitViewModel_HiltModules.KeyModule.provideKey());
  }

  @Override
  public String get() {
    return providedKey();
  }

  private static final class InstanceHolder {
    private static final FeedbackSubmitViewModel_ViewModelKey INSTANCE = new FeedbackSubmitViewModel_ViewModelKey();

    static FeedbackSubmitViewModel_ViewModelKey instance() {
      return INSTANCE;
    }
  }
}
