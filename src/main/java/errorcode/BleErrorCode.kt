/*
 * Gives each request outcome a numeric code and a fixed English message, and maps a raw code back
 * to its entry.
 */
package errorcode

/**
 * The results of a request to the glasses: 0 is the glasses' success code, the negative codes are
 * the phone's own failures (no Bluetooth, no link, no answer in time, an answer it cannot read).
 */
enum class BleErrorCode(val code: Int, val message: String) {
    BLE_SUCCESS(0, "success"),
    BLE_NOT_INIT(-1, "ble not init"),
    BLE_NOT_CONNECTED(-2, "ble not connected"),
    BLE_TIMEOUT(-3, "ble request timeout"),
    BLE_DISCONNECT_ERROR(-4, "ble disconnected"),
    BLE_CONNECT_FAIL(-5, "ble connect fail"),
    BLE_SCAN_NOT_FOUND_DEVICE(-6, "ble scan not found device"),
    BLE_SCAN_NAME_IS_NULL(-7, "ble scan name is null"),
    BLE_BOND_FAIL(-8, "ble bond fail"),
    BLE_DEVICE_NOT_AVAILABLE(-9, "ble device not available"),
    BLE_RESPONSE_PROTOCOL_ERROR(-10, "ble response protocol error"),
    BLE_SERVER_ERROR(-11, "ble server error");

    /**
     * fromCode scans the entries in declaration order, so fromCode(-3) gives BLE_TIMEOUT. A code
     * with no entry, such as 5, falls back to BLE_SERVER_ERROR, as -11 does directly, so callers
     * never get null.
     */
    companion object {
        /** The entry with this code; a code that none has is the glasses' own failure. */
        @JvmStatic
        fun fromCode(code: Int): BleErrorCode = entries.firstOrNull { it.code == code } ?: BLE_SERVER_ERROR
    }
}
