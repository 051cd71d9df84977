/*
 * Receives a read GATT descriptor, its status code and value bytes.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGattDescriptor;

public interface DescriptorReadCallback extends BaseCallback {
    void onDescriptorRead(BluetoothGattDescriptor descr, int code, byte[] res);
}
