// Stand-in for BluetoothKit's client (com.inuker.bluetooth.library, not served here): every call goes to SimulatedGlasses.
package com.inuker.bluetooth.library;

import android.content.Context;

import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.UUID;

public class BluetoothClient {
    /**
     * The context is ignored here.
     */
    public BluetoothClient(Context context) {
    }

    public void search(SearchRequest request, SearchResponse response) {
        SimulatedGlasses.get().search(request, response);
    }

    public void stopSearch() {
        SimulatedGlasses.get().stopSearch();
    }

    public void connect(String mac, BleConnectResponse response) {
        SimulatedGlasses.get().connect(mac, response);
    }

    public void disconnect(String mac) {
        SimulatedGlasses.get().disconnect(mac);
    }

    public void requestMtu(String mac, int mtu, BleMtuResponse response) {
        SimulatedGlasses.get().requestMtu(mac, mtu, response);
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        SimulatedGlasses.get().subscribe(mac, service, character, response);
    }

    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        // Unlike BluetoothKit, the service and characteristic are ignored, so this drops the
        // device's subscription whatever UUIDs are passed.
        SimulatedGlasses.get().unsubscribe(mac, response);
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        // The service and characteristic are ignored, so every write reaches the simulated device
        // whatever UUIDs are passed; BluetoothKit writes to the named characteristic.
        SimulatedGlasses.get().write(mac, value, response);
    }

    public void registerBluetoothBondListener(BluetoothBondListener listener) {
        SimulatedGlasses.get().addBondListener(listener);
    }

    public void unregisterBluetoothBondListener(BluetoothBondListener listener) {
        SimulatedGlasses.get().removeBondListener(listener);
    }
}
