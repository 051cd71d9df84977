/*
 * Provides the FeedbackViewModel key string as a Dagger factory. create returns a shared instance
 * from the nested holder, created when that class first loads. get delegates to providedKey, which
 * returns KeyModule's value after checkNotNullFromProvides rejects null.
 */
package com.talteno.phone.ui.user.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FeedbackViewModel_ViewModelKey implements Factory<String> {
  public static FeedbackViewModel_ViewModelKey create() {
    return InstanceHolder.instance();
  }

  public static String providedKey() {
    return Preconditions.checkNotNullFromProvides(FeedbackViewModel_HiltModules.KeyModule.provideKey());
  }

  @Override
  public String get() {
    return providedKey();
  }

  private static final class InstanceHolder {
    private static final FeedbackViewModel_ViewModelKey INSTANCE = new FeedbackViewModel_ViewModelKey();

    static FeedbackViewModel_ViewModelKey instance() {
      return INSTANCE;
    }
  }
}
