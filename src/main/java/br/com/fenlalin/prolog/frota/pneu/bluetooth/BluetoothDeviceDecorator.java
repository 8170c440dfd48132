/*
 * Immutable holder that pairs a Bluetooth device with a display name and a probe flag, both
 * supplied by the caller; only the address is read from the device itself.
 */
package br.com.fenlalin.prolog.frota.pneu.bluetooth;

import android.bluetooth.BluetoothDevice;

public final class BluetoothDeviceDecorator {

    private final String deviceName;
    private final BluetoothDevice device;
    private final boolean isProbe;

    public BluetoothDeviceDecorator(final String deviceName, final BluetoothDevice device, final boolean isProbe) {
        this.deviceName = deviceName;
        this.device = device;
        this.isProbe = isProbe;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Reads the address from the wrapped device on every call, so this needs a non-null device.
     */
    public String getDeviceAddress() {
        return device.getAddress();
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public boolean isProbe() {
        return isProbe;
    }
}
