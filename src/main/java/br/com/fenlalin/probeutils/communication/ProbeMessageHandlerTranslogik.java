package br.com.fenlalin.probeutils.communication;

import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

/**
 * Implementação d {@link ProbeMessageHandler} para tratar as mensagens recebidas pelo
 * "arduino" de acordo com o protocolo da Translogik.
 */
public final class ProbeMessageHandlerTranslogik implements ProbeMessageHandler {

    private static final String TAG = "ProbeMessageHandlerTranslogik";

    @Nullable
    private String mPreviousValue = null;

    @NonNull
    private final ProbeCommunicationController.BluetoothHandler mHandler;

    @NonNull
    private ProbeCommand mCurrentCommand;

    @NonNull
    private State mCurrentState;

    /**
     * Construtor padrão.
     *
     * @param handler a instância de {@link ProbeCommunicationController.BluetoothHandler}.
     */
    public ProbeMessageHandlerTranslogik(@NonNull final ProbeCommunicationController.BluetoothHandler handler) {
        mHandler = handler;
        mCurrentState = State.WAITING_COMMAND;
    }

    /**
     * {@inheritDoc}
     *
     * @param message a mensagem recebida pelo "arduino".
     */
    @Override
    @WorkerThread
    public void handleMessage(final String message) throws Throwable {
        Log.d(TAG, "Message received: " + message);

        // A command letter may arrive alone or together with its value; the state keeps which part
        // is still expected between calls.
        switch (mCurrentState) {
            case WAITING_COMMAND:
                if (containsLetter(message) && message.length() == 1) {
                    setCommand(message);
                    mCurrentState = State.WAITING_VALUES;
                } else if (containsLetter(message) && message.length() == 2) {
                    setCommand(String.valueOf(message.charAt(0)));
                    mCurrentState = State.WAITING_VALUES;
                    mPreviousValue = message.substring(1);
                } else {
                    // Otherwise the message carries command and value together, so it is parsed at
                    // once and no further message is awaited.
                    setCommand(String.valueOf(message.charAt(0)));
                    mCurrentState = State.WAITING_COMMAND;
                    sendValues(message.substring(1));
                }
                break;

            case WAITING_VALUES:
                // The state is reset before any check, so a message holding a letter is dropped
                // and the next message is treated as a new command.
                mCurrentState = State.WAITING_COMMAND;
                if (containsLetter(message)) {
                    // Em teoria isso não deve acontecer, mas vai que né...
                    mPreviousValue = null;
                    return;
                }

                if (mPreviousValue != null) {
                    // Example: "P3" followed by "2.5" sends 32.5.
                    sendValues(mPreviousValue + message);
                    // Cleared after use so a later value is not prefixed with an old digit.
                    mPreviousValue = null;
                } else {
                    sendValues(message);
                }
                break;
        }
    }

    @WorkerThread
    private void sendValues(@NonNull final String values) {
        // Throws NumberFormatException on a non-numeric value; it propagates out of handleMessage.
        final double value = Double.parseDouble(values);
        mHandler.obtainMessage(mCurrentCommand.ordinal(), value).sendToTarget();
    }

    private void setCommand(@NonNull final String command) throws Exception {
        if (command.equals(ProbeCommand.GET_PRESSURE.command)) {
            mCurrentCommand = ProbeCommand.GET_PRESSURE;
        } else if (command.equals(ProbeCommand.GET_TREAD_DEPTH.command)) {
            mCurrentCommand = ProbeCommand.GET_TREAD_DEPTH;
        } else if (command.equals(ProbeCommand.SEND_SIMPLE_CLICK.command)) {
            mCurrentCommand = ProbeCommand.SEND_SIMPLE_CLICK;
        } else {
            // Any other letter, including the Prolog battery and firmware commands, is rejected,
            // leaving mCurrentCommand unchanged.
            throw new UnknownCommandException();
        }
    }

    @AnyThread
    private boolean containsLetter(@NonNull final String text) {
        final char[] stringToCheck = text.toCharArray();
        for (final char ch : stringToCheck) {
            if (Character.isLetter(ch)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Enum para definir os estados desta classe.
     *
     * <ul>
     *  <li>WAITING_COMMAND: quando está aguardando uma mensagem com uma letra que indica o que deve
     *  ser feito.</li>
     *  <li>WAITING_VALUES: quando está aguardando os valores enviados pelo "arduino".</li>
     * </ul>
     *
     */
    private enum State {
        WAITING_COMMAND, WAITING_VALUES
    }
}
