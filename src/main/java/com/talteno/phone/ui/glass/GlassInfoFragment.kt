/*
 * Plain fragment screen backed by one view model. onViewCreated wires three buttons and subscribes
 * render and the failure handler. On a first creation only, it also starts the Wi-Fi scan and
 * loads the image list. The upload button both starts the sends and shows progress: it is
 * re-rendered from the count of synced images on every state change.
 */
package com.talteno.phone.ui.glass

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.FragmentGlassInfoBinding
import com.talteno.phone.R
import com.talteno.phone.ui.album.PhotoAlbumActivity
import com.talteno.phone.ui.glass.viewmodel.GlassMainEffect
import com.talteno.phone.ui.glass.viewmodel.GlassMainState
import com.talteno.phone.ui.glass.viewmodel.GlassMainViewModel
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The glasses' page (fragment_glass_info) that sends the phone's images (fileInfos.json) to the
 * glasses over their hotspot through GlassMainViewModel: Wi-Fi on, the permissions and the scan
 * as it opens, the images on the test button, with the count sent and a message for each failure;
 * its other buttons open the glasses' settings and the photo album. No injector of the component
 * names it: it is a plain fragment, and GlassMainViewModel needs no injection.
 */
class GlassInfoFragment : Fragment() {

    private lateinit var binding: FragmentGlassInfoBinding

    private val viewModel by viewModels<GlassMainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGlassInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBleTest.setOnClickListener { viewModel.uploadImages(this) }
        binding.btnGlassSetting.setOnClickListener {
            startActivity(Intent(requireContext(), GlassesSettingsActivity::class.java))
        }
        binding.btnOpenPhotoalbum.setOnClickListener {
            startActivity(Intent(requireContext(), PhotoAlbumActivity::class.java))
        }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        // Skipped when the fragment is restored, because the view model outlives it and already
        // ran both steps; running them again would repeat the scan and the load.
        if (savedInstanceState == null) {
            viewModel.scanWifi(this)
            viewModel.getImageInfoList(requireActivity().application)
        }
    }

    private fun render(state: GlassMainState) {
        // Shows images sent against the total. For example, 3 synced out of 10 listed gives the
        // format arguments 3 and 10.
        binding.btnBleTest.text = getString(R.string.glass_upload_images, state.syncedImages.size, state.imageCount)
    }

    private fun handleSideEffect(effect: GlassMainEffect) {
        // SyncFailed is the only GlassMainEffect, so this when covers every effect. A null file or
        // null path shows an empty path in the toast.
        when (effect) {
            is GlassMainEffect.SyncFailed -> Toast.makeText(requireContext(),
                getString(R.string.glass_upload_failed, effect.fileInfo?.filePath.orEmpty()), Toast.LENGTH_SHORT).show()
        }
    }
}
