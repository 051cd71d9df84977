/*
 * Receives a GATT descriptor and status code for a descriptor write.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGattDescriptor;

public interface DescriptorWriteCallback extends BaseCallback {
    void onDescriptorWrite(BluetoothGattDescriptor descr, int code);
}
