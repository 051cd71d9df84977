/*
 * Bridges the social SDK's WeChat auth callbacks into the user view model. onStart shows loading,
 * and a completed auth with data is forwarded to thirdPlatformLogin. Missing data, an error or a
 * cancel each launch a continuation in viewModelScope that posts an auth-error side effect through
 * the shared Orbit Syntax.
 */
package com.talteno.phone.ui.user.viewmodle

import androidx.lifecycle.viewModelScope
import com.talteno.phone.data.model.request.ThirdPlatformParams
import com.talteno.phone.ui.CommonSideEffect
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

internal class WechatAuthListener(private val model: UserViewModel, private val syntax: Syntax<LogoffState, CommonSideEffect>) : UMAuthListener {
    override fun onStart(platform: SHARE_MEDIA?) {
        model.log("thirdLogin onStart $platform")
        model.showLoading()
    }

    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
        model.log("thirdLogin onComplete $platform,$data")
        // Profile fields are read by key, and absent keys become empty strings through orEmpty, so
        // the request is always built.
        if (data != null) {
            model.thirdPlatformLogin(
                ThirdPlatformParams(
                    ThirdPlatform.WECHAT.value,
                    data["screen_name"].orEmpty(),
                    data["openid"].orEmpty(),
                    data["unionid"].orEmpty(),
                    data["gender"].orEmpty(),
                    data["iconurl"].orEmpty(),
                    data["country"].orEmpty(),
                    data["province"].orEmpty(),
                    data["city"].orEmpty()
                )
            )
        } else {
            // These callbacks do not suspend, so each posting continuation runs in a new coroutine
            // tied to the view model's lifetime.
            model.viewModelScope.launch {
                WechatCompleteContinuation(syntax).execute()
            }
        }
    }

    /**
     * The Throwable is only logged; the posted message does not depend on it.
     */
    override fun onError(platform: SHARE_MEDIA?, action: Int, error: Throwable?) {
        model.log("thirdLogin onError $platform,$error")
        model.viewModelScope.launch {
            WechatErrorContinuation(syntax).execute()
        }
    }

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        model.log("thirdLogin onCancel $platform")
        model.viewModelScope.launch {
            WechatCancelContinuation(syntax).execute()
        }
    }
}
