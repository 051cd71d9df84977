/*
 * Turns a delivered image list into an Orbit state update; the class implements
 * (MutableList<LwkFileInfo>) -> Unit, so it can be passed wherever such a callback is expected.
 */
package com.talteno.phone.ui.glass.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

class ImageListHandler(
    private val model: GlassMainViewModel,
    private val syntax: Syntax<GlassMainState, GlassMainEffect>
) : (MutableList<LwkFileInfo>) -> Unit {
    override fun invoke(imageInfoList: MutableList<LwkFileInfo>) {
        onImageListLoaded(imageInfoList)
    }

    fun onImageListLoaded(imageInfoList: MutableList<LwkFileInfo>) {
        // reduce suspends, so it runs in viewModelScope; copy gets the count, then the list, by
        // position (three images give copy(3, list)).
        model.viewModelScope.launch {
            LogUtils.log("PhotoAlbumViewModel>getImageInfoList")
            // 更新状态将图片列表添加到状态中
            syntax.reduce { state.copy(imageInfoList.size, imageInfoList) }
        }
    }
}
