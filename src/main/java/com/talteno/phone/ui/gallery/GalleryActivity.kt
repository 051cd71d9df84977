package com.talteno.phone.ui.gallery

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the cloud gallery (GalleryFragment), whose view model the activity keeps.
 */
@AndroidEntryPoint
class GalleryActivity : GalleryActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, GalleryFragment())
                .commit()
        }
    }
}
