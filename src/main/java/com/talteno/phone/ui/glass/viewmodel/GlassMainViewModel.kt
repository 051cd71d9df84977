/*
 * Orbit container host whose intents the screen calls in turn: scanWifi, then getImageInfoList,
 * then uploadImages. The state holds the loaded list and the files sent so far. Two helpers at the
 * end append sent files to the state and post a SyncFailed effect for a failed file.
 */
package com.talteno.phone.ui.glass.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.ap.utils.WifiHelper
import com.talteno.phone.data.ap.utils.v1.file.bean.LwkFileInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Sends the phone's images (the list in fileInfos.json) to the glasses over their hotspot: Wi-Fi
 * on, the permissions, a scan for the hotspot, then each file to the glasses' upload port, with
 * the files sent and the failures.
 */
@HiltViewModel
class GlassMainViewModel @Inject constructor() : BaseViewModel2(),
    ContainerHost<GlassMainState, GlassMainEffect> {

    /**
     * Starts with no images and nothing sent.
     */
    override val container: Container<GlassMainState, GlassMainEffect> = container(GlassMainState())

    /** Switches Wi-Fi on and, once the permissions are granted, scans (see ScanWifiSetup). */
    fun scanWifi(fragment: Fragment) = intent {
        with(ScanWifiSetup(fragment, this@GlassMainViewModel)) { invoke() }
    }

    /** Scans for the glasses' hotspot. */
    fun startWifiScan(helper: WifiHelper) = intent {
        helper.scanWifi()
        // Runs only after scanWifi has returned, within this same intent.
        with(ScanWifiDone()) { invoke() }
    }

    /** Reads the list of images to send. */
    fun getImageInfoList(app: Application) = intent {
        // The loaded list goes to ImageListHandler together with this intent's context.
        ImageListHandler(this@GlassMainViewModel, this)(loadImageInfoList(app))
    }

    /** Sends each image of the list to the glasses. */
    fun uploadImages(fragment: Fragment) = intent {
        // Walks the list held in state when the intent runs, one file after another; an empty list
        // sends nothing.
        for (fileInfo in state.imageInfoList) {
            startUpload(fileInfo, fragment, this)
        }
    }

    /**
     * Integer.getInteger reads the property on each access and falls back to 9999 when it is unset
     * or not a number; a property of 8080 gives 8080.
     */
    companion object {
        /** The system property that gives the glasses' upload port (default 9999). */
        const val UPLOAD_PORT_PROPERTY = "talteno.glasses.uploadPort"

        /** The port the glasses take uploads on at their hotspot's gateway. */
        @JvmStatic
        val uploadPort: Int
            get() = Integer.getInteger(UPLOAD_PORT_PROPERTY, 9999)
    }
}

/**
 * [imageCount] images in [imageInfoList] to send, and those sent so far.
 */
data class GlassMainState(
    val imageCount: Int = 0,
    val imageInfoList: MutableList<LwkFileInfo> = ArrayList(),
    val syncedImages: List<LwkFileInfo> = emptyList(),
)

sealed class GlassMainEffect {
    /** Sending [fileInfo] failed. */
    data class SyncFailed(val fileInfo: LwkFileInfo?) : GlassMainEffect()
}

/** Adds [synced] to the images sent. */
internal fun IntentContext<GlassMainState>.syncedImagesReducer(synced: List<LwkFileInfo>): GlassMainState =
    state.copy(syncedImages = state.syncedImages + synced)

/** Tells the screen that sending [fileInfo] failed. */
internal suspend fun reportSyncFailure(syntax: Syntax<GlassMainState, GlassMainEffect>, fileInfo: LwkFileInfo?) {
    // Posts through the given syntax, so it has to be called from within an intent.
    syntax.postSideEffect(GlassMainEffect.SyncFailed(fileInfo))
}
