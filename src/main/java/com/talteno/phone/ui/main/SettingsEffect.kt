package com.talteno.phone.ui.main

import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.data.model.response.roadbook.RoadBook

/**
 * One-off effects of the home tab and the settings screen.
 */
sealed class SettingsEffect {
    /** A message shown as a toast. */
    data class ShowMessage(val message: String) : SettingsEffect()

    /** Shows or hides the loading dialog. */
    data class SetLoading(val loading: Boolean) : SettingsEffect()

    /**
     * A glasses or request event for the home tab: event 100 scan started, 101 scan ended, 102 no
     * glasses found, 103 glasses found, 105 connected, 107 disconnected, 108 still scanning, 109
     * bound glasses fetched, 110 logged out by the server, 111 connecting; -100 scan failed, -105
     * connection failed. code and message are the failure's, or 0 and null.
     */
    data class MainViewEventResult(val event: Int, val code: Int, val message: String?) : SettingsEffect()

    /** A firmware update the user should be asked about. */
    data class ShowOtaDialog(val otaData: OtaData?) : SettingsEffect()

    /** The road book loaded by id. */
    data class RoadBookLoaded(val roadBook: RoadBook?) : SettingsEffect()

    /** The road books to show. */
    data class ShowRoadBookList(val value: ArrayList<RoadBook>) : SettingsEffect()

    /** The SIM card is registered, with the server's answer. */
    data class Registered(val data: String) : SettingsEffect()
}
