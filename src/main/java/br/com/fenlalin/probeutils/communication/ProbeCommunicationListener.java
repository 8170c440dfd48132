package br.com.fenlalin.probeutils.communication;

import android.bluetooth.BluetoothDevice;

/**
 * Eventos da comunicação com o Probe. Todos são entregues na thread principal.
 */
public interface ProbeCommunicationListener {

    // Quando a conexão com o Probe foi estabelecida
    void onDeviceConnected(BluetoothDevice device);

    void onTreadDepth(double treadDepth);

    void onPressure(double pressure);

    void onFirmwareVersion(String firmwareVersion);

    void onSimpleClick();

    void onBatteryLevelReceived(int batteryLevel);

    // Mensagem recebida que não corresponde a nenhum comando conhecido
    void onMessageReceived(String message);

    /**
     * Also receives command write failures; failures after stop() are not delivered.
     */
    void onConnectionError(Throwable throwable);
}
