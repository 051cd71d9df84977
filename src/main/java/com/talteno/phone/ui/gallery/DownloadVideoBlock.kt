/*
 * Downloads a video through a ShareMediaDialog built from the host activity while the loading
 * dialog is shown. On success it either converts the saved path to a Uri via ShareHelper and
 * shares it, or shows a saved toast; on failure it shows a failure toast and dismisses the dialog.
 * The dialog is non-cancelable when sharing follows.
 */
package com.talteno.phone.ui.gallery

import com.talteno.phone.ui.album.share.ShareHelper
import com.talteno.phone.ui.album.share.ShareMediaDialog
import com.talteno.phone.ui.album.share.ShareTarget

/**
 * 下载视频并保存
 * @param url 视频地址
 * @param fileName 视频文件名
 * @param fragment 相册保存的fragment
 * @param shareAfterSave 是否保存到相册后直接分享
 */
internal suspend fun DownloadVideoBlock(url: String?, fileName: String?, fragment: GalleryViewFragment,shareAfterSave:Boolean,target: ShareTarget) {
    // A missing url or fileName is reported through both showError and a toast, and nothing is
    // downloaded.
    if (url == null || fileName == null) {
        fragment.showError("文件解析错误")
        fragment.showToast("文件解析错误")
    } else {
        // If the fragment has no activity, nothing happens: no dialog is shown and no download
        // starts.
        fragment.activity?.let { activity ->
            getLoadingDialog(fragment)?.show()
            //是否可以关闭弹窗
            if (shareAfterSave) {
                getLoadingBuilder(fragment)?.setCancelable(false)
            } else {
                //可以关闭的
                getLoadingBuilder(fragment)?.setMessage("正在下载")
                getLoadingBuilder(fragment)?.setCancelable(true)
            }
            // The dialog is shown with shakeAfterFinished true only in plain-save mode.
            ShareMediaDialog.ShareMediaBuilder(activity).setUrl(url).setFileName(fileName).setCallback(object : ShareMediaDialog.ShareMediaCallback {
                /**
                 * 下载失败回调
                 */
                override fun onFailure(code: Int, message: String?) {
                    fragment.showToast("保存到相册失败")
                    getLoadingDialog(fragment)?.dismiss()
                }

                override fun onSuccess(uri: String) {
                    fragment.showMessage("保存到相册成功：$uri")
                    getLoadingDialog(fragment)?.dismiss()
                    if(shareAfterSave){
                        // Sharing runs only if the fragment still has a context and ShareHelper
                        // returns a Uri for the path; otherwise nothing more happens.
                        fragment.context?.let { con ->
                            ShareHelper.getUriFromPath(uri, con)?.let { uri ->
                                shareFromUri(fragment, uri,target)
                            }
                        }
                    }else{
                        getLoadingDialog(fragment)?.dismiss()
                        fragment.showToast("已保存到相册")
                    }
                }
            }).build().show(shakeAfterFinished = !shareAfterSave)
        }
    }
}
