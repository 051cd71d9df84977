package com.talteno.phone.ui.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentPhotoAlbumBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The photo album: what the glasses recorded, and the counts not yet synced.
 */
@AndroidEntryPoint
class PhotoAlbumFragment : InjectableFragment() {

    private lateinit var binding: FragmentPhotoAlbumBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhotoAlbumBinding.inflate(inflater, container, false)
        return binding.root
    }
}
