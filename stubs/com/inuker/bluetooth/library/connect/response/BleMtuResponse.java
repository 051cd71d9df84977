// Stand-in for BluetoothKit (not served here): the MTU granted.
package com.inuker.bluetooth.library.connect.response;

public interface BleMtuResponse extends BleTResponse<Integer> {
}
