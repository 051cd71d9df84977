/*
 * Declares what every outgoing Bluetooth request exposes: command codes, id, timeout, and a send
 * action.
 */
package com.talteno.phone.data.bluetooth.protocol;

public interface BleRequest {
    int getCommand();
    int getRequestId();
    int getChildCommand();
    void send();
    long getTimeout();
}
