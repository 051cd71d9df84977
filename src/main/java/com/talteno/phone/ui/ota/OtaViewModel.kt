/*
 * Keeps the firmware download's Orbit container in a view model, so progress outlives the
 * fragment's view. The work itself is in downloadOtaContinuation, which gets this intent's syntax
 * to reduce and post.
 */
package com.talteno.phone.ui.ota

import com.talteno.phone.LawkApplication
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.data.model.response.OtaData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The firmware download of OtaFragment.
 */
@HiltViewModel
class OtaViewModel @Inject constructor() : CommonViewModel(), ContainerHost<OtaState, OtaEvent> {

    override val container: Container<OtaState, OtaEvent> = container(OtaState())

    /** Downloads the firmware data names into the "OTA" folder (see downloadOtaContinuation). */
    fun download(data: OtaData) = intent {
        logDebug("download>> ${data.fileName}, md5=${data.md5}")
        // The application context keeps the download from holding any fragment.
        downloadOtaContinuation(LawkApplication.appContext, data, this)
    }
}
