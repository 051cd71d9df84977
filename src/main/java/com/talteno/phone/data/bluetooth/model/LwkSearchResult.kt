package com.talteno.phone.data.bluetooth.model

/**
 * The two halves of one pair of glasses found by a scan: the BLE device and the classic device
 * under the same name. Either is null until it has been found.
 */
class LwkSearchResult(
    var bleDevice: GlassesBleModel?,
    var classicDevice: GlassesBleModel?,
)
