/*
 * Adds an argument-free completion hook to BaseCallback's success-flag callback.
 */
package app.bluetooth;

public interface StatusCallback extends BaseCallback {
    void onComplete();
}
