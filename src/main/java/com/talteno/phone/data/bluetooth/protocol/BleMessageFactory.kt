/*
 * Process-wide singleton, created lazily on first use of instance, that holds the shared
 * request-id counter and the one PackageFactory. VersionOnePackageFactory draws its request ids
 * from here.
 */
package com.talteno.phone.data.bluetooth.protocol

import java.util.concurrent.atomic.AtomicInteger

/**
 * Builds packets for a protocol version and hands out request ids. Version 1 is the only version:
 * its packets start with byte 1 and are packed and parsed by VersionOnePackageFactory.
 */
class BleMessageFactory private constructor() {

    /**
     * Atomic, so ids stay distinct when requests are built from several threads; the first id is
     * 1.
     */
    private val requestIdCounter = AtomicInteger(0)
    private val packageFactory: PackageFactory = VersionOnePackageFactory()

    /** The next request id, 1, 2, 3 ..., unique within the process. */
    fun nextRequestId(): Int = requestIdCounter.incrementAndGet()

    fun getPackageFactory(): PackageFactory = packageFactory

    /** The factory for a packet's first (version) byte. */
    fun findPackageFactory(version: Byte): PackageFactory = packageFactory

    fun withVersion(version: Int): Builder = Builder(version)

    /**
     * Only stamps the builder's version onto the fields given to create, without checking any of
     * them.
     */
    class Builder(private val version: Int) {
        fun create(
            type: Int,
            command: Int,
            childCommand: Int,
            totalCount: Int,
            position: Int,
            requestId: Int,
            payload: ByteArray?,
            timeout: Long,
        ): BleMessage = BleMessage(version, type, command, childCommand, totalCount, position, requestId, payload, timeout)
    }

    companion object {
        @JvmStatic
        val instance: BleMessageFactory by lazy { BleMessageFactory() }
    }
}
