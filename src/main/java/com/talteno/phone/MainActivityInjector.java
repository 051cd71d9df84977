/*
 * Activity-component entry point whose one method injects a MainActivity; HiltActivityBase.inject
 * casts the component to it.
 */
package com.talteno.phone;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
