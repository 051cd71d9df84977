/*
 * Drives the phone-binding screen's SMS verification: it requests a code, checks the code the user
 * enters, and turns each outcome into a side effect for the view. Code requests share one
 * companion listener, which passes its result on to every registered instance through
 * onSmsCodeSent or onSmsCodeFailed. An instance only hears about sent codes after
 * getSmsCodeForBindMobile has registered it, and onCleared unregisters it. Each code check uses
 * its own listener and parses the JSON reply with Gson. Login results handled by the base class
 * are reported as BindResult.
 */
package com.talteno.phone.ui.user.viewmodle

import api.AppApi
import api.ErrorType
import com.google.gson.Gson
import com.talteno.base.utils.forwardToTertiary
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.ui.main.viewmodel.MyFragmentState
import com.talteno.phone.ui.main.viewmodel.UmengCheckCodeResponse
import com.umeng.sms.UMSMS
import com.umeng.sms.listener.UMSMSCheckListener
import com.umeng.sms.listener.UMSMSCodeListener
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import javax.inject.Inject

// 绑定手机号
@HiltViewModel
class BindMobileViewModel @Inject constructor(private val repo: AppApi) :
    CommonViewModel(),
    ContainerHost<MyFragmentState, BindMobileSideEffect> {
    /**
     * State starts as a fresh MyFragmentState and is never reduced here; every outcome leaves as a
     * side effect.
     */
    override val container =
        container<MyFragmentState, BindMobileSideEffect>(MyFragmentState())

    fun commitVerifyCode(phoneNum: String, vCode: String) {
        UMSMS.commitVerificationCode(
            phoneNum.trim(),
            vCode.trim(),
            object : UMSMSCheckListener {
                override fun checkCodeSuccess(ret: String?) {
                    // A null reply is dropped, so no side effect is posted for it.
                    ret?.let { result->
                        val rsp = Gson().fromJson<UmengCheckCodeResponse>(result, UmengCheckCodeResponse::class.java)
                        // A reply counts as verified only when code is 200, success is true and
                        // data.verifyStatus is true. Any other parsed reply, such as code 200 with
                        // verifyStatus false, is reported as failure code -1.
                        if(200 == rsp.code && rsp.success && rsp.data.verifyStatus) {
                            logDebug("commitVerifyCode<checkCodeSuccess,$ret")
                            onSmsCodeChecked(ret)
                        } else {
                            logDebug("commitVerifyCode<checkCodeFailed,$ret")
                            onSmsCodeCheckFailed(-1, "验证码错误")
                        }
                    }
                }

                override fun checkCodeFailed(errCode: Int, errMsg: String?) {
                    logDebug("commitVerifyCode<checkCodeFailed,$errCode,$errMsg")
                    onSmsCodeCheckFailed(errCode, errMsg)
                }
            }
        )
    }

    override fun onSmsCodeCheckFailed(errCode: Int, errMsg: String?) {
        intent {
            postSideEffect(BindMobileSideEffect.ThirdPartyLoginResult(errCode, errMsg))
        }
    }

    override fun onSmsCodeChecked(ret: String?) {
        intent {
            // Code 0 marks a passed check; failures carry the SDK's error code or -1.
            postSideEffect(BindMobileSideEffect.ThirdPartyLoginResult(0, "验证码校验通过"))
        }
    }

    override fun onSmsCodeFailed(errCode: Int, errMsg: String?) {
        intent {
            logDebug("commitVerifyCode<onGetVerifyCodeFail,$errCode,$errMsg")
            postSideEffect(BindMobileSideEffect.CodeSent(errCode, errMsg))
        }
    }

    override fun onSmsCodeSent(ret: String?) {
        intent {
            logDebug("commitVerifyCode<onGetVerifyCodeSuccess,$ret")
            postSideEffect(BindMobileSideEffect.CodeSent(0, "验证码发送成功"))
        }
    }

    fun getSmsCodeForBindMobile(phoneNum: String) {
        intent {
            // The shared companion listener is passed, so the result reaches every instance in
            // viewModelList, not only the caller.
            UMSMS.getVerificationCode(phoneNum.trim(), "SMS_256966667", mUmengListener)
            // 注册当前实例以接收验证码回调
            if(!viewModelList.contains(this@BindMobileViewModel)) {
                viewModelList.add(this@BindMobileViewModel)
            }
        }
    }

    override fun onCleared() {
        // Unregistering keeps the shared listener from calling into a cleared view model.
        viewModelList.remove(this)
        super.onCleared()
    }

    override fun onLoginFailed(code: Int, message: String?, isOneKeyLogin: Boolean) {
        intent {
            super.onLoginFailed(code, message, isOneKeyLogin)
            postSideEffect(BindMobileSideEffect.BindResult(code, message))
        }
    }

    override fun onLoginSuccess(data: UserInfo) {
        intent {
            super.onLoginSuccess(data)
            // Success is reported as code 0 with an empty message, after the base class has
            // handled the user info.
            postSideEffect(BindMobileSideEffect.BindResult(0, ""))
        }
    }

    companion object {
        private val viewModelList = mutableListOf<BindMobileViewModel>()

        private val mUmengListener = object : UMSMSCodeListener {
            override fun getCodeSuccess(ret: String?) {
                "getSmsVerifyCode<getCodeSuccess,$ret".forwardToTertiary()
                viewModelList.forEach { viewModel->
                    viewModel.onSmsCodeSent(ret)
                }
            }

            override fun getCodeFailed(errCode: Int, errMsg: String?) {
                "getSmsVerifyCode<getCodeFailed,$errCode,$errMsg".forwardToTertiary()
                viewModelList.forEach { viewModel->
                    viewModel.onSmsCodeFailed(
                        errCode,
                        if (!errMsg.isNullOrEmpty() && "null" != errMsg.lowercase()) errMsg else ErrorType.UNKNOWN_ERROR.message
                    )
                }
            }
        }
    }

}
