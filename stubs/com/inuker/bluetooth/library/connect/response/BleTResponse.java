// Stand-in for BluetoothKit (not served here): a result code with data.
package com.inuker.bluetooth.library.connect.response;

public interface BleTResponse<T> {
    void onResponse(int code, T data);
}
