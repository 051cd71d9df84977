/*
 * Shows the result of a glasses connection attempt: it reads isSuccess, failMsg and errorCode from
 * the navigation arguments and shows either the success panel or the failure panel. On success,
 * the finish button picks the next screen from errorCode and from the bound glasses' firstBind
 * flag and SIM card status. On failure, the retry button goes back to the search page. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.talteno.phone.ui.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.databinding.ConnectGlassesResultBinding
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.ui.main.NavigatorChoiceActivity
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.navigateToOpenCard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConnectResultFragment : ConnectResultFragmentBase() {

    private var _binding: ConnectGlassesResultBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(true, R.string.page_name_bond_result)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ConnectGlassesResultBinding.inflate(inflater, container, false)
        // 获取从导航传递的参数
        val isSuccess: Boolean? = arguments?.let { ConnectResultArgs.fromBundle(it).isSuccess }
        val failMsg: String? = arguments?.let { ConnectResultArgs.fromBundle(it).failMsg }
        val errorCode: String = arguments?.let { ConnectResultArgs.fromBundle(it).errorCode } ?: ""

        // A null isSuccess is treated the same as false and shows the failure panel.
        if (isSuccess == true) {
            binding.clFail.visibility = View.GONE
            binding.tvErrorCode.visibility = View.GONE
            binding.clSuccess.visibility = View.VISIBLE

            showSuccess(errorCode)
        } else {
            showFailure(failMsg ,errorCode)
        }
        binding.toolbar.setNavigationOnClickListener {
            LogUtils.log("SearchGlassesFragment btnToolbarBack onClick")
            activity?.finish()
        }
        return binding.root
    }

    private fun showSuccess(errorCode: String) {
        binding.clFail.visibility = View.GONE
        binding.tvErrorCode.visibility = View.GONE
        binding.clSuccess.visibility = View.VISIBLE
        binding.tvNodeSuccess.visibility = View.VISIBLE
        binding.tvNodeSuccess.text = String.format(
            getString(R.string.connect_glasses_add_success_label),
            AppConfig.getBoundGlasses()?.bleName ?: "N/A"
        )

        binding.btnFinish.setOnClickListener {
            // When errorCode is exactly "1", the button only closes the activity. It skips both
            // the home route and the open-card route.
            if ("1" == errorCode) {
                this@ConnectResultFragment.activity?.finish()
                return@setOnClickListener
            }
            // Example: firstBind false or null with status "ACTIVATED" goes home. With no bound
            // glasses, the status is null, so the check fails and the code falls through.
            if (AppConfig.getBoundGlasses()?.firstBind != true &&
                AppConfig.getBoundGlasses()?.simCardStatus == "ACTIVATED") {
                // 非首次绑定配网成功且sim已开卡 点击后跳转主页
                context?.let {
                    NavigatorChoiceActivity.start(it, "ConnectResultFragment", true)
                }
                activity?.finish()
                return@setOnClickListener
            }
            // Any other non-null status reaches this branch, including "ACTIVATED" on a first
            // bind. The open-card flow is always started with "UNACTIVATED", and the activity is
            // closed afterwards.
            if (AppConfig.getBoundGlasses()?.simCardStatus != null) {
                // 走开卡流程
                this@ConnectResultFragment.navigateToOpenCard(from = "bind_success", simCardStatus = "UNACTIVATED")
            }

            // With a null SIM status, the click simply closes the activity.
            activity?.finish()
        }
    }

    private fun showFailure(failMsg: String?, errorCode: String) {
        binding.tvErrorCode.visibility = View.VISIBLE
        binding.clFail.visibility = View.VISIBLE
        binding.clSuccess.visibility = View.GONE
        // A null failMsg leaves this label empty.
        binding.tvFailMsg.text = failMsg
        binding.tvErrorCode.text = errorCode

        binding.btnRetry.setOnClickListener {
            val navOptions = NavOptions.Builder()
                .setRestoreState(true) // 恢复目标页面状态Restore the state of the target page
                .setPopUpTo(R.id.searchGlassesFragment, true,false) // 弹出到搜索页面（包含该页面）
                .setLaunchSingleTop(false)
                .build()

            findNavController().navigate(ConnectNavigation.searchGlassesAction(), navOptions)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the fragment's view is destroyed. The fragment itself can
        // outlive its view.
        _binding = null
    }

    companion object {
        const val PAGE_NAME = "ConnectResultFragment"
    }
}
