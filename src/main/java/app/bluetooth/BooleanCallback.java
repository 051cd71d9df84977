/*
 * Adapts the library's varargs listener call to a typed boolean handler by casting and unboxing
 * the first argument, so args[0] must be a non-null Boolean.
 */
package app.bluetooth;

import com.inuker.bluetooth.library.receiver.listener.BluetoothClientListener;

public abstract class BooleanCallback extends BluetoothClientListener {

    @Override
    public void onSyncInvoke(Object... args) {
        handleResult((Boolean) args[0]);
    }

    public abstract void handleResult(boolean boolValue);
}
