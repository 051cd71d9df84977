/*
 * Turns byte arrays into hex text by indexing one of two lookup tables, one per letter case; empty
 * input gives an empty string.
 */
package com.talteno.phone.utils

object HexUtils {
    private val LOWER = "0123456789abcdef".toCharArray()
    private val UPPER = "0123456789ABCDEF".toCharArray()

    /**
     * Two hex digits per byte, e.g. {0x0f, 0xa0} gives "0fa0" (or "0FA0" when toLowerCase is false).
     */
    fun encodeHexString(data: ByteArray, toLowerCase: Boolean): String {
        val digits = if (toLowerCase) LOWER else UPPER
        val out = CharArray(data.size * 2)
        for (i in data.indices) {
            // The mask undoes sign extension: byte 0xa0 is -96 as an Int, and -96 ushr 4 would
            // index far past the table.
            val v = data[i].toInt() and 0xff
            out[i * 2] = digits[v ushr 4]
            out[i * 2 + 1] = digits[v and 0x0f]
        }
        return String(out)
    }
}
