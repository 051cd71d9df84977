/*
 * Inflates the album layout through view binding and sets it as the content; the activity does
 * nothing else itself.
 */
package com.talteno.phone.ui.album

import android.os.Bundle
import app.databinding.ActivityPhotoAlbumBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the photo album's screens in its nav host.
 */
@AndroidEntryPoint
class PhotoAlbumActivity : InjectableAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityPhotoAlbumBinding.inflate(layoutInflater).root)
    }
}
