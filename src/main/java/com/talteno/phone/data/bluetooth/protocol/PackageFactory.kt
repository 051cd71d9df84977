/*
 * Describes one packet format used by BleRequestManager. packSubPackagesRequest builds the
 * BleRequest that gets registered and sent, and parseData takes incoming bytes once the first byte
 * has chosen the factory.
 */
package com.talteno.phone.data.bluetooth.protocol

interface PackageFactory {
    fun packSubPackagesRequest(moduleCommand: Int, childCommand: Int, data: String? = null, timeoutMillis: Long = 10000): BleRequest

    fun packRequest(
        packageType: Int,
        moduleCommand: Int,
        childCommand: Int,
        totalCount: Int,
        position: Int,
        sessionId: Int,
        byteArray: ByteArray?,
        timeoutMillis: Long = 10000
    ): BleMessage

    fun getMaxPayloadSize(): Int

    fun parseData(data: ByteArray)
}
