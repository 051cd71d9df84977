/*
 * Callback interface that receives each BleResponse through onResponse.
 */
package app.bluetooth2

import com.talteno.phone.data.bluetooth.protocol.BleResponse

interface BleResponseListener {
    fun onResponse(response: BleResponse)
}
