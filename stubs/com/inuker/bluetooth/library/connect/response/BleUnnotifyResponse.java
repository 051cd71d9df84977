// Stand-in for BluetoothKit (not served here): the result of a GATT operation.
package com.inuker.bluetooth.library.connect.response;

public interface BleUnnotifyResponse extends BleResponse {
}
