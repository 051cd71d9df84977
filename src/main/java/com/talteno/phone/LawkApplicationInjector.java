/*
 * Entry point installed in the singleton component whose one method injects a LawkApplication;
 * HiltApplicationBase.onCreate casts to it.
 */
package com.talteno.phone;

@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LawkApplication.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LawkApplicationInjector {
  void inject(LawkApplication lawkApplication);
}
