/*
 * Second log-off screen: it shows the masked bound number, asks LogoffViewModel for a code and
 * sends the typed code back to be checked. Requests go out from click listeners, and the answers
 * come back as LogoffSideEffect values to handleSideEffect. That handler either starts the resend
 * countdown or moves on to the re-confirm screen. The view model is scoped to the activity, so the
 * other log-off screens share its state.
 */
package com.talteno.phone.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.UserVerifyBinding
import com.talteno.phone.R
import com.talteno.phone.ui.user.viewmodle.LogoffSideEffect
import com.talteno.phone.ui.user.viewmodle.LogoffViewModel
import com.talteno.phone.utils.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/** Log-off, second step: a code to the bound phone, checked before the re-confirm. */
@AndroidEntryPoint
class UserVerifyFragment : HiltUserVerifyFragment() {

    private var binding: UserVerifyBinding? = null

    private val viewModel: LogoffViewModel by activityViewModels()

    /**
     * Read from AppConfig on every use, so a null user makes the send and confirm taps do nothing.
     */
    private val phone: String? get() = AppConfig.userInfo?.mobile

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(true, R.string.page_name_user_logoff_pin_num)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
        binding = UserVerifyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local non-null copy for the listeners; they run only while this view exists.
        val binding = binding ?: return
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.tvPhone.text = phone?.let { UserSettingsSafeFragment.maskPhone(it) }
        binding.tvGetCode.setOnClickListener { phone?.let { viewModel.getLogoffPinNum(it) } }
        binding.btnConfirm.setOnClickListener {
            val code = binding.verificationCodeView.getCode()
            if (code.isEmpty()) {
                showToast(getString(R.string.login_tips_code_is_null))
            } else {
                phone?.let { viewModel.commitVerifyCode(it, code) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun handleSideEffect(sideEffect: LogoffSideEffect) {
        when (sideEffect) {
            is LogoffSideEffect.SendCodeResult -> {
                // Only a sent code (0) starts the countdown on the get-code view; the message is
                // toasted either way.
                if (sideEffect.code == 0) binding?.tvGetCode?.start()
                showToast(sideEffect.message)
            }
            is LogoffSideEffect.CheckCodeResult -> {
                // A passed check moves on; a refused one only shows the server's message.
                if (sideEffect.code == 0) findNavController().navigate(R.id.userLogoffReConfirmFragment)
                else showToast(sideEffect.message)
            }
            else -> {}
        }
    }
}
