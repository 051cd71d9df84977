/*
 * Screen for binding a phone number to an account after a third-party login. The user enters a
 * number, taps get-code to request an SMS code and submits the code; each action calls
 * BindMobileViewModel. Results come back either as render states or as side effects that show
 * toasts, close the loading dialog, record analytics and finish the activity. When a third-party
 * result succeeds, the JSON string from the navigation arguments is parsed into ThirdLoginParams,
 * its mobile is set to the number the code was requested for, and thirdLogin is called.
 * onCreateView must create the binding, arguments and dialog before onViewCreated wires the
 * listeners.
 */
package com.talteno.phone.ui.user

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import app.databinding.FragmentBindMobileBinding
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.data.model.request.ThirdLoginParams
import com.talteno.phone.thirdparty.analytics.Analytics
import com.talteno.phone.ui.main.viewmodel.MyFragmentState
import com.talteno.phone.ui.user.viewmodle.BindMobileSideEffect
import com.talteno.phone.ui.user.viewmodle.BindMobileViewModel
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.JsonParser
import com.talteno.phone.utils.PhoneValidator
import com.talteno.phone.view.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class BindMobileFragment : HiltBindMobileFragment() {

    private val viewModel: BindMobileViewModel by viewModels()

    companion object {
        const val PAGE_NAME = "bind_mobile"
    }

    /**
     * Set to null in onDestroyView, so every later access uses safe calls; only onCreateView uses
     * !!, right after inflating.
     */
    private var binding: FragmentBindMobileBinding? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Read from the navigation arguments in onCreateView and parsed only when a
     * ThirdPartyLoginResult side effect succeeds; if it is null or empty, that branch shows an
     * error toast instead.
     */
    private var thirdLoginParamsStr: String? = null
    /**
     * Written only by onGetCodeClick after the number passes validation, so the third-party login
     * uses the number the code was sent to, not whatever is typed later.
     */
    private var curMobile: String? = null

    /**
     * Only stateType 1 and 2 do anything; every other value is ignored.
     */
    private fun render(state: MyFragmentState) {
        when (state.stateType) {
            1 -> {
                // True only when userInfo and boundedGlasses are non-null and boundedGlasses is
                // non-empty; a null userInfo gives false.
                val isConnect = (state.userInfo?.boundedGlasses?.isNotEmpty() == true)
                trackLoginResult(
                    "0",
                    isConnect,
                    "register" == state.userInfo?.loginType
                )
            }

            2 -> {
                val phoneNum = binding?.phoneNumInput?.text?.toString()?.trim()
                // validatePhone has already shown the toast, and a passing result makes the !!
                // below safe.
                if (validatePhone(phoneNum) == false) {
                    return
                }
                // If umengToken is null, no login call is made and nothing is shown.
                state.umengToken?.let {
                    viewModel.loginWithUmengCode(it, phoneNum!!)
                }
            }

            else -> {  }
        }
    }

    /**
     * status "0" marks success, and failures pass the side-effect code as text; both flags are
     * sent as "1" or "0".
     */
    private fun trackLoginResult(status: String, isConnect: Boolean, isRegister: Boolean) {
        // Returns early when detached, because requireContext would throw.
        context ?: return
        Analytics.trackEvent(
            requireContext(),
            "user_lwk_login",
            PAGE_NAME,
            mapOf(
                "result" to status,
                "is_bound" to when (isConnect) {
                    true -> "1"
                    false -> "0"
                },
                "is_register" to when (isRegister) {
                    true -> "1"
                    false -> "0"
                }
            )
        )
    }

    private fun trackPageShow(context: Context?, fromPage: String?) {
        context ?: return
        Analytics.trackPageShow(context, PAGE_NAME, mapOf("from" to fromPage))
    }

    /**
     * 校验手机号码
     *
     * @param phoneNum 手机号码
     * @return true 合法 false 不合法
     */
    private fun validatePhone(phoneNum: String?): Boolean {
        // The empty check comes first, so the illegal-number message only appears for non-empty
        // input.
        if (phoneNum.isNullOrEmpty()) {
            showToast(getString(R.string.login_tips_phonenum_is_null))
            return false
        } else if (!PhoneValidator.isValid(phoneNum)) {
            showToast(getString(R.string.login_tips_phonenum_illegal))
            return false
        }
        return true
    }

    /**
     * 校验验证码
     *
     * @param code 验证码
     * @return true 合法 false 不合法
     */
    private fun validateCode(code: String?): Boolean {
        if (code.isNullOrEmpty()) {
            showToast(getString(R.string.login_tips_code_is_null))
            return false
        }
        return true
    }

    /**
     * Every branch ends at the dismiss after the when, except the early return for an empty
     * curMobile, which skips it.
     */
    private fun handleSideEffect(sideEffect: BindMobileSideEffect) {
        logDebug("handleSideEffect")
        when (sideEffect) {
            is BindMobileSideEffect.ShowMessageRes -> {
                showToast(getString(sideEffect.messageRes))
            }

            is BindMobileSideEffect.CodeSent -> {
                // Only code 0 starts the button; the message is shown either way.
                if (sideEffect.code == 0) {
                    binding?.getCodeButton?.start()
                }
                showToast(sideEffect.message)
            }

            is BindMobileSideEffect.BindResult -> {
                if (sideEffect.code == 0) {
                    showToast(getString(R.string.login_tips_login_success))
                    loadingDialog?.dismiss()
                    trackLoginResult(
                        "0",
                        isConnect = AppConfig.getUserToken() != null,
                        isRegister = "register" == AppConfig.userInfo?.loginType
                    )
                    activity?.finish()
                } else {
                    showToast(sideEffect.message)
                    loadingDialog?.dismiss()
                    // For example, code 1001 is sent as result "1001", with is_bound and
                    // is_register both "0".
                    trackLoginResult(sideEffect.code.toString(), false, false)
                }
            }

            is BindMobileSideEffect.ThirdPartyLoginResult -> {
                if (sideEffect.code == 0) {
                    val params = thirdLoginParamsStr
                    if (params.isNullOrEmpty()) {
                        showToast("三方数据错误，请稍后重试")
                    } else {
                        if (curMobile.isNullOrEmpty()) {
                            showToast("手机号不能为空")
                            return
                        }
                        val thirdLoginParams: ThirdLoginParams =
                            JsonParser.fromJson(params, ThirdLoginParams::class.java)
                        // Overrides any mobile in the parsed JSON with the number captured at
                        // get-code time.
                        curMobile?.let { thirdLoginParams.mobile = it }
                        loadingDialog?.show()
                        viewModel.thirdLogin(thirdLoginParams)
                    }
                } else {
                    showToast(sideEffect.message)
                }
            }
        }
        loadingDialog?.dismiss()
    }

    private fun setupListeners() {
        binding?.getCodeButton?.setOnClickListener { onGetCodeClick(it) }
        binding?.phoneNumInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // INVISIBLE rather than GONE, so the layout does not shift as the clear control
                // appears and disappears.
                binding?.numDeleteLayout?.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding?.numDeleteLayout?.setOnClickListener { onClearClick(it) }
        binding?.nextStepButton?.setOnClickListener { onSubmitClick(it) }
    }

    private fun onSubmitClick(v: View?) {
        context ?: return
        // Both inputs lose the keyboard, whichever one has focus.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding?.phoneNumInput?.windowToken, 0)
        imm.hideSoftInputFromWindow(binding?.pinCodeInput?.windowToken, 0)

        val phoneNum = binding?.phoneNumInput?.text?.toString()?.trim()
        val pinCode = binding?.pinCodeInput?.text?.toString()?.trim()

        // && short-circuits, so a bad number shows one toast and the code is not checked; passing
        // both checks makes the !! calls safe.
        if (validatePhone(phoneNum) && validateCode(pinCode)) {
            viewModel.commitVerifyCode(phoneNum!!, pinCode!!)
            loadingDialog?.show()
        }
    }

    private fun onGetCodeClick(v: View?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding?.phoneNumInput?.windowToken, 0)
        imm.hideSoftInputFromWindow(binding?.pinCodeInput?.windowToken, 0)

        val phoneNum = binding?.phoneNumInput?.text?.toString()?.trim()
        if (validatePhone(phoneNum)) {
            // curMobile is stored only when validation passes and the request is sent.
            loadingDialog?.show()
            phoneNum?.let {
                curMobile = it
                viewModel.getSmsCodeForBindMobile(it)
            }
        }
    }

    private fun onClearClick(v: View?) {
        binding?.phoneNumInput?.setText(null)
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(true, R.string.page_name_user_pin_login)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logDebug("onCreateView")
        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed, at the same
        // point the binding is cleared.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleSideEffect,
        )

        binding = FragmentBindMobileBinding.inflate(inflater, container, false)
        // Missing arguments leave thirdLoginParamsStr null, which later leads to the third-party
        // error toast.
        thirdLoginParamsStr = arguments?.let {
            val args: BindMobileFragmentArgs = BindMobileFragmentArgs.fromBundle(it)
            args.thirdLoginParams
        }

        // The dialog can be cancelled with back but not by touching outside, and it appears with
        // no delay; it is null if there is no context.
        loadingDialog = context?.let {
            LoadingDialog.LoadingDialogBuilder(it)
                .setCancelable(true)
                .setMessage("loading...")
                .setCanceledOnTouchOutside(false)
                .setDelay(0)
                .build()
        }
        binding?.toolbar?.setNavigationOnClickListener { onBackClick(it) }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the fragment from keeping the destroyed view tree after the view is gone.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Comes from the hosting activity's intent; a missing or empty value logs a warning and
        // sends no page-show event.
        val fromPage = activity?.intent?.getStringExtra("from_page")
        logDebug("onStart > $fromPage")
        if (!fromPage.isNullOrEmpty())
            trackPageShow(activity, fromPage)
        else
            LogUtils.logWarning("Send page show event error,from page param is null")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logDebug("onViewCreated")
        // Runs after onCreateView, so the binding exists when the listeners are attached.
        setupListeners()
    }
}
