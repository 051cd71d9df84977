/*
 * Binds protocol version 1 to the app's shared pieces. Request ids come from BleMessageFactory,
 * and chunk size and payload limit from BleService2's current MTU. Incoming bytes go to the
 * ProtocolVersionParser singleton.
 */
package com.talteno.phone.data.bluetooth.protocol

import com.talteno.phone.data.bluetooth.protocol.responseparser.ProtocolVersionParser
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.bluetooth.subpackage.BleRequestImpl

/**
 * Protocol version 1: requests are split by BleRequestImpl into chunks that fit the negotiated MTU,
 * answers are reassembled by ProtocolVersionParser.
 */
class VersionOnePackageFactory : PackageFactory {

    override fun packSubPackagesRequest(moduleCommand: Int, childCommand: Int, data: String?, timeoutMillis: Long): BleRequest {
        // Each call takes a new id, which every chunk BleRequestImpl builds from this request
        // shares; null data gives a null payload.
        val requestId = BleMessageFactory.instance.nextRequestId()
        return BleRequestImpl.newBuilder(moduleCommand, childCommand, requestId, timeoutMillis, data?.toByteArray(Charsets.UTF_8))
            .setChunkSize(BleService2.instance.mtu)
            .build()
    }

    override fun packRequest(
        packageType: Int,
        moduleCommand: Int,
        childCommand: Int,
        totalCount: Int,
        position: Int,
        sessionId: Int,
        byteArray: ByteArray?,
        timeoutMillis: Long,
    ): BleMessage = BleMessageFactory.instance.withVersion(VERSION)
        .create(packageType, moduleCommand, childCommand, totalCount, position, sessionId, byteArray, timeoutMillis)

    /** The payload bytes of one packet, as BleRequestImpl splits them. */
    override fun getMaxPayloadSize(): Int {
        val mtu = BleService2.instance.mtu
        // Leaves 20 bytes of each MTU for overhead, with a floor of 50; MTU 23 gives 50 and MTU
        // 247 gives 227.
        return if (mtu < 50) 50 else mtu - 20
    }

    override fun parseData(data: ByteArray) {
        // Every received packet goes to the one shared parser instance.
        ProtocolVersionParser.getInstance().onDataReceived(data)
    }

    companion object {
        const val VERSION = 1
    }
}
