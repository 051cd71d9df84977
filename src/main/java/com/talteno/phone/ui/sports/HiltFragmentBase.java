/*
 * Routes the inherited injectIfNecessary through two overridable hooks. With no override, the call
 * goes through inject to the superclass's injectIfNecessary.
 */
package com.talteno.phone.ui.sports;

/**
 * The injected base of the sports chart fragments (totals, riding, walking, heart rate, steps).
 * Its own injection goes through SportsContentFragmentComponent; each subclass's Hilt base
 * overrides the hook with its own component, which then replaces this one, as Hilt does for an
 * entry point that extends another. Most bases override inject(); TypedSportsFragmentBase
 * overrides injectFragment(), which calls inject() unless overridden.
 */
public abstract class HiltFragmentBase extends HiltSportsContentFragment {

  protected void inject() {
    // Calls super directly; calling injectIfNecessary here would loop back into injectFragment.
    super.injectIfNecessary();
  }

  protected void injectFragment() {
    inject();
  }

  @Override
  protected void injectIfNecessary() {
    injectFragment();
  }
}
