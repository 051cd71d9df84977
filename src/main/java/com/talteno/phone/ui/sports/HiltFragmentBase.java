package com.talteno.phone.ui.sports;

/**
 * The injected base of the sports chart fragments (totals, riding, walking, heart rate, steps).
 * Its own injection goes through SportsContentFragmentComponent; each subclass's Hilt base
 * overrides inject() with its own component, which then replaces this one, as Hilt does for an
 * entry point that extends another.
 */
public abstract class HiltFragmentBase extends HiltSportsContentFragment {

  protected void inject() {
    super.injectIfNecessary();
  }

  @Override
  protected void injectIfNecessary() {
    inject();
  }
}
