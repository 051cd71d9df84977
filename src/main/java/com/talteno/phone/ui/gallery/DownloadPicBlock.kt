/*
 * Downloads a gallery image through MediaSaver while the fragment's loading dialog is shown, then
 * either shares the saved result or confirms the save with a toast. The user can dismiss the
 * dialog only in plain-save mode; when sharing follows, it stays non-cancelable until a callback
 * dismisses it.
 */
package com.talteno.phone.ui.gallery

import com.talteno.phone.data.model.response.GalleryItemData
import com.talteno.phone.ui.album.share.MediaSaver
import com.talteno.phone.ui.album.share.ShareCallback
import com.talteno.phone.ui.album.share.ShareTarget

/**
 * 下载图片
 * @param data 图片相关信息
 * @param fragment 相册保存的fragment
 * @param shareAfterSave 是否保存到相册后直接分享
 */
internal suspend fun DownloadPicBlock(data: GalleryItemData, fragment: GalleryViewFragment, shareAfterSave: Boolean,target: ShareTarget) {
    val url = data.url
    val fileName = data.fileName
    // Both url and fileName must be present; otherwise no dialog appears and only an error toast
    // is shown.
    if (fileName != null && url != null) {
        //开始加载
        getLoadingDialog(fragment)?.show()
        //是否可以关闭弹窗
        if (shareAfterSave) {
            getLoadingBuilder(fragment)?.setCancelable(false)
        } else {
            //可以关闭的
            getLoadingBuilder(fragment)?.setMessage("正在下载")
            getLoadingBuilder(fragment)?.setCancelable(true)
        }
        MediaSaver.saveMedia(url, fileName,shareAfterSave, fragment = fragment, callback = object : ShareCallback {
            /**
             * 下载失败回调
             */
            override fun onFailure(code: Int, message: String?) {
                //取消加载动画
                getLoadingDialog(fragment)?.dismiss()
                // The message is followed by its code in full-width brackets, e.g. message timeout
                // with code 408 shows timeout（408）.
                fragment.showToast("$message（$code）")
            }
            override fun onSuccess(uri: String) {
                getLoadingDialog(fragment)?.dismiss()
                // The dialog is already dismissed here, so sharing starts without the loading
                // overlay.
                if(shareAfterSave){
                    shareFromPath(fragment,uri,target)
                }else{
                    fragment.showToast("已保存到相册")
                }
            }
        })
    } else {
        fragment.showToast("保存文件错误")
    }
}
