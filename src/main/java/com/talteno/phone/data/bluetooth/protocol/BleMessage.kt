/*
 * Value object for one outgoing packet that lays itself out as bytes for writing; timeout is
 * carried for the sender and is not written.
 */
package com.talteno.phone.data.bluetooth.protocol

import util.ByteUtils

/**
 * One BLE packet: the 12-byte header ProtocolVersionParser reads (version, type, command, child
 * command, packet count, packet index, 4-byte request id, 2-byte payload length) and its payload.
 */
class BleMessage(
    val version: Int,
    val type: Int,
    val command: Int,
    val childCommand: Int,
    val totalCount: Int,
    val position: Int,
    val requestId: Int,
    val payload: ByteArray?,
    val timeout: Long,
) {
    /** The bytes written to the glasses; a null payload gives a bare header with length 0. */
    fun toBytes(): ByteArray {
        val body = payload ?: ByteArray(0)
        val bytes = ByteArray(HEADER_LENGTH + body.size)
        // Each of these header fields is cut to one byte, so values above 255 lose their upper
        // bits; a totalCount of 300 is written as 44.
        bytes[0] = version.toByte()
        bytes[1] = type.toByte()
        bytes[2] = command.toByte()
        bytes[3] = childCommand.toByte()
        bytes[4] = totalCount.toByte()
        bytes[5] = position.toByte()
        // Bytes 6 to 9 hold the request id and bytes 10 to 11 the payload length, in ByteUtils'
        // byte order.
        ByteUtils.intToBytes(requestId).copyInto(bytes, 6)
        ByteUtils.intToTwoBytes(body.size).copyInto(bytes, 10)
        // The payload follows directly after the 12-byte header.
        body.copyInto(bytes, HEADER_LENGTH)
        return bytes
    }

    companion object {
        const val HEADER_LENGTH = 12
    }
}
