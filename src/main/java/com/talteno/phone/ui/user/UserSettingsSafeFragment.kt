/*
 * Reads the stored user once, when the view is made. It shows the masked mobile and a disabled
 * WeChat switch that mirrors bindPlatforms. Log-off is a separate activity started from here.
 */
package com.talteno.phone.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.UserSettingsSafeBinding
import com.talteno.phone.R
import com.talteno.phone.ui.user.viewmodle.ThirdPlatform
import com.talteno.phone.utils.AppConfig
import dagger.hilt.android.AndroidEntryPoint

/**
 * Account safety: the bound phone (masked), whether WeChat is bound, and the way to log off.
 */
@AndroidEntryPoint
class UserSettingsSafeFragment : HiltUserSettingsSafeFragment() {

    private var binding: UserSettingsSafeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(true, R.string.page_name_user_settings_safe)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserSettingsSafeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Back goes through the dispatcher, so the nav host handles it as a system back.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        val user = AppConfig.userInfo
        // No stored user or no mobile leaves the phone text null.
        binding.tvPhone.text = user?.mobile?.let { maskPhone(it) }
        binding.sbWechatBindStatus.isChecked = user?.bindPlatforms?.contains(ThirdPlatform.WECHAT.value) == true
        // Display only: the user cannot toggle the binding here.
        binding.sbWechatBindStatus.isEnabled = false
        binding.layoutLogoff.setOnClickListener {
            // Log-off is a new activity with its own graph, not a destination of this one.
            startActivity(Intent(requireContext(), UserLogoffActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * maskPhone returns any number whose length is not 11 unchanged; for 11 digits, substring(7)
     * keeps the last four.
     */
    companion object {
        /** 138****0001: the middle four digits of an 11-digit number hidden. */
        fun maskPhone(phone: String): String =
            if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone
    }
}
