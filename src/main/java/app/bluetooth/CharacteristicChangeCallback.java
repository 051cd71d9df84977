/*
 * Receives a changed GATT characteristic with a status code and bytes, plus BaseCallback's success
 * hook.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;

public interface CharacteristicChangeCallback extends BaseCallback {
    void onCharacteristicChanged(BluetoothGattCharacteristic ch, int code, byte[] res);
}
