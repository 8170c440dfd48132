package br.com.fenlalin.probeutils.monitor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Routes the four Bluetooth broadcasts that BluetoothMonitor registers to the listener. Any other
 * action is ignored.
 */
final class BluetoothEventsReceiver extends BroadcastReceiver {

    @NonNull
    private final BluetoothMonitorListener mListener;

    public BluetoothEventsReceiver(@NonNull final BluetoothMonitorListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with no action are dropped, because a switch on a null String throws
        // NullPointerException.
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // Esse evento é chamado quando o Bluetooth do próprio device é ligado, desligado, ou está ligando, ou desligando
                    Log.d(BluetoothMonitor.TAG, "ACTION_STATE_CHANGED: " + intent.getExtras().getInt(BluetoothAdapter.EXTRA_STATE));
                    // Only the final STATE_OFF reaches the listener. Turning-off, turning-on and
                    // on states are only logged.
                    if (intent.getExtras().getInt(BluetoothAdapter.EXTRA_STATE) == BluetoothAdapter.STATE_OFF) {
                        mListener.onLocalBluetoothOff();
                    }
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    Log.d(BluetoothMonitor.TAG, "Device Found");
                    // Esse evento é chamado quando o Bluetooth do device detecta um outro Bluetooth
                    mListener.onDeviceFound(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    Log.d(BluetoothMonitor.TAG, "ACTION_ACL_DISCONNECTED");
                    // Esse evento é chamado quando a conexão do Bluetooth do device com algum outro dispositivo é encerrada
                    mListener.onConnectionSuspended(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    mListener.onDiscoveryFinished();
                    break;
            }
        }
    }
}
