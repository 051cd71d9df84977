package com.talteno.phone;

@dagger.hilt.InstallIn(q6.a_2.class)
@p6.a_2(topLevelClass = LawkApplication.class)
@r6.e_2
public interface LawkApplicationInjector {
  /**
   * HiltApplicationBase casts its component to this interface, so the component must implement it.
   */
  void injectLawkApplication(LawkApplication lawkApplication);
}
