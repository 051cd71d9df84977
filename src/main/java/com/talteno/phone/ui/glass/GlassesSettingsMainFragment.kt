/*
 * Settings home that routes each row to its page and runs two dialogs fed by the view model's side
 * effects. onViewCreated wires the rows, the firmware check (getOta) and unbinding
 * (checkAlbumUnSyc), observes through StateRenderer and SideEffectHandler, and requests the
 * config. AlbumCounts opens the unbind confirmation, whose confirm calls unBindGlasses, and
 * StatusMessage carries the result. ShowOtaDialog opens the firmware offer, whose confirm checks
 * for the downloaded file off the main thread before navigating.
 */
package com.talteno.phone.ui.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.constant.IntentKeys
import app.databinding.GlassesSettingsMainBinding
import com.talteno.phone.R
import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.dialog.CommonDialog
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingState
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel
import com.talteno.phone.ui.main.NavigatorChoiceActivity
import com.talteno.phone.ui.ota.SecondOtaFragment
import com.talteno.phone.utils.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The glasses settings home: device name and version, unsynced media and the rows to each setting.
 * Unbinding first asks the glasses how many photos and videos are not synced yet and says so in
 * the confirmation; the firmware check offers a newer firmware and goes on to its download, or
 * straight to the transfer when it is downloaded already.
 */
@AndroidEntryPoint
class GlassesSettingsMainFragment : GlassesSettingsMainFragmentBase() {

    companion object {
        /**
         * The page name passed to NavigatorChoiceActivity and to unBindGlasses.
         */
        const val PAGE_NAME = "glasses_setting"
    }

    private lateinit var binding: GlassesSettingsMainBinding

    /**
     * Created lazily on first use through createViewModelLazy, with store and factory producers
     * built from this fragment and its default creation extras.
     */
    private val viewModel: GlassesSettingViewModel by createViewModelLazy(
        GlassesSettingViewModel::class,
        ViewModelStoreProducer(FragmentOwnerProducer(this)),
        { defaultViewModelCreationExtras },
        DefaultFactoryProducer(FragmentOwnerProducer(this), this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the page name is already in place while the base class's
        // onCreate runs.
        setPageName(true, R.string.page_name_glasses_setting)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GlassesSettingsMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvToolbarTitle.setText(R.string.glasses_setting_title)
        // Back finishes the activity rather than popping the navigation stack.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // Shows the locally stored name at once. Render replaces it when the glasses report a
        // name, and with no bound glasses the field stays empty.
        binding.tvDeviceName.text = AppConfig.getBoundGlasses()?.glassName
        val nav = findNavController()
        binding.layoutSetBrightness.setOnClickListener { nav.navigate(R.id.toDisplaySettings) }
        binding.layoutSetVolume.setOnClickListener { nav.navigate(R.id.toVolumeSettings) }
        binding.layoutSetVideo.setOnClickListener { nav.navigate(R.id.toVideoSettings) }
        binding.layoutLab.setOnClickListener { nav.navigate(R.id.toGlassesLab) }
        binding.layoutAbout.setOnClickListener { nav.navigate(R.id.toAboutGlass) }
        binding.layoutMessageForward.setOnClickListener { nav.navigate(R.id.toForwardNotificationSettings) }
        // Both rows open the same activity, told apart by the last flag: false here, true for user
        // help.
        binding.layoutSetNavigator.setOnClickListener { NavigatorChoiceActivity.start(requireContext(), PAGE_NAME, false) }
        binding.layoutUserHelp.setOnClickListener { NavigatorChoiceActivity.start(requireContext(), PAGE_NAME, true) }
        binding.layoutCheckUpdate.setOnClickListener { viewModel.getOta() }
        binding.btnUnbindDevices.setOnClickListener { viewModel.checkAlbumUnSyc() }
        viewModel.observe(viewLifecycleOwner, state = StateRenderer(this), sideEffect = SideEffectHandler(this))
        viewModel.getGlassConfigInfo()
    }

    fun render(state: GlassesSettingState) {
        val config = state.glassConfigInfo ?: return
        config.deviceName?.let { binding.tvDeviceName.text = it }
        // Written for every rendered config even when the version is missing, unlike the device
        // name.
        binding.tvVersionName.text = config.version
    }

    fun handleSideEffect(effect: CommonSideEffect) {
        // Effects other than these four are dropped.
        when (effect) {
            is CommonSideEffect.ShowMessage -> showToast(getString(effect.messageRes))
            is CommonSideEffect.AlbumCounts -> confirmUnbind(effect)
            is CommonSideEffect.StatusMessage -> onUnbindResult(effect)
            is CommonSideEffect.ShowOtaDialog -> effect.data?.let { offerOta(it) }
            else -> Unit
        }
    }

    /** A failed count (status -1) still lets the user unbind, with the plain question. */
    private fun confirmUnbind(counts: CommonSideEffect.AlbumCounts) {
        // The counts matter only when status is 0. For example, status 0 with 2 images and 1 video
        // shows the unsynced text with 2 and 1. Status 0 with no files, or status -1, shows the
        // plain question.
        val unsynced = counts.status == 0 && counts.imageCount + counts.videoCount > 0
        CommonDialog(requireActivity()).apply {
            setTitle(getString(R.string.glasses_unbind_title))
            setContentText(
                if (unsynced) getString(R.string.glasses_unbind_unsynced, counts.imageCount, counts.videoCount)
                else getString(R.string.glasses_unbind_content)
            )
            setCancelText(getString(R.string.glasses_dialog_cancel))
            setConfirmText(getString(R.string.glasses_dialog_confirm))
            // Confirming only sends the unbind request; the screen closes only when the
            // StatusMessage reports success.
            setConfirmListener { viewModel.unBindGlasses(PAGE_NAME) }
            show()
        }
    }

    private fun onUnbindResult(result: CommonSideEffect.StatusMessage) {
        // 108 shows the success toast and closes the activity, -108 shows the message as given,
        // and any other status does nothing.
        when (result.status) {
            108 -> {
                showToast(getString(R.string.glasses_unbind_success))
                requireActivity().finish()
            }
            -108 -> showToast(result.message)
        }
    }

    private fun offerOta(data: OtaData) {
        CommonDialog(requireActivity()).apply {
            setTitle(getString(R.string.ota_notice_title))
            setContentText(getString(R.string.glasses_ota_new_version, data.version))
            setCancelText(getString(R.string.glasses_dialog_cancel))
            setConfirmText(getString(R.string.glasses_ota_upgrade_now))
            setConfirmListener { startOta(data) }
            show()
        }
    }

    /**
     * Enters the firmware update at its notice and goes on at once: to the transfer when the file
     * is downloaded already, else to the download.
     */
    private fun startOta(data: OtaData) {
        // Both navigations get the same arguments, marking the update as started by the user.
        val args = bundleOf(IntentKeys.otaData to data, SecondOtaFragment.ARG_USER_TRIGGER to true)
        // Runs on the view's lifecycle scope, so if the view is destroyed during the file check,
        // the check is cancelled and no navigation happens.
        viewLifecycleOwner.lifecycleScope.launch {
            // The file check runs on the IO dispatcher; a non-null result means the firmware file
            // is already downloaded.
            val downloaded = withContext(Dispatchers.IO) { OtaFileLoader(this@GlassesSettingsMainFragment, data)(this) }
            val nav = findNavController()
            // Has to come first, because the actions that follow start from secondOtaFragment. The
            // user passes through the notice straight into the transfer or the download.
            nav.navigate(R.id.toOta, args)
            nav.navigate(
                if (downloaded != null) R.id.action_secondOtaFragment_to_thirdOtaFragment
                else R.id.action_secondOtaFragment_to_otaFragment,
                args
            )
        }
    }
}
