/*
 * Installs a navigation host for a graph once per activity lifetime, leaving restores to the
 * fragment manager.
 */
package com.talteno.phone.ui.user

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * Puts a NavHostFragment for graphId into the FragmentContainerView containerId (the feedback
 * screens' my_nav_host_fragment), as the primary navigation fragment so it handles back. Done on
 * the first create only: after a re-creation the fragment manager restores it.
 */
internal fun FragmentActivity.showNavHost(
    @IdRes containerId: Int,
    @NavigationRes graphId: Int,
    savedInstanceState: Bundle?
) {
    if (savedInstanceState != null) return
    val host = NavHostFragment.create(graphId)
    // commitNow runs the transaction synchronously, so the host is already in the fragment manager
    // when this function returns.
    supportFragmentManager.beginTransaction()
        .replace(containerId, host)
        .setPrimaryNavigationFragment(host)
        .commitNow()
}
