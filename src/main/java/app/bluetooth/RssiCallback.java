/*
 * Receives an RSSI reading and status code, plus BaseCallback's success hook.
 */
package app.bluetooth;

public interface RssiCallback extends BaseCallback {
    void onRssiRead(int rssi, int code);
}
