// Stand-in for BluetoothKit (not served here): one device found by a search.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

import java.nio.charset.StandardCharsets;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;
    private final String name;

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord, String name) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.name = name;
    }

    /**
     * Gives the name passed to the constructor; BluetoothKit's SearchResult reads the name from
     * its BluetoothDevice.
     */
    public String getName() {
        return name;
    }

    public String getAddress() {
        return device.getAddress();
    }

    /** The complete local name (AD type 0x09) of the advertising record, else the device's name. */
    public String getNameFromScanRecord() {
        int i = 0;
        while (scanRecord != null && i < scanRecord.length && scanRecord[i] > 0) {
            int length = scanRecord[i] & 0xFF;
            if (i + length >= scanRecord.length) break;
            if (scanRecord[i + 1] == 0x09) {
                return new String(scanRecord, i + 2, length - 1, StandardCharsets.UTF_8);
            }
            i += length + 1;
        }
        return name;
    }
}
