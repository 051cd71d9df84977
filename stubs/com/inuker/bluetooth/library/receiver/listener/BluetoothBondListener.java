// Stand-in for BluetoothKit (not served here): bond state changes (mac, BluetoothDevice.BOND_*).
package com.inuker.bluetooth.library.receiver.listener;

public abstract class BluetoothBondListener extends BluetoothClientListener {
    public abstract void onBondStateChanged(String mac, int bondState);

    @Override
    public void onSyncInvoke(Object... args) {
        onBondStateChanged((String) args[0], (Integer) args[1]);
    }
}
