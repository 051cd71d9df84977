/*
 * Runs a two-step avatar flow over the fragment's activity-result calls. pickAvatar stores the
 * callback and starts a gallery pick. handleActivityResult, which the fragment must feed, turns a
 * picked image into a crop request and a crop result into the callback. Both results must reach
 * the same instance, since it holds the callback and the crop contract.
 */
package com.talteno.phone.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Picks an avatar for a fragment: an image from the gallery, then cropped square by the system
 * crop activity (CropImageContract). The fragment forwards its activity results to
 * handleActivityResult; the cropped image's Uri (null when the user backs out) goes to the callback.
 */
class ThirdPlatform private constructor(private val fragment: Fragment) {

    interface AvatarCallback {
        fun onAvatarSelected(uri: Uri?)
    }

    /**
     * Only wraps the private constructor; the fragment given is the one that starts both
     * activities and must forward their results.
     */
    class Builder {
        fun build(fragment: Fragment): ThirdPlatform = ThirdPlatform(fragment)
    }

    /* The crop's output Uri is kept by the contract between its intent and its result. */
    private val cropContract = CropImageContract()

    private var callback: AvatarCallback? = null

    fun pickAvatar(callback: AvatarCallback) {
        this.callback = callback
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_PICK -> {
                val picked = data?.data
                // A cancel and missing data are treated alike, so the crop starts only with a real
                // image Uri.
                if (resultCode != Activity.RESULT_OK || picked == null) {
                    callback?.onAvatarSelected(null)
                    return
                }
                @Suppress("DEPRECATION")
                fragment.startActivityForResult(
                    cropContract.createIntent(fragment.requireContext(), CropOptions(picked)),
                    REQUEST_CROP
                )
            }

            // parseResult is consulted only on success; a cancelled crop reports null without
            // touching the contract.
            REQUEST_CROP -> callback?.onAvatarSelected(
                if (resultCode == Activity.RESULT_OK) cropContract.parseResult(resultCode, data) else null
            )
        }
    }

    companion object {
        /**
         * Two distinct codes let handleActivityResult tell the pick from the crop; any other code
         * matches no branch and is ignored.
         */
        private const val REQUEST_PICK = 0x5101
        private const val REQUEST_CROP = 0x5102
    }
}
