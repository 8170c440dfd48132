package br.com.fenlalin.probeutils;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the device side of a Bluetooth tire gauge (probe), on Robolectric's Bluetooth shadows: a device that
 * answers the app's scan, and once the app opens its serial (SPP) socket, answers each command letter the app writes
 * in the protocol the app parses (ProbeMessageHandlerProlog): "V" the firmware version, "B" the battery level, "P" a
 * pressure, "S" a tread depth, each as the letter and its value on a line; "A" (beep) has no answer. A reading taken
 * with the probe's own button goes out with {@link #measure}.
 */
public final class ProbeStandIn implements AutoCloseable {

    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public final BluetoothDevice device;
    /** The command letters the app sent, in order. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final String firmwareVersion;
    private final int batteryLevel;
    private final double pressure;
    private final double treadDepth;
    private OutputStream toApp;
    private Thread thread;

    public ProbeStandIn(String name, String address, String firmwareVersion, int batteryLevel,
                        double pressure, double treadDepth) {
        this.firmwareVersion = firmwareVersion;
        this.batteryLevel = batteryLevel;
        this.pressure = pressure;
        this.treadDepth = treadDepth;
        device = BluetoothUtils.getBluetoothAdapter(context()).getRemoteDevice(address);
        shadowOf(device).setName(name);
    }

    /** Switches the probe on: it waits for the app's connection on its serial socket and answers what comes. */
    public ProbeStandIn start() throws IOException {
        // The shadows give every device the same socket, so this is the one the app connects.
        final BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        final ShadowBluetoothSocket shadow = shadowOf(socket);
        toApp = shadow.getInputStreamFeeder();
        final InputStream fromApp = shadow.getOutputStreamSink();
        thread = new Thread(() -> {
            try {
                for (int c; (c = fromApp.read()) >= 0; ) {
                    final String command = String.valueOf((char) c);
                    received.add(command);
                    answer(command);
                }
            } catch (IOException | RuntimeException e) {
                // the app closed the connection
            }
        }, "probe-stand-in");
        thread.start();
        return this;
    }

    /** The radio side of the app's scan: once the adapter is discovering, the probe is found. */
    public void announce() {
        if (BluetoothUtils.getBluetoothAdapter(context()).isDiscovering()) {
            context().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        }
    }

    /** The user presses the probe on a tread: it sends the depth read. */
    public void measure(double depth) throws IOException {
        send("S" + depth);
    }

    private void answer(String command) throws IOException {
        switch (command) {
            case "V": send("V" + firmwareVersion); break;
            case "B": send("B" + batteryLevel); break;
            case "P": send("P" + pressure); break;
            case "S": send("S" + treadDepth); break;
            default: break; // a beep: the probe beeps and says nothing
        }
    }

    private synchronized void send(String message) throws IOException {
        toApp.write((message + "\n").getBytes(StandardCharsets.US_ASCII));
        toApp.flush();
    }

    @Override
    public void close() {
        if (thread != null) thread.interrupt();
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }
}
