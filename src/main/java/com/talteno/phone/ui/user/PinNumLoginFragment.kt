/*
 * Checks the input on this screen and hands each action to UserViewModel. Results come back
 * through observe: state.status gates the code field, and ShowAuthError codes drive the loading
 * dialog, the get-code button, toasts and leaving the activity. A WeChat account without a mobile
 * arrives as NavigateWithArgs and moves on to bind mobile. The loading dialog is built with each
 * view and dismissed when that view goes.
 */
package com.talteno.phone.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.PinNumLoginBinding
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.user.viewmodle.LogoffState
import com.talteno.phone.ui.user.viewmodle.UserViewModel
import com.talteno.phone.utils.PhoneValidator
import com.talteno.phone.view.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Phone-code login: the number and the code it was sent, the privacy consent, and WeChat login.
 * A new account goes on to improve its user info (CommonViewModel.onRegisterSuccess).
 */
@AndroidEntryPoint
class PinNumLoginFragment : PinNumLoginHiltBase() {

    private var binding: PinNumLoginBinding? = null

    private val viewModel: UserViewModel by viewModels()

    /**
     * Null when there is no context at view creation; every use of it is a safe call.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(true, R.string.page_name_user_pin_login)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // render and handleSideEffect reach the views through safe calls, so they do nothing once
        // the view is destroyed and binding is null.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        binding = PinNumLoginBinding.inflate(inflater, container, false)
        loadingDialog = context?.let {
            // Back can cancel the dialog, but a touch outside it cannot.
            LoadingDialog.LoadingDialogBuilder(it)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setDelay(0)
                .build()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.btnNumDelete.setOnClickListener { binding.etPhoneNum.setText(null) }
        binding.btnGetCode.setOnClickListener { onGetCodeClick() }
        binding.btnNextStep.setOnClickListener { onLoginClick() }
        binding.includedThird.weixinIcon.setOnClickListener { onWechatClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss()
        binding = null
    }

    private fun render(state: LogoffState) {
        // The code field takes input once a code was sent.
        binding?.etPinCode?.isEnabled = state.status >= 1
    }

    private fun handleSideEffect(sideEffect: CommonSideEffect) {
        when (sideEffect) {
            is CommonSideEffect.ShowAuthError -> when (sideEffect.code) {
                // Codes 9 and 10 only show the loading dialog. Code 1 starts the get-code button
                // and shows the message. Code 0 closes the activity after a success toast, and 13
                // only dismisses the dialog. Any other code dismisses it and shows the message, or
                // the generic failure string when the message is null.
                9, 10 -> loadingDialog?.show()
                1 -> {
                    binding?.btnGetCode?.start()
                    showToast(sideEffect.message)
                }
                0 -> {
                    loadingDialog?.dismiss()
                    showToast(getString(R.string.login_tips_login_success))
                    activity?.finish()
                }
                13 -> loadingDialog?.dismiss()
                else -> {
                    loadingDialog?.dismiss()
                    showToast(sideEffect.message ?: getString(R.string.login_tips_login_fail))
                }
            }
            // A WeChat account without a mobile goes on to bind one.
            is CommonSideEffect.NavigateWithArgs -> {
                loadingDialog?.dismiss()
                // sideEffect.args becomes BindMobileFragmentArgs through LoginDirections.toArgs.
                findNavController().navigate(LoginDirections.toArgs(sideEffect.args))
            }
            else -> {}
        }
    }

    private fun phoneNum(): String? {
        // The text is trimmed first, so a field holding only spaces counts as empty and gets the
        // is-null toast.
        val phone = binding?.etPhoneNum?.text?.toString()?.trim()
        if (phone.isNullOrEmpty()) {
            showToast(getString(R.string.login_tips_phonenum_is_null))
            return null
        }
        if (!PhoneValidator.isValid(phone)) {
            showToast(getString(R.string.login_tips_phonenum_illegal))
            return null
        }
        return phone
    }

    private fun privacyAgreed(): Boolean {
        if (binding?.cbPrivacy?.isChecked != true) {
            showToast(getString(R.string.login_tips_privacy_unchecked))
            return false
        }
        return true
    }

    private fun onGetCodeClick() {
        // Sending a code needs only a valid number; the privacy box is checked only at login.
        val phone = phoneNum() ?: return
        viewModel.sendLoginCode(phone)
    }

    private fun onLoginClick() {
        val phone = phoneNum() ?: return
        val code = binding?.etPinCode?.text?.toString()?.trim()
        if (code.isNullOrEmpty()) {
            showToast(getString(R.string.login_tips_code_is_null))
            return
        }
        // The checks run number, then code, then privacy, and stop at the first failure, so only
        // one toast shows.
        if (!privacyAgreed()) return
        viewModel.loginWithCode(phone, code)
    }

    private fun onWechatClick() {
        // WeChat login needs only the consent, not a phone number; without an activity, nothing
        // happens.
        if (!privacyAgreed()) return
        activity?.let { viewModel.loginWechat(it) }
    }
}
