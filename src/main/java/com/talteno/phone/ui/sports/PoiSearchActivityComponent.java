package com.talteno.phone.ui.sports;

import dagger.hilt.InstallIn;

/**
 * Hilt entry point the activity base uses to inject PoiSearchActivity.
 */
@InstallIn(g6.a_2.class)
@p6.a_2(topLevelClass = PoiSearchActivity.class)
@r6.e_2
public interface PoiSearchActivityComponent {
    void injectPoiSearchActivity(PoiSearchActivity poiSearchActivity);
}
