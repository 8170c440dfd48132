package br.com.fenlalin.probeutils.communication;

import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

/**
 * Implementação de {@link ProbeMessageHandler} para tratar as mensagens recebidas pelo
 * "arduino" utilizando o protocolo do Prolog.
 */
public final class ProbeMessageHandlerProlog implements ProbeMessageHandler {

    private static final String TAG = "ProbeMessageHandlerProlog";

    @NonNull
    private final ProbeCommunicationController.BluetoothHandler mHandler;

    /**
     * Construtor padrão.
     *
     * @param handler a instância de {@link ProbeCommunicationController.BluetoothHandler}.
     */
    public ProbeMessageHandlerProlog(@NonNull final ProbeCommunicationController.BluetoothHandler handler) {
        mHandler = handler;
    }

    /**
     * {@inheritDoc}
     *
     * @param message a mensagem recebida pelo "arduino".
     */
    @Override
    @AnyThread
    public void handleMessage(final String message) {
        Log.d(TAG, "Message received: " + message);

        // The first character selects the message type; an empty message throws
        // StringIndexOutOfBoundsException here, which is not caught.
        final String messageType = String.valueOf(message.charAt(0));

        if (messageType.equals(ProbeCommand.GET_TREAD_DEPTH.command)) {
            tryDoubleOrFallBack(ProbeCommand.GET_TREAD_DEPTH, message);

        } else if (messageType.equals(ProbeCommand.GET_PRESSURE.command)) {
            tryDoubleOrFallBack(ProbeCommand.GET_PRESSURE, message);

        } else if (messageType.equals(ProbeCommand.GET_FIRMWARE_VERSION.command)) {
            sendFirmwareVersion(message);

        } else if (messageType.equals(ProbeCommand.GET_BATTERY_LEVEL.command)) {
            tryIntOrFallBack(ProbeCommand.GET_BATTERY_LEVEL, message);

        } else {
            sendUnknown(message);
        }
    }

    /**
     * Sends the parsed double under the command's ordinal, or forwards the raw message as UNKNOWN
     * when the payload after the first character is not a number.
     */
    @AnyThread
    private void tryDoubleOrFallBack(@NonNull final ProbeCommand command, @NonNull final String message) {
        try {
            // Pressure and tread depth can be sent with decimal places, then we need to parse as a
            // double.
            final String actualMessage = message.substring(1);
            // Example: "P32.5" yields 32.5; "P" alone leaves an empty string and falls back to
            // UNKNOWN.
            final double value = Double.parseDouble(actualMessage);
            mHandler.obtainMessage(command.ordinal(), value).sendToTarget();
        } catch (final NumberFormatException e) {
            sendUnknown(message);
        }
    }

    @AnyThread
    private void tryIntOrFallBack(@NonNull final ProbeCommand command, @NonNull final String message) {
        // Every non-digit is stripped before parsing, so "B-45%" gives 45 and signs are lost; a
        // message without digits leaves an empty string and ends as UNKNOWN.
        try {
            // Battery is parsed as an int, keeping only the digits of the message.
            final String finalMessage = message.replaceAll("[^0-9]", "");
            final int value = Integer.parseInt(finalMessage);
            mHandler.obtainMessage(command.ordinal(), value).sendToTarget();
        } catch (final NumberFormatException e) {
            sendUnknown(message);
        }
    }

    @WorkerThread
    private void sendFirmwareVersion(@NonNull final String message) {
        // The whole message, including the type character, is forwarded unparsed.
        mHandler.obtainMessage(ProbeCommand.GET_FIRMWARE_VERSION.ordinal(), message).sendToTarget();
    }

    @WorkerThread
    private void sendUnknown(@NonNull final String message) {
        mHandler.obtainMessage(ProbeCommand.UNKNOWN.ordinal(), message).sendToTarget();
    }
}
