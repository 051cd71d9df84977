package com.talteno.phone;

@dagger.hilt.InstallIn(g6.a_2.class)
@p6.a_2(topLevelClass = MainActivity.class)
@r6.e_2
public interface MainActivityInjector {
  /**
   * HiltActivityBase casts its component to this interface, so the component must implement it.
   */
  void injectMainActivity(MainActivity mainActivity);
}
