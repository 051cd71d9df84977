/*
 * Runs the last step of the OTA flow, driven by TransferOtaViewModel's Status side effects. start
 * asks for the check. A passed check (2) calls transfer, which uploads the file over the hotspot
 * and then asks for the install. An install result (0, 1 or 4) closes the hotspot. startTime is
 * shared between start and the ends of the run, so analytics get the whole duration. Every screen
 * change goes through show, which runs on the main thread so upload callbacks can call it.
 */
package com.talteno.phone.ui.ota

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.constant.IntentKeys
import app.databinding.FragmentTransferOtaBinding
import com.talteno.phone.R
import com.talteno.phone.data.ap.utils.WifiHelper
import com.talteno.phone.data.ap.utils.v1.file.FileUploader
import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo
import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.download.utils.DownloadFileUtils
import com.talteno.phone.thirdparty.analytics.OtaAnalytics
import com.talteno.phone.ui.glass.viewmodel.GlassMainViewModel
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Sends the downloaded firmware to the glasses and installs it: the glasses check it (8/0), the
 * file goes over the glasses' hotspot (FileUploader to the gateway, port 9999), the glasses
 * install it (8/1, 30 s), then the hotspot is closed. Each TransferOtaEvent.Status moves it on.
 */
@AndroidEntryPoint
class TransferOtaFragment : HiltFragmentBaseD() {

    private val viewModel: TransferOtaViewModel by viewModels()

    private lateinit var binding: FragmentTransferOtaBinding

    private lateinit var otaData: OtaData

    /**
     * Set by start, read by fail and by the success branch; 0 until the first start.
     */
    private var startTime = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransferOtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        otaData = requireArguments().getParcelable(IntentKeys.otaData)!!
        binding.titleBar.tvTitle.setText(R.string.ota_transfer_title)
        binding.titleBar.btnClose.setOnClickListener { closeOta() }
        binding.btnCancel.setOnClickListener { closeOta() }
        binding.btnRetry.setOnClickListener { start() }
        // Only side effects are observed; the view model's state holds nothing.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
        // A recreated view does not check or transfer again.
        if (savedInstanceState == null) {
            start()
        }
    }

    private fun start() {
        startTime = System.currentTimeMillis()
        // The bar shows at 0% while the check runs.
        show(getString(R.string.ota_transfer_checking), 0f)
        viewModel.checkOtaData(otaData)
    }

    /**
     * A null progress hides the bar, as while installing; 37.5f shows "37%", since toInt
     * truncates.
     */
    private fun show(message: String, progress: Float?, failed: Boolean = false) {
        activity?.runOnUiThread {
            binding.tvMessage.text = message
            binding.failLayout.visibility = if (failed) View.VISIBLE else View.GONE
            binding.btnRetry.visibility = if (failed) View.VISIBLE else View.GONE
            binding.btnProgress.visibility = if (progress == null) View.GONE else View.VISIBLE
            if (progress != null) {
                binding.btnProgress.state = AnimDownloadProgressButton.DOWNLOADING
                binding.btnProgress.setProgressText("${progress.toInt()}%", progress)
            }
        }
    }

    private fun fail(message: String?) {
        // Every failure path reports "0" with the time since the last start.
        OtaAnalytics.trackOtaTransfer(requireContext(), System.currentTimeMillis() - startTime, "0")
        // A null message becomes an empty string in the failure text.
        show(getString(R.string.ota_transfer_fail, message ?: ""), null, failed = true)
    }

    private fun handleSideEffect(event: TransferOtaEvent) {
        if (event !is TransferOtaEvent.Status) return
        when (event.status) {
            // Only a passed check starts the upload; a failed check (3) ends below with retry.
            2 -> transfer()
            0 -> {
                OtaAnalytics.trackOtaTransfer(requireContext(), System.currentTimeMillis() - startTime, "1")
                // After install success, timeout or failure the hotspot is closed; for 3 and 6 it
                // is not closed here.
                viewModel.closeGlassWifiAp()
                show(getString(R.string.ota_install_success), null)
            }
            4 -> {
                viewModel.closeGlassWifiAp()
                fail(getString(R.string.ota_install_timeout))
            }
            1 -> {
                viewModel.closeGlassWifiAp()
                fail(event.message)
            }
            3, 6 -> fail(event.message)
            // Status 5 is only logged; any other code is ignored.
            5 -> logDebug("glasses connected: ${event.message}")
        }
    }

    /** Uploads the downloaded file over the hotspot; when it is all there, asks for the install. */
    private fun transfer() {
        // Looked up as SecondOtaFragment does; if the file is gone, the run fails before any
        // upload.
        val file = DownloadFileUtils.getDownloadedFile(requireContext(), otaData.md5, otaData.fileName, OTA_FOLDER)
        if (file == null) {
            fail(getString(R.string.ota_download_fail))
            return
        }
        val uploader = FileUploader(LwkFileInfo(file.path))
        uploader.setCallback(object : FileUploader.FileUploadCallback {
            override fun onStart() {
                // Callbacks can arrive after the fragment is detached, when getString would throw,
                // so each returns early then.
                if (!isAdded) return
                show(getString(R.string.ota_transferring), 0f)
            }

            override fun onProgress(fileInfo: LwkFileInfo?, progress: Long, total: Long) {
                if (!isAdded) return
                // For example, 3 of 12 bytes sent gives 25f. A total of 0 shows 0 instead of an
                // infinite or NaN percentage.
                show(getString(R.string.ota_transferring), if (total > 0) progress * 100f / total else 0f)
            }

            override fun onSuccess(fileInfo: LwkFileInfo?) {
                if (!isAdded) return
                show(getString(R.string.ota_installing), null)
                // The install is asked for only once the whole file is on the glasses; its result
                // comes back as status 0, 1 or 4.
                viewModel.installOta(otaData)
            }

            override fun onError(throwable: Throwable?, fileInfo: LwkFileInfo?) {
                // Unlike the other callbacks, this posts to the main thread first and checks
                // isAdded there, because fail calls requireContext.
                activity?.runOnUiThread { if (isAdded) fail(throwable?.message) }
            }
        })
        // While the phone is on the glasses' hotspot, the gateway of its Wi-Fi link is the
        // glasses.
        uploader.upload(WifiHelper.getInstance(requireContext()).gatewayAddress, GlassMainViewModel.uploadPort)
    }
}
