/*
 * Watches system Bluetooth broadcasts between start and stop and hands them to a listener through
 * a single BluetoothEventsReceiver. The receiver is registered on the application context, so it
 * outlives any activity, and start has to be paired with stop.
 */
package br.com.fenlalin.probeutils.monitor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

public final class BluetoothMonitor {

    @NonNull
    public static final String TAG = BluetoothMonitor.class.getSimpleName();

    @NonNull
    private final Context mContext;

    @NonNull
    private final BluetoothEventsReceiver mReceiver;

    public BluetoothMonitor(@NonNull final Context context, @NonNull final BluetoothMonitorListener listener) {
        mContext = context.getApplicationContext();
        mReceiver = new BluetoothEventsReceiver(listener);
    }

    /**
     * Registers the same receiver once per action; its filters add up, so one receiver gets all
     * four broadcasts and sorts them by action.
     */
    public void start() {
        IntentFilter bluetoothStatusFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        IntentFilter connectedDeviceFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        IntentFilter discoveryFilter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        IntentFilter connectedReceiverFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        mContext.registerReceiver(mReceiver, bluetoothStatusFilter);
        mContext.registerReceiver(mReceiver, connectedDeviceFilter);
        mContext.registerReceiver(mReceiver, discoveryFilter);
        mContext.registerReceiver(mReceiver, connectedReceiverFilter);
    }

    /**
     * Unregistering a receiver that is not registered throws, and the catch absorbs that, so
     * calling stop before start, or twice, does nothing.
     */
    public void stop() {
        try {
            mContext.unregisterReceiver(mReceiver);
        } catch (Throwable ignored) {
        }
    }
}
