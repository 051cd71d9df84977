/*
 * Receives a read GATT characteristic, its status code and value bytes, alongside BaseCallback's
 * constants and hook.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;

public interface CharacteristicReadCallback extends BaseCallback {
    void onCharacteristicRead(BluetoothGattCharacteristic ch, int code, byte[] res);
}
