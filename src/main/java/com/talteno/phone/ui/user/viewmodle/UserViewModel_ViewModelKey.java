/*
 * Dagger String factory for the UserViewModel key. create returns the single instance from a
 * nested holder that loads on first use. get and providedKey return KeyModule's value after
 * checkNotNullFromProvides rejects null.
 */
package com.talteno.phone.ui.user.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UserViewModel_ViewModelKey implements Factory<String> {
  public static UserViewModel_ViewModelKey create() {
    return InstanceHolder.instance();
  }

  public static String providedKey() {
    return Preconditions.checkNotNullFromProvides(UserViewModel_HiltModules.KeyModule.provideKey());
  }

  @Override
  public String get() {
    return providedKey();
  }

  private static final class InstanceHolder {
    private static final UserViewModel_ViewModelKey INSTANCE = new UserViewModel_ViewModelKey();

    static UserViewModel_ViewModelKey instance() {
      return INSTANCE;
    }
  }
}
