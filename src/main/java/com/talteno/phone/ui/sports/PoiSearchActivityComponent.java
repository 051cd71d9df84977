/*
 * Activity-component entry point that HiltPoiSearchActivity casts its component to, then calls to
 * inject PoiSearchActivity's members.
 */
package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PoiSearchActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PoiSearchActivityComponent {
    void injectPoiSearchActivity(PoiSearchActivity poiSearchActivity);
}
