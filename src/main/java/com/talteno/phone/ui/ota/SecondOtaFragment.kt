/*
 * Shows the update notice that opens the OTA flow. It fills in version and size from the OtaData
 * argument. Through OtaPreferences it records the popup once per fresh view. Its arguments go on
 * unchanged, so later screens get the same OtaData and trigger flag. Before navigating it checks
 * the OTA folder, skipping the download step when the file is already there.
 */
package com.talteno.phone.ui.ota

import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.constant.IntentKeys
import app.databinding.FragmentOtaNotificationBinding
import com.talteno.phone.R
import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.download.utils.DownloadFileUtils
import com.talteno.phone.thirdparty.analytics.OtaAnalytics
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the user of the new firmware (the OtaData argument): its version and size. Showing it
 * counts as an OTA popup unless the user asked for the check (ARG_USER_TRIGGER). "Upgrade now"
 * goes to the download, or straight to the glasses' hotspot when the file is already downloaded;
 * "later" closes.
 */
@AndroidEntryPoint
class SecondOtaFragment : HiltFragmentBaseB() {

    private lateinit var binding: FragmentOtaNotificationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOtaNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val otaData: OtaData = args.getParcelable(IntentKeys.otaData)!!
        binding.tvTitle.setText(R.string.ota_notice_title)
        binding.tvVersion.text = getString(R.string.ota_notice_version, otaData.version)
        binding.tvDescription.text =
            getString(R.string.ota_notice_size, Formatter.formatFileSize(requireContext(), otaData.fileSize))
        // Only on a fresh view, so a rotation does not record the popup again.
        if (savedInstanceState == null) {
            // A missing ARG_USER_TRIGGER reads as false, so the showing counts as a popup.
            OtaPreferences.recordPopupShown(otaData, args.getBoolean(ARG_USER_TRIGGER))
        }
        binding.btnLater.setOnClickListener {
            OtaAnalytics.trackOtaClickUpdateLater(requireContext())
            closeOta()
        }
        binding.btnUpgradeNow.setOnClickListener {
            // Looked up by the same md5, name and folder the download uses, so a file found here
            // is the one OtaFragment would fetch; null sends the user to the download.
            val downloaded = DownloadFileUtils.getDownloadedFile(requireContext(), otaData.md5, otaData.fileName, OTA_FOLDER)
            // args are passed whole, keeping OtaData and the trigger flag for the next screen.
            findNavController().navigate(
                if (downloaded != null) R.id.action_secondOtaFragment_to_thirdOtaFragment
                else R.id.action_secondOtaFragment_to_otaFragment,
                args
            )
        }
    }

    companion object {
        /** Boolean argument: true when the user started the firmware check (no popup is counted). */
        const val ARG_USER_TRIGGER = "is_user_trigger"
    }
}
