package app.bluetooth;

import com.inuker.bluetooth.library.receiver.listener.f_2;

public abstract class BooleanCallback extends f_2 {

    @Override
    public void d(Object... args) {
        // Expects a non-null Boolean, because null fails when it is unboxed.
        handleResult((Boolean) args[0]);
    }

    public abstract void handleResult(boolean boolValue);
}
