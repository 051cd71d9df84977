/*
 * One listener that carries, with matching signatures, the descriptor read, characteristic read,
 * RSSI, MTU, characteristic change and descriptor write events that the single-purpose callbacks
 * here take separately, plus readiness and notification hooks. Unlike those callbacks it does not
 * extend BaseCallback, so it has no success hook or state constants.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

public interface GattCallback {

    void onDescriptorRead(BluetoothGattDescriptor descr, int code, byte[] res);

    void onCharacteristicRead(BluetoothGattCharacteristic ch, int code, byte[] res);

    void onRssiRead(int rssi, int code);

    void onMtuChanged(int mtu, int code);

    void onCharacteristicChanged(BluetoothGattCharacteristic ch, int code, byte[] res);

    void onDescriptorWrite(BluetoothGattDescriptor descr, int code);

    void onReady(int code);

    void onNotifyStatus(int state, int code);

    void onNotify(BluetoothGattCharacteristic ch, byte[] bytes);
}
