/*
 * Adapts the library's varargs listener call to a typed handler, casting args[0] to String and
 * unboxing args[1] as Integer, so two arguments must be present.
 */
package app.bluetooth;

import com.inuker.bluetooth.library.receiver.listener.BluetoothClientListener;

public abstract class StringIntCallback extends BluetoothClientListener {

    @Override
    public void onSyncInvoke(Object... args) {
        handleResult((String) args[0], (Integer) args[1]);
    }

    public abstract void handleResult(String t, int state);
}
