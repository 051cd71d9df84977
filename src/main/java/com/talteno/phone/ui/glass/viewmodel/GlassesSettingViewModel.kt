/*
 * Drives the glasses settings screen. It keeps a GlassesSettingState in an Orbit container and
 * passes each user setting to a separate action helper, along with this view model and, for most
 * of them, the intent's Syntax. Bluetooth requests answer through callback classes that hold the
 * Syntax of the intent that started them, so later results can reduce state or post side effects
 * on the same container.
 */
package com.talteno.phone.ui.glass.viewmodel

import androidx.lifecycle.viewModelScope
import api.AppApi
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.GlassInfoManager
import com.talteno.phone.data.bluetooth.model.GlassConfigInfo
import com.talteno.phone.data.bluetooth.model.GlassesAlbumUnSycInfo
import com.talteno.phone.ui.CommonSideEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class GlassesSettingViewModel @Inject constructor(val repo: AppApi) : CommonViewModel(),
    ContainerHost<GlassesSettingState, CommonSideEffect> {
    override val container: Container<GlassesSettingState, CommonSideEffect> =
        container(GlassesSettingState())


    /**
     * Runs the base handling first, then posts a status message that carries the bind error's code
     * and message so the screen can show it.
     */
    override fun onBindError(code: Int, message: String?) {
        intent {
            super.onBindError(code, message)
            postSideEffect(CommonSideEffect.StatusMessage(-108, code, message))
        }
    }

    /**
     * Posts code 108 with an empty message, the positive counterpart of the -108 posted on bind
     * failure.
     */
    override fun onUnbindSuccess() {
        intent {
            super.onUnbindSuccess()
            postSideEffect(CommonSideEffect.StatusMessage(108, 0, ""))
        }
    }

    /**
     * 检查相册是否有异常情况
     */
    fun checkAlbumUnSyc() {
        intent {
            // The callback keeps this intent's Syntax, so the album result, which arrives later,
            // can still post its side effect.
            GlassInfoManager.instance.getAlbumUnSyncInfo(AlbumUnSycCallback(this@GlassesSettingViewModel,this@intent))
        }
    }

    /**
     * 获取眼镜基本配置信息
     */
    fun getGlassConfigInfo() {
        intent {
            GlassInfoManager.instance.getGlassConfig(GlassConfigCallback(this@GlassesSettingViewModel,this@intent))
        }
    }

    /**
     * 获取版本信息
     */
    fun getOta() {
        intent {
            // The OTA lookup runs in its own viewModelScope coroutine rather than directly in the
            // intent block.
            viewModelScope.launch {
               getOtaContinuation(this@GlassesSettingViewModel, this@intent)
            }
        }
    }


    fun selectGlass(glassId: String) = intent { mediaSyncAction(glassId, this@GlassesSettingViewModel, this) }

    /**
     * Unlike the other setters, sendLabCommandJob receives only the view model and no Syntax.
     */
    fun sendSettingValue(setValue: String) = intent { sendLabCommandJob(setValue, this@GlassesSettingViewModel) }

    fun sendDuration(value: Int) = intent { AutoBrightnessAction(value, this@GlassesSettingViewModel)(this) }

    fun sendMode(value: Int) = intent { BrightnessAction(value, this@GlassesSettingViewModel)(this) }
    fun sendLowPower(lowPower: Int) = intent { LowPowerModeAction(lowPower, this@GlassesSettingViewModel).invoke(this) }
    fun sendTimeout(duration: Int) = intent { SetVideoDurationBlock(duration, this@GlassesSettingViewModel).execute(this) }
    fun sendValue(value: Int) = intent { SetVolumeBlock(value, this@GlassesSettingViewModel).execute(this) }

    class GlassConfigCallback(val model:GlassesSettingViewModel,val syntax: Syntax<GlassesSettingState, CommonSideEffect>): BluetoothCallback<GlassConfigInfo> {
        // Failures are ignored; the state keeps its previous config.
        override fun onError(code: Int, msg: String?) {

        }

        /**
         * The reduce and post calls are suspend functions, so the callback starts a coroutine
         * through launchSafely before it touches the captured Syntax.
         */
        override fun onSuccess(data: GlassConfigInfo) {
            model.launchSafely {
                // copy replaces only glassConfigInfo and leaves every other state field unchanged.
                syntax.reduce { state.copy(glassConfigInfo = data) }
            }
        }
    }

    class AlbumUnSycCallback(val model:GlassesSettingViewModel,val syntax: Syntax<GlassesSettingState, CommonSideEffect>): BluetoothCallback<GlassesAlbumUnSycInfo> {
        /**
         * An error posts AlbumCounts(-1, 0, 0), while success posts a first value of 0 with real
         * counts, so the first value tells the two cases apart.
         */
        override fun onError(code: Int, msg: String?) {
            model.launchSafely {
                syntax.postSideEffect(CommonSideEffect.AlbumCounts(-1,0,0))
            }
        }

        override fun onSuccess(data: GlassesAlbumUnSycInfo) {
            model.launchSafely {  syntax.postSideEffect(CommonSideEffect.AlbumCounts(0,data.imageCount,data.videoCount)) }

        }
    }
}
