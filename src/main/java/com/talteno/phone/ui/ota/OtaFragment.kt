/*
 * Hosts the firmware download step of the OTA flow. On a fresh view it starts
 * OtaViewModel.download, then redraws from each OtaState and reacts to one-off OtaEvents. Which
 * buttons, images and bar show depends on status alone. Its arguments go on unchanged to the
 * hotspot screen, so the OtaData travels with the flow.
 */
package com.talteno.phone.ui.ota

import android.app.DownloadManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.constant.IntentKeys
import app.databinding.FragmentOtaDownloadBinding
import com.talteno.phone.R
import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.thirdparty.analytics.OtaAnalytics
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Downloads the firmware named by the OtaData argument (IntentKeys.otaData) with its progress; on
 * success "upgrade now" leads to the glasses' hotspot, on failure "retry" downloads again.
 */
@AndroidEntryPoint
class OtaFragment : HiltFragmentBaseA() {

    private val viewModel: OtaViewModel by viewModels()

    private lateinit var binding: FragmentOtaDownloadBinding

    /**
     * Set from the arguments in onViewCreated; startDownload and retry use it, so neither may run
     * before that.
     */
    private lateinit var otaData: OtaData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOtaDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must be present; a missing OtaData throws here.
        otaData = requireArguments().getParcelable(IntentKeys.otaData)!!
        binding.titleBar.tvTitle.setText(R.string.ota_download_title)
        binding.titleBar.btnClose.setOnClickListener { closeOta() }
        binding.btnCancel.setOnClickListener { closeOta() }
        binding.btnRetry.setOnClickListener { startDownload() }
        binding.btnUpgradeNow.setOnClickListener {
            OtaAnalytics.trackOtaClickStartUpdate(requireContext())
            // Passing the same arguments keeps OtaData available to the hotspot and transfer
            // screens.
            findNavController().navigate(R.id.action_otaFragment_to_thirdOtaFragment, requireArguments())
        }
        // Tied to viewLifecycleOwner, so updates stop with the view and a new view is drawn from
        // the current state.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        // A new screen starts the download; a recreated one keeps the view model's.
        if (savedInstanceState == null) {
            startDownload()
        }
    }

    private fun startDownload() {
        // Every start, including a retry, is counted as a download click.
        OtaAnalytics.trackOtaClickDownload(requireContext())
        viewModel.download(otaData)
    }

    private fun render(state: OtaState) {
        val failed = state.status == DownloadManager.STATUS_FAILED
        val done = state.status == DownloadManager.STATUS_SUCCESSFUL
        binding.imageError.visibility = if (failed) View.VISIBLE else View.GONE
        binding.btnRetry.visibility = if (failed) View.VISIBLE else View.GONE
        binding.btnUpgradeNow.visibility = if (done) View.VISIBLE else View.GONE
        // The bar shows while pending or running. For example, progress 42 draws "42%" at 42.
        binding.btnProgress.visibility = if (failed || done) View.GONE else View.VISIBLE
        // Set on every render, so the button always draws as a download bar.
        binding.btnProgress.state = AnimDownloadProgressButton.DOWNLOADING
        binding.btnProgress.setProgressText("${state.progress}%", state.progress.toFloat())
        binding.tvMessage.setText(
            when {
                failed -> R.string.ota_download_fail
                done -> R.string.ota_download_success
                else -> R.string.ota_downloading
            }
        )
    }

    private fun handleSideEffect(event: OtaEvent) {
        when (event) {
            is OtaEvent.Downloaded -> logDebug("downloaded ${event.file}")
            // A toast on failure, while render switches to the retry button.
            OtaEvent.DownloadFailed -> showToast(getString(R.string.ota_download_fail))
        }
    }
}
