/*
 * Puts the gallery's navigation host into the content view as the primary navigation fragment, so
 * back presses go to its back stack first.
 */
package com.talteno.phone.ui.gallery

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.talteno.phone.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the cloud gallery (the gallery_nav graph, starting at GalleryFragment), whose view model
 * the activity keeps.
 */
@AndroidEntryPoint
class GalleryActivity : GalleryActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the host and its back stack, which
        // another replace would discard.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.gallery_nav)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
