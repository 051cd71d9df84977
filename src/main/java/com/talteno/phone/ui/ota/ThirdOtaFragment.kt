/*
 * Drives the hotspot step of the OTA flow as the listener of GlassesWifiManager.startAndConnectAp.
 * Each callback maps to one showStep call that sets the text and which of spinner, retry and ok
 * show. The connect and retry buttons both restart the whole sequence. The ok button forwards this
 * fragment's arguments to the transfer screen.
 */
package com.talteno.phone.ui.ota

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.databinding.ConnectGlassesApBinding
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.BluetoothHelper.ApConnectionView
import com.talteno.phone.data.bluetooth.GlassesWifiManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opens the glasses' hotspot over Bluetooth and connects the phone to it, showing each step of
 * GlassesWifiManager.startAndConnectAp; once connected, "ok" goes on to the transfer. The OtaData
 * argument is passed on.
 */
@AndroidEntryPoint
class ThirdOtaFragment : HiltFragmentBaseC(), ApConnectionView {

    private lateinit var binding: ConnectGlassesApBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConnectGlassesApBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.title.setText(R.string.ota_connect_ap_title)
        binding.titleBar.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnConnect.setOnClickListener { connect() }
        binding.btnRetry.setOnClickListener { connect() }
        binding.btnOk.setOnClickListener {
            findNavController().navigate(R.id.action_thirdOtaFragment_to_transferOtaFragment, requireArguments())
        }
        // Runs on every view creation, rotation included.
        connect()
    }

    private fun connect() {
        // Resets the screen to the first step, hiding retry and ok from a previous attempt.
        showStep(getString(R.string.ota_ap_starting), loading = true)
        GlassesWifiManager.instance.startAndConnectAp(this, this)
    }

    /** One step of the connection: its text, the spinner while it runs, "retry" after a failure. */
    private fun showStep(text: String, loading: Boolean = true, failed: Boolean = false, connected: Boolean = false) {
        // Views change only through runOnUiThread, so callbacks may come from any thread; with no
        // activity attached the step is dropped.
        activity?.runOnUiThread {
            binding.tvContent.text = text
            binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
            binding.imageView.visibility = if (loading) View.GONE else View.VISIBLE
            // The connect button stays hidden once any step has shown; retry takes its place after
            // a failure.
            binding.btnConnect.visibility = View.GONE
            binding.btnRetry.visibility = if (failed) View.VISIBLE else View.GONE
            binding.btnOk.visibility = if (connected) View.VISIBLE else View.GONE
        }
    }

    override fun onStartGlassesWifiSuccess() {
        // The defaults keep the spinner on, since scanning and connecting follow.
        showStep(getString(R.string.ota_ap_started))
    }

    override fun onStartGlassesWifiFail(code: Int, message: String) {
        showStep(getString(R.string.ota_ap_start_fail, code, message), loading = false, failed = true)
    }

    override fun onScanStart(ssid: String) {
        showStep(getString(R.string.ota_ap_scanning, ssid))
    }

    override fun onScanSuccess(ssid: String) {
        showStep(getString(R.string.ota_ap_connecting, ssid))
    }

    override fun onConnectSuccess(ssid: String) {
        // Only success shows ok, the way on to the transfer.
        showStep(getString(R.string.ota_ap_connected, ssid), loading = false, connected = true)
    }

    override fun onConnectFail(ssid: String, code: Int, message: String) {
        showStep(getString(R.string.ota_ap_connect_fail, ssid, code, message), loading = false, failed = true)
    }
}
