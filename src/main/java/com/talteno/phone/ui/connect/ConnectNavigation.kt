/*
 * The action carries no arguments and can be navigated from any destination in the graph.
 */
package com.talteno.phone.ui.connect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talteno.phone.R

/**
 * The connect graph's global action (connect_navigation): back to the search page.
 */
object ConnectNavigation {
    @JvmStatic
    fun searchGlassesAction(): NavDirections = ActionOnlyNavDirections(R.id.searchGlassesAction)
}
