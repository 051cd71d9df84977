/*
 * Shows a settings screen that turns forwarding of phone notifications to the glasses on or off,
 * and lists the apps the view model supplies. The switch shows as on only when both the saved
 * AppConfig flag and the system notification-listener permission are true. Turning it on without
 * the permission opens a dialog, which can launch the system listener settings. When the user
 * returns from those settings, the launcher registered in onCreate syncs the flag, the switch and
 * the list's visibility with the permission. View model state replaces the list contents, and a
 * HideLoading side effect closes the loading dialog opened in onCreateView.
 */
package com.talteno.phone.ui.glass

import adapter.AppListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talteno.base.utils.AppItem
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.thirdparty.analytics.Analytics
import com.talteno.phone.ui.dialog.CommonDialog
import com.talteno.phone.ui.glass.viewmodel.ForwardNotificationSideEffect
import com.talteno.phone.ui.glass.viewmodel.ForwardNotificationState
import com.talteno.phone.ui.glass.viewmodel.ForwardNotificationViewModel
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.disableListenerService
import com.talteno.phone.utils.isListenerEnabled
import com.talteno.phone.utils.restartListenerService
import com.talteno.phone.view.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentForwardNotificationSettingBinding
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class ForwardNotificationSettingsFragment : ForwardNotificationSettingsHiltBase() {
    companion object {
        const val PAGE_NAME = "forward_notification_setting"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so each later access goes through a safe
     * call.
     */
    private var binding: FragmentForwardNotificationSettingBinding? = null
    private var loadingDialog: LoadingDialog? = null

    private val viewModel by viewModels<ForwardNotificationViewModel>()

    private var launchIntent: ActivityResultLauncher<Intent>? = null
    /**
     * The adapter gets this same list instance, and render changes it in place, so it must never
     * be reassigned.
     */
    private val appList = mutableListOf<AppItem>()
    private var adapter: AppListAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun render(state: ForwardNotificationState) {
        log("render")
        appList.clear()
        state.appInfoList?.let { appList.addAll(it) }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Runs only after the user turns the switch on. If the permission is already granted, it shows
     * the list and restarts the listener service; otherwise it asks for the permission through the
     * dialog.
     */
    private fun refreshForwardingState() {
        if (context?.isListenerEnabled() == true) {
            log("通知服务已开启")
            binding?.layoutApps?.visibility = View.VISIBLE
            context?.restartListenerService()
        } else {
            log("通知服务未开启")
            showEnableDialog()
        }
    }

    private fun showEnableDialog() {
        // Returns without a dialog when the fragment is not attached to an activity.
        CommonDialog(activity ?: return).apply {
            setTitle("通知转发服务")
            setContentText("将手机收到的通知转发到您的眼镜上需要您在设置中打开系统通知监听权限，是否去打开？")
            setCancelText("不用了")
            setConfirmText("去打开")
            setCancelListener { _ -> onDeclineForwarding(this) }
            setConfirmListener { v -> openNotificationSettings(v) }
            show()
        }
    }

    private fun onDeclineForwarding(dialog: CommonDialog) {
        // Declining resets both the switch and the saved flag, so the screen does not stay on
        // without the permission.
        dialog.dismiss()
        binding?.sbMainForward?.isChecked = false
        AppConfig.setForwardNotificationEnabled(false)
    }

    private fun openNotificationSettings(view: View) {
        val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
        // The outcome arrives in handleActivityResult.
        launchIntent?.launch(intent)
    }


    private fun trackEvent(eventID: String, status: String) {
        val params = hashMapOf<String, Any>().apply { put("status", status) }
        // requireContext throws if the fragment is not attached when an event is tracked.
        Analytics.trackEvent(requireContext(), eventID, null, params)
    }


    private fun handleSideEffect(sideEffect: ForwardNotificationSideEffect) {
        // Closes the loading dialog opened while getAppInfoList runs.
        when (sideEffect) {
            is ForwardNotificationSideEffect.HideLoading -> loadingDialog?.dismiss()
        }
    }

    private fun setupRecyclerView() {
        binding?.rvAppList?.layoutManager = LinearLayoutManager(context)
        adapter = AppListAdapter(appList)
        binding?.rvAppList?.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(true, R.string.page_name_glasses_forward_setting)
        super.onCreate(savedInstanceState)
        viewModel.observe(this, state = ::render, sideEffect = ::handleSideEffect)

        // Must be registered in onCreate, before the fragment starts, not later when the dialog is
        // confirmed.
        launchIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        log("registerForActivityResult result code = ${result.resultCode}")
        // Re-checks the permission itself; the result code is only logged. If the permission is
        // granted, forwarding turns on and the list shows; otherwise the switch, flag and list are
        // all turned off.
        if (context?.isListenerEnabled() == true) {
            log("resultCode = 通知服务已开启")
            // 重启服务
            context?.restartListenerService()
            AppConfig.setForwardNotificationEnabled(true)
            binding?.layoutApps?.visibility = View.VISIBLE
        } else {
            log("resultCode = 通知服务未开启")
            binding?.sbMainForward?.isChecked = false
            AppConfig.setForwardNotificationEnabled(false)
            binding?.layoutApps?.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForwardNotificationSettingBinding.inflate(layoutInflater)
        binding?.toolbar?.setNavigationOnClickListener { navigateBack(it) }
        // Elvis binds tighter than &&, so a missing context counts as false. For example, a stored
        // true flag with a revoked permission shows the switch off.
        binding?.sbMainForward?.isChecked =
            AppConfig.isForwardNotificationEnabled() && context?.isListenerEnabled() ?: false
        binding?.layoutApps?.apply {
            if (binding?.sbMainForward?.isChecked == true) {
                loadingDialog?.show()
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
        setupRecyclerView()
        // The dialog can be cancelled with back but not by touching outside it, and it shows with
        // no delay. It is null without a context.
        loadingDialog = context?.let { it1 ->
            LoadingDialog.LoadingDialogBuilder(it1)
                .setCancelable(true)
                .setMessage("loading...")
                .setCanceledOnTouchOutside(false)
                .setDelay(0L)
                .build()
        }
        loadingDialog?.show()
        // The list comes back through render, and HideLoading closes the dialog.
        viewModel.getAppInfoList()
        // Attached after the initial isChecked is set, so restoring the state does not run
        // onSwitchChanged.
        bindSwitchListener()
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        binding = null
    }

    private fun navigateBack(it: View) {
        findNavController().navigateUp()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun bindSwitchListener() {
        binding?.sbMainForward?.setOnCheckedChangeListener { isChecked ->
            if (isChecked) {
                onSwitchChanged(isChecked)
            } else {
                onSwitchChanged(isChecked)
            }
        }
    }

    /**
     * When turned on, the flag is saved before the permission check, so a declined dialog or a
     * failed settings visit is what clears it. When turned off, it clears the flag, disables the
     * listener service and hides the list. Both paths track the same event with status "on" or
     * "off".
     */
    private fun onSwitchChanged(isChecked: Boolean) {
        if (isChecked) {
            AppConfig.setForwardNotificationEnabled(true)
            refreshForwardingState()
            trackEvent(
                "set_notification_forwarding",
                "on"
            )
        } else {
            AppConfig.setForwardNotificationEnabled(false)
            context?.disableListenerService()
            binding?.layoutApps?.visibility = View.GONE
            trackEvent(
                "set_notification_forwarding",
                "off"
            )
        }
    }

}
