package com.talteno.phone.ui.connect.viewmodel

import com.talteno.phone.data.bluetooth.model.GlassesBleModel

/**
 * The search page's state: the glasses the scan reported last (a BLE or a classic half; the page
 * pairs the halves by name), null until the first one is found.
 */
data class ConnectMainState(
    val data: GlassesBleModel? = null,
)
