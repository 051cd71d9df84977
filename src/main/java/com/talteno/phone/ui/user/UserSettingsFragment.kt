/*
 * Builds the settings screen once per view from AppConfig and the package info, and sends upgrade
 * checks and logout to UserViewModel. Results come back only as side effects: messages and the new
 * version's file name become toasts, and ShowAuthError code 3 closes the activity.
 */
package com.talteno.phone.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentUserSettingsBinding
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.user.viewmodle.UserViewModel
import com.talteno.phone.ui.web.WebActivity
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.ClickThrottle
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * User settings: check for an app upgrade, the service and privacy protocols, the version, account
 * safety and logout (local: CommonViewModel.logout).
 */
@AndroidEntryPoint
class UserSettingsFragment : HiltUserSettingsFragment() {

    private var binding: FragmentUserSettingsBinding? = null

    private val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(true, R.string.page_name_user_settings)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
        binding = FragmentUserSettingsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        // versionName is read from the package manager for this app's own package.
        binding.versionText.text = requireContext().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
        // Account safety and logout are for a logged-in user only.
        val loggedIn = AppConfig.isLoggedIn()
        // Read once per view, so a change in login state shows only after the view is rebuilt.
        binding.safeLayout.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding.logoutButton.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding.checkUpgradeLayout.setOnClickListener {
            // Taps that ClickThrottle.isThrottled reports as too close are dropped, so repeated
            // taps do not start several checks.
            if (!ClickThrottle.isThrottled()) viewModel.checkAppUpgrade()
        }
        binding.clBtnServiceProtocol.setOnClickListener {
            // The protocol URLs come from string resources and open in WebActivity.
            WebActivity.start(requireContext(), getString(R.string.lwk_service_protocol_url))
        }
        binding.clBtnPrivacyProtocol.setOnClickListener {
            WebActivity.start(requireContext(), getString(R.string.lwk_privacy_protocol_url))
        }
        // Account safety is a destination of this same graph.
        binding.safeLayout.setOnClickListener { findNavController().navigate(R.id.userSettingsSafeFragment) }
        // Logout asks for no confirmation; its outcome comes back through handleSideEffect.
        binding.logoutButton.setOnClickListener { viewModel.logout() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun handleSideEffect(sideEffect: CommonSideEffect) {
        // An available upgrade is reported as a toast with its file name, not as a dialog; side
        // effects not listed here are ignored.
        when (sideEffect) {
            is CommonSideEffect.ShowMessage -> showToast(getString(sideEffect.messageRes))
            is CommonSideEffect.ShowUpgradeDialog ->
                showToast(getString(R.string.user_settings_new_version, sideEffect.data?.fileName))
            is CommonSideEffect.ShowAuthError -> when (sideEffect.code) {
                // Code 3 closes the activity without a toast; every other code shows the side
                // effect's message.
                3 -> activity?.finish()
                else -> showToast(sideEffect.message)
            }
            else -> {}
        }
    }
}
