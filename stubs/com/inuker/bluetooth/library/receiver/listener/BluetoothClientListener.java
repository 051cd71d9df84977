// Stand-in for BluetoothKit (not served here): a listener the client calls with its event's arguments.
package com.inuker.bluetooth.library.receiver.listener;

public abstract class BluetoothClientListener {
    public abstract void onSyncInvoke(Object... args);
}
