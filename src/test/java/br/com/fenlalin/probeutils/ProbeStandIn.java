package br.com.fenlalin.probeutils;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the device side of a Bluetooth tire gauge (probe), on Robolectric's Bluetooth shadows. Switched on
 * ({@link #start}), it is in range of the phone: each scan the app runs finds it. Once the app opens its serial (SPP)
 * socket, it answers each command letter the app writes in the protocol the app parses (ProbeMessageHandlerProlog):
 * "V" the firmware version, "B" the battery level, "P" the pressure and "S" the tread depth last read, each as the
 * letter and its value on a line; "A" (beep) has no answer. A reading taken with the probe ({@link #read}) goes to the
 * app when it is connected.
 */
public final class ProbeStandIn implements AutoCloseable {

    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final String ADDRESS = "00:11:22:33:44:55";
    private static final String FIRMWARE_VERSION = "4.1";
    private static final int BATTERY_LEVEL = 60;

    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final Handler radio = new Handler(Looper.getMainLooper());
    /**
     * read() writes this on the test thread and the reader thread reads it in answer(), hence
     * volatile.
     */
    private volatile String pressure = "0.0";
    private volatile String treadDepth = "0.0";
    /**
     * close() stops both loops that read this flag: the radio on its next tick, and the reader
     * only after its next byte, because read() blocks.
     */
    private volatile boolean on;
    private BluetoothSocket socket;
    private OutputStream toApp;

    public ProbeStandIn(String name) {
        adapter = BluetoothUtils.getBluetoothAdapter(context());
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName(name);
    }

    /** Switches the probe on (and the phone's Bluetooth): it waits for the app's connection and answers what comes. */
    public ProbeStandIn start() throws IOException {
        adapter.enable();
        on = true;
        // The shadows give every device the same socket, so this is the one the app connects.
        socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        // All the streams are taken before the reader starts, so the first command the app writes
        // is already answered.
        final ShadowBluetoothSocket shadow = shadowOf(socket);
        toApp = shadow.getInputStreamFeeder();
        final InputStream fromApp = shadow.getOutputStreamSink();
        final Thread thread = new Thread(() -> {
            try {
                // The loop ends at end of stream (-1), when the probe is off, or when reading
                // throws.
                for (int c; on && (c = fromApp.read()) >= 0; ) answer((char) c);
            } catch (IOException | RuntimeException e) {
                // the app closed the connection
            }
        }, "probe-stand-in");
        thread.setDaemon(true);
        thread.start();
        radio.post(new Runnable() {
            private boolean scanning;

            @Override
            public void run() {
                // the radio side of a scan: once the phone starts discovering, the probe is found
                final boolean now = adapter.isDiscovering();
                if (now && !scanning) {
                    context().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
                }
                scanning = now;
                if (on) radio.postDelayed(this, 100);
            }
        });
        return this;
    }

    /** The probe reads "P<psi>" or "S<mm>": it sends the line to the app when connected and answers later requests with it. */
    public void read(String reading) throws IOException {
        // For example, "P110.5" becomes "110.5". parseDouble throws on a non-number before
        // anything is stored, and an empty reading throws in substring.
        final String value = reading.substring(1);
        Double.parseDouble(value);
        if (reading.startsWith("P")) pressure = value;
        else if (reading.startsWith("S")) treadDepth = value;
        else throw new IllegalArgumentException("a probe reads P<psi> or S<mm>: " + reading);
        // socket is set by start(), which must have run first.
        if (socket.isConnected()) send(reading);
    }

    private void answer(char command) throws IOException {
        switch (command) {
            case 'V': send("V" + FIRMWARE_VERSION); break;
            case 'B': send("B" + BATTERY_LEVEL); break;
            case 'P': send("P" + pressure); break;
            case 'S': send("S" + treadDepth); break;
            default: break; // a beep: the probe beeps and says nothing
        }
    }

    /**
     * The reader thread's answers and the test thread's readings both write here. Synchronizing
     * keeps each line whole.
     */
    private synchronized void send(String message) throws IOException {
        // Each message ends with a newline, since the app reads one per line.
        toApp.write((message + "\n").getBytes(StandardCharsets.US_ASCII));
        toApp.flush();
    }

    /** Switches the probe off. */
    @Override
    public void close() {
        on = false;
    }

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }
}
