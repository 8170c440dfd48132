package br.com.fenlalin.probeutils.communication;

import androidx.annotation.NonNull;

/**
 * Comandos trocados com o "arduino" do Probe. Cada comando é identificado pela letra que abre a
 * mensagem, tanto na ida (pedido) quanto na volta (resposta). O ordinal é usado como
 * {@code Message.what} entre os handlers de mensagem e o {@link ProbeCommunicationController}.
 */
public enum ProbeCommand {
    /**
     * Ordinals serve as Message.what, so reordering constants changes the codes that the message
     * handlers and BluetoothHandler use.
     */
    GET_TREAD_DEPTH("S"),
    GET_PRESSURE("P"),
    GET_FIRMWARE_VERSION("V"),
    GET_BATTERY_LEVEL("B"),
    SEND_SIMPLE_CLICK("C"),
    BEEP("A"),
    /**
     * Fallback code for messages no handler could interpret.
     */
    UNKNOWN("?");

    @NonNull
    public final String command;

    ProbeCommand(@NonNull final String command) {
        this.command = command;
    }
}
