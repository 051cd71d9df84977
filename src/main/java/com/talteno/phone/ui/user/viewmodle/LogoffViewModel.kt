/*
 * Drives an account-deletion flow: it requests an SMS code through UMSMS, verifies the entered
 * code, then calls the logoff API, reporting each outcome as a LogoffSideEffect through an Orbit
 * container. All code requests share one static listener, so getLogoffPinNum registers the view
 * model in a companion list and the listener fans each send result out to every registered
 * instance. Code checks use a fresh anonymous listener per call instead. onCleared removes the
 * instance from that list. Success side effects carry code 0; failures carry the SDK, server or
 * ErrorType code.
 */
package com.talteno.phone.ui.user.viewmodle

import api.AppApi
import api.ErrorType
import com.google.gson.Gson
import com.talteno.base.utils.forwardToTertiary
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.ui.main.viewmodel.UmengCheckCodeResponse
import com.talteno.phone.utils.AppConfig
import com.slack.eithernet.ApiResult
import com.umeng.sms.UMSMS
import com.umeng.sms.listener.UMSMSCheckListener
import com.umeng.sms.listener.UMSMSCodeListener
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import javax.inject.Inject

@HiltViewModel
class LogoffViewModel @Inject constructor(private val repo: AppApi) : CommonViewModel(),
    ContainerHost<LogoffState, LogoffSideEffect> {

    override val container: Container<LogoffState, LogoffSideEffect> =
        container<LogoffState, LogoffSideEffect>(LogoffState())

    override fun onSmsCodeFailed(code: Int, msg: String?) {
        intent {
            logDebug("commitVerifyCode<onGetVerifyCodeFail,${code},${msg}")
            postSideEffect(LogoffSideEffect.SendCodeResult(code, msg))
        }
    }

    override fun onSmsCodeSent(result: String?) {
        intent {
            logDebug("commitVerifyCode<onGetVerifyCodeSuccess,$result")
            // A sent code always reports code 0, matching the 0 used by the other success side
            // effects.
            postSideEffect(LogoffSideEffect.SendCodeResult(0, "验证码发送成功"))
        }
    }

    override fun onSmsCodeChecked(result: String?) {
        intent {
            postSideEffect(LogoffSideEffect.CheckCodeResult(0, "验证码校验通过"))
        }
    }

    override fun onSmsCodeCheckFailed(code: Int, msg: String?) {
        intent {
            postSideEffect(LogoffSideEffect.CheckCodeResult(code, msg))
        }
    }

    fun commitVerifyCode(phoneNum: String, vCode: String) {
        UMSMS.commitVerificationCode(
            phoneNum.trim(),
            vCode.trim(),
            object : UMSMSCheckListener {
                override fun checkCodeFailed(code: Int, result: String?) {
                    logDebug("commitVerifyCode<checkCodeFailed,$code,$result")
                    this@LogoffViewModel.onSmsCodeCheckFailed(code, result)
                }

                override fun checkCodeSuccess(result: String?) {
                    // A null result posts no side effect at all, so the screen gets no check
                    // outcome in that case.
                    result?.apply {
                        val checkCodeResponse =
                            Gson().fromJson<UmengCheckCodeResponse>(
                                result,
                                UmengCheckCodeResponse::class.java
                            )
                        // All three conditions must hold. For example, code 200 with success true
                        // but verifyStatus false takes the else branch and reports -1.
                        if (200 == checkCodeResponse.code && checkCodeResponse.success && checkCodeResponse.data.verifyStatus) {
                            logDebug("commitVerifyCode<checkCodeSuccess,${result}")
                            this@LogoffViewModel.onSmsCodeChecked(result)
                        } else {
                            logDebug("commitVerifyCode<checkCodeFailed,${result}")
                            // The SDK call itself succeeded here, so there is no SDK error code to
                            // forward, and -1 with a fixed message is posted instead.
                            this@LogoffViewModel.onSmsCodeCheckFailed(-1, "验证码错误")
                        }
                    }
                }
            })
    }

    /**
     * 获取注销验证码
     */
    fun getLogoffPinNum(phoneNum: String) {
        intent {
            UMSMS.getVerificationCode(
                phoneNum.trim(),
                "SMS_255295363",
                umengListener
            )
            // The guard keeps one entry per instance, so repeated requests don't make the shared
            // listener post the same result twice. Registration runs after the request is issued.
            if (!viewModelList.contains(this@LogoffViewModel)) {
                viewModelList.add(this@LogoffViewModel)
            }
        }
    }

    override fun onCleared() {
        // Without this removal the static list would keep cleared view models alive and keep
        // forwarding SMS results to them.
        viewModelList.remove(this)
        super.onCleared()
    }

    fun logoff() {
        intent {
            val resultRsp = userApi.logoff()
            if (resultRsp is ApiResult.Success) {
                // A Success wrapper with a nonzero code is a server-side refusal; its code and msg
                // are forwarded unchanged, and local login state is kept.
                if (resultRsp.value.code == 0) {
                    // Login info and the BLE notify listener are cleared only on code 0, before
                    // the success side effect is posted.
                    AppConfig.clearLoginInfo()
                    BleService2.instance.removeNotifyListener()
                    postSideEffect(LogoffSideEffect.LogoffResult(0, "注销成功"))
                } else {
                    postSideEffect(
                        LogoffSideEffect.LogoffResult(
                            resultRsp.value.code,
                            resultRsp.value.msg
                        )
                    )
                }
            } else if (resultRsp is ApiResult.Failure) {
                // The when is exhaustive over the four Failure subtypes. Each subtype maps to an
                // ErrorType whose code and message become the side effect.
                val errType = when (resultRsp) {
                    is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                    is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                    is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                }
                postSideEffect(LogoffSideEffect.LogoffResult(errType.code, errType.message))
            }
        }
    }

    class UmengListener : UMSMSCodeListener {
        override fun getCodeFailed(code: Int, result: String?) {
            "getSmsVerifyCode<getCodeFailed,$code,$result".forwardToTertiary()
            // An empty result or the text "null" in any case, such as "NULL", is replaced by the
            // UNKNOWN_ERROR message before it is forwarded.
            viewModelList.forEach { viewModel ->
                viewModel.onSmsCodeFailed(
                    code,
                    if (result?.isNotEmpty() == true && "null" != result?.lowercase())
                        result
                    else
                        ErrorType.UNKNOWN_ERROR.message
                )
            }
        }

        override fun getCodeSuccess(result: String?) {
            "getSmsVerifyCode<getCodeSuccess,$result".forwardToTertiary()
            // Every registered instance receives the result, including any that did not issue this
            // particular request.
            viewModelList.forEach { view -> view.onSmsCodeSent(result) }
        }
    }

    companion object {
        // View models that requested a code; the shared listener forwards SMS results to them
        private val viewModelList = mutableListOf<LogoffViewModel>()
        /**
         * One listener instance serves every getVerificationCode call, so results reach view
         * models only through viewModelList.
         */
        private val umengListener = UmengListener()
    }
}
