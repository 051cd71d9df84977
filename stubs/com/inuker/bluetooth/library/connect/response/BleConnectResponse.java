// Stand-in for BluetoothKit (not served here): a connect's result and the GATT profile found.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse extends BleTResponse<BleGattProfile> {
}
