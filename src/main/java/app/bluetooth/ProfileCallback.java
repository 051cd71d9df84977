/*
 * Receives a status code and a BleGattProfile after a profile read.
 */
package app.bluetooth;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface ProfileCallback extends BaseCallback {
    void onProfileRead(int code, BleGattProfile profile);
}
