/*
 * Serializable record of the context in which a tire inspection was made. Device, app and Android
 * facts are read once in the constructor. Probe details start unset and are filled in later
 * through chainable setters as the probe reports them.
 */
package br.com.fenlalin.prolog.frota.pneu.bluetooth;

import br.com.fenlalin.prolog.commons.util.AndroidVersion;
import br.com.fenlalin.prolog.commons.util.DeviceUtils;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;

import java.io.Serializable;

public final class InspectionExtras implements Serializable {

    // Device information
    private final String deviceId;
    private final String deviceImei;
    private final String deviceBrand;
    private final String deviceModel;

    /**
     * Uptime at the moment this object was built, not at the moment it is serialized.
     */
    private final long deviceUptimeMillis;

    // Information about ProLog (app)
    private final int appVersion;

    // Information about the Android OS
    private final int androidApiVersion;

    // Information about the probe connected to the tire
    private String probeHardwareAddress;

    // Firmware version reported by the probe.
    private String probeFirmwareVersion;

    // Name of the probe connected to the tire.
    private String probeName;

    // Battery level reported by the probe.
    private Integer probeBatteryLevel;

    /**
     * Each DeviceUtils, ProLogUtils and AndroidVersion value is read exactly once here, so later
     * changes on the device are not reflected.
     */
    public InspectionExtras() {
        deviceId = DeviceUtils.getDeviceId();
        deviceImei = DeviceUtils.getDeviceImei();
        deviceBrand = DeviceUtils.getBrand();
        deviceModel = DeviceUtils.getModel();
        deviceUptimeMillis = DeviceUtils.getDeviceUptimeMillis();
        appVersion = ProLogUtils.getVersionCode();
        androidApiVersion = AndroidVersion.getApiVersion();
    }

    /**
     * Each with-method changes this instance and returns it so calls can be chained. A later call
     * overwrites the earlier value.
     */
    public InspectionExtras withProbeHardwareAddress(final String probeMacAddress) {
        this.probeHardwareAddress = probeMacAddress;
        return this;
    }

    public InspectionExtras withProbeName(final String probeName) {
        this.probeName = probeName;
        return this;
    }

    public InspectionExtras withProbeFirmwareVersion(final String probeFirmwareVersion) {
        this.probeFirmwareVersion = probeFirmwareVersion;
        return this;
    }

    /**
     * This is the only getter. The activity uses it to decide whether a battery reading must be
     * rescaled.
     */
    public String getProbeFirmwareVersion() {
        return this.probeFirmwareVersion;
    }

    /**
     * Takes an Integer so the level can stay null until the probe reports one.
     */
    public InspectionExtras withProbeBatteryLevel(final Integer probeBatteryLevel) {
        this.probeBatteryLevel = probeBatteryLevel;
        return this;
    }
}
