// Stand-in for BluetoothKit (not served here): a result code callback.
package com.inuker.bluetooth.library.connect.response;

public interface BleResponse {
    void onResponse(int code);
}
