package br.com.fenlalin.probeutils.monitor;

import android.bluetooth.BluetoothDevice;

/**
 * Callbacks come from BroadcastReceiver.onReceive. No Handler is passed to registerReceiver, so
 * they run on the main thread.
 */
public interface BluetoothMonitorListener {
    // Quando o Bluetooth do device é desligado
    void onLocalBluetoothOff();

    // Quando o Bluetooth do device encontra algum outro dispositivo
    void onDeviceFound(BluetoothDevice bluetoothDevice);

    // Quando o Bluetooth do device se conecta a algum dispositivo
    void onDeviceConnected(BluetoothDevice valueOf);

    // Quando o Bluetooth do device perde a conexão com algum dispositivo
    void onConnectionSuspended(BluetoothDevice valueOf);

    // Quando o Bluetooth do device termina de escanear os dispositivos em busca de pares bluetooth
    void onDiscoveryFinished();
}
