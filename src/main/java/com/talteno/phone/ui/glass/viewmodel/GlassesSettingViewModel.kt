package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.model.GlassConfigInfo
import com.talteno.phone.data.bluetooth.model.GlassesAlbumUnSycInfo
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class GlassesSettingViewModel {

    class GlassConfigCallback(val model:GlassesSettingViewModel,val syntax: Syntax<GlassesSettingState, CommonSideEffect>): BluetoothCallback<GlassConfigInfo> {
        // Failures are ignored; the state keeps its previous config.
        override fun onError(code: Int, msg: String?) {

        }

        override fun onSuccess(data: GlassConfigInfo) {
            // reduce and postSideEffect are suspend functions, so the callback starts a coroutine
            // through model.launch instead of calling syntax directly.
            model.launchSafely {
                syntax.reduce { state.copy(glassConfigInfo = data) }
            }
        }
    }

    class AlbumUnSycCallback(val model:GlassesSettingViewModel,val syntax: Syntax<GlassesSettingState, CommonSideEffect>): BluetoothCallback<GlassesAlbumUnSycInfo> {
        override fun onError(code: Int, msg: String?) {
            model.launchSafely {
                // The failure code and message are dropped; -1 as the first argument with both
                // counts zero marks a failed query, unlike 0 on success.
                syntax.postSideEffect(CommonSideEffect.AlbumCounts(-1,0,0))
            }
        }

        override fun onSuccess(data: GlassesAlbumUnSycInfo) {
            model.launchSafely {  syntax.postSideEffect(CommonSideEffect.AlbumCounts(0,data.imageCount,data.videoCount)) }

        }
    }



}
