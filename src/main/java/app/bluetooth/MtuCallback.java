/*
 * Receives the new MTU value with a status code, plus BaseCallback's hook.
 */
package app.bluetooth;

public interface MtuCallback extends BaseCallback {
    void onMtuChanged(int mtu, int code);
}
