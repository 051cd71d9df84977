// Stand-in for BluetoothKit (not served here): the services a connected device offers.
package com.inuker.bluetooth.library.model;

import java.util.List;
import java.util.UUID;

public class BleGattProfile {
    private final List<UUID> services;

    public BleGattProfile(List<UUID> services) {
        this.services = services;
    }

    public boolean containsService(UUID service) {
        return services.contains(service);
    }
}
