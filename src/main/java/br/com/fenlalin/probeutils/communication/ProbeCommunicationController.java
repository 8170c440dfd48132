/*
 * Connects to a probe over an RFCOMM socket on a background thread, splits the incoming bytes into
 * line messages and passes each one to a protocol message handler, which is chosen once from the
 * device name. The message handlers post parsed values to BluetoothHandler as Messages whose what
 * is a ProbeCommand ordinal. BluetoothHandler runs on the main looper and calls the listener.
 * start() launches the connection thread; stop() clears the running flag and closes the socket.
 * sendCommand writes on the caller's thread through the output stream that the connection thread
 * publishes. Written commands and non-empty received lines are saved through the log creator.
 */
package br.com.fenlalin.probeutils.communication;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.probeutils.R;
import br.com.fenlalin.probeutils.log.ProbeLogCreator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Mantém a conexão (RFCOMM/SPP) com um Probe: abre o socket numa thread própria, lê as mensagens
 * enviadas pelo "arduino" e as repassa ao {@link ProbeMessageHandler} do protocolo do aparelho
 * (Translogik, quando o nome do aparelho está em {@code array_aferidores_translogik}; Prolog nos
 * demais casos). Os resultados chegam ao {@link ProbeCommunicationListener} na thread principal.
 */
public final class ProbeCommunicationController {

    private static final String TAG = "ProbeCommunication";
    /**
     * UUID padrão do Serial Port Profile.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    @NonNull
    private final BluetoothDevice mDevice;
    @NonNull
    private final ProbeCommunicationListener mListener;
    @NonNull
    private final BluetoothHandler mHandler;
    @NonNull
    private final ProbeMessageHandler mMessageHandler;
    @NonNull
    private final ProbeLogCreator mLogCreator;
    /**
     * Written by the connection thread and cleared from whichever thread calls stop(), so it is
     * volatile.
     */
    @Nullable
    private volatile BluetoothSocket mSocket;
    /**
     * Non-null only between a successful connect and closeSocket; sendCommand treats null as "not
     * connected".
     */
    @Nullable
    private volatile OutputStream mOutputStream;
    @Nullable
    private Thread mConnectionThread;
    /**
     * Volatile so that the read loop and run()'s error path see a stop() made on another thread;
     * it also keeps start() from launching a second thread.
     */
    private volatile boolean mRunning;

    public ProbeCommunicationController(@NonNull final Context context,
                                        @NonNull final BluetoothDevice device,
                                        @NonNull final ProbeCommunicationListener listener) {
        mDevice = device;
        mListener = listener;
        // Built first because both message handlers post their results to it.
        mHandler = new BluetoothHandler(listener);
        mMessageHandler = isTranslogik(context, device)
                ? new ProbeMessageHandlerTranslogik(mHandler)
                : new ProbeMessageHandlerProlog(mHandler);
        mLogCreator = new ProbeLogCreator(context);
    }

    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mLogCreator.start();
        mConnectionThread = new Thread(this::run, "probe-connection");
        mConnectionThread.start();
    }

    public void stop() {
        // The flag is cleared before closing, so the exception that the closed socket causes in
        // the connection thread is not reported as a connection error.
        mRunning = false;
        closeSocket();
        if (mConnectionThread != null) {
            // The thread is interrupted and forgotten; its run() still ends through the finally
            // block.
            mConnectionThread.interrupt();
            mConnectionThread = null;
        }
        mLogCreator.stop();
    }

    /**
     * Envia a letra do comando ao Probe. Sem conexão aberta o comando é descartado.
     */
    public void sendCommand(@NonNull final ProbeCommand command) {
        // Local copy so a concurrent closeSocket cannot null the field between the check and the
        // write.
        final OutputStream outputStream = mOutputStream;
        if (outputStream == null) {
            Log.w(TAG, "Command dropped, not connected: " + command);
            return;
        }
        try {
            // Only the command letter is sent, with no terminator; for example, BEEP writes the
            // single byte for "A".
            outputStream.write(command.command.getBytes(StandardCharsets.US_ASCII));
            outputStream.flush();
            // Logged only after the write and flush succeeded.
            mLogCreator.saveThis("> " + command.command);
        } catch (final IOException e) {
            // The socket stays open; the listener only gets the error on the main thread.
            postError(e);
        }
    }

    @SuppressLint("MissingPermission")
    private void run() {
        try {
            final BluetoothSocket socket = mDevice.createRfcommSocketToServiceRecord(SPP_UUID);
            mSocket = socket;
            // Blocks until connected; a failure goes to the catch below.
            socket.connect();
            // Published only after connect, so commands sent earlier are dropped rather than
            // written to an unconnected socket.
            mOutputStream = socket.getOutputStream();
            mHandler.post(() -> mListener.onDeviceConnected(mDevice));
            // Blocks here until stop(), end of stream or an I/O error.
            readMessages(socket.getInputStream());
        } catch (final Throwable t) {
            // After stop() the read fails because the socket was closed, which is expected and not
            // reported.
            if (mRunning) {
                postError(t);
            }
        } finally {
            // Reached on every exit path, so the socket and stream fields are always cleared when
            // the thread ends.
            closeSocket();
        }
    }

    /**
     * Cada linha (terminada em \n ou \r) recebida é uma mensagem. Para o protocolo da Translogik a
     * letra e o valor podem vir em mensagens separadas, o que o próprio handler trata.
     */
    private void readMessages(@NonNull final InputStream inputStream) throws IOException {
        // Holds a partial line across read() calls, since one message may arrive split over
        // several reads.
        final StringBuilder current = new StringBuilder();
        final byte[] buffer = new byte[256];
        while (mRunning) {
            final int read = inputStream.read(buffer);
            // End of stream is turned into an exception so that run() reports it as a connection
            // error while still running.
            if (read < 0) {
                throw new IOException("Connection closed by the probe");
            }
            for (int i = 0; i < read; i++) {
                // Masking maps bytes 0x80 to 0xFF to chars 128 to 255 instead of negative values.
                final char ch = (char) (buffer[i] & 0xFF);
                // A "\r\n" pair yields an empty second message, which dispatch ignores.
                if (ch == '\n' || ch == '\r') {
                    dispatch(current.toString().trim());
                    current.setLength(0);
                } else {
                    current.append(ch);
                }
            }
        }
    }

    private void dispatch(@NonNull final String message) {
        if (message.isEmpty()) {
            return;
        }
        mLogCreator.saveThis("< " + message);
        try {
            // If the handler throws, the raw text is posted as UNKNOWN and reaches the listener
            // through onMessageReceived.
            mMessageHandler.handleMessage(message);
        } catch (final Throwable t) {
            Log.w(TAG, "Could not handle message: " + message, t);
            mHandler.obtainMessage(ProbeCommand.UNKNOWN.ordinal(), message).sendToTarget();
        }
    }

    private void postError(@NonNull final Throwable throwable) {
        // Posted so the listener runs on the main thread; it may run after stop().
        mHandler.post(() -> mListener.onConnectionError(throwable));
    }

    private void closeSocket() {
        // Both stop() and run()'s finally call this; the field is cleared before closing, so a
        // later call finds null and skips the close.
        final BluetoothSocket socket = mSocket;
        mSocket = null;
        mOutputStream = null;
        if (socket != null) {
            try {
                // Close failures are ignored because the connection is being torn down anyway.
                socket.close();
            } catch (final IOException ignored) {
            }
        }
    }

    @SuppressLint("MissingPermission")
    private static boolean isTranslogik(@NonNull final Context context,
                                        @NonNull final BluetoothDevice device) {
        final String name = device.getName();
        // A device without a name uses the Prolog protocol.
        if (name == null) {
            return false;
        }
        for (final String translogik : context.getResources().getStringArray(R.array.array_aferidores_translogik)) {
            // Case-insensitive substring match; for example, an entry "abc" matches a device named
            // "ABC-01".
            if (name.toLowerCase().contains(translogik.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recebe, na thread principal, as mensagens já interpretadas pelos {@link ProbeMessageHandler}:
     * {@code what} é o ordinal do {@link ProbeCommand} e {@code obj} o valor lido.
     */
    public static final class BluetoothHandler extends Handler {

        @NonNull
        private final ProbeCommunicationListener mListener;

        BluetoothHandler(@NonNull final ProbeCommunicationListener listener) {
            // Bound to the main looper, so handleMessage runs on the UI thread whatever thread
            // posted the message.
            super(Looper.getMainLooper());
            mListener = listener;
        }

        @Override
        public void handleMessage(@NonNull final Message msg) {
            // A what value outside the ProbeCommand ordinals is ignored.
            if (msg.what < 0 || msg.what >= ProbeCommand.values().length) {
                return;
            }
            switch (ProbeCommand.values()[msg.what]) {
                case GET_TREAD_DEPTH:
                    // For this case and the two numeric cases below, obj must be a Number, or the
                    // cast throws on the main thread.
                    mListener.onTreadDepth(((Number) msg.obj).doubleValue());
                    break;
                case GET_PRESSURE:
                    mListener.onPressure(((Number) msg.obj).doubleValue());
                    break;
                case GET_FIRMWARE_VERSION:
                    mListener.onFirmwareVersion(String.valueOf(msg.obj));
                    break;
                case GET_BATTERY_LEVEL:
                    // intValue truncates; for example, 87.9 becomes 87.
                    mListener.onBatteryLevelReceived(((Number) msg.obj).intValue());
                    break;
                case SEND_SIMPLE_CLICK:
                    mListener.onSimpleClick();
                    break;
                default:
                    // BEEP and UNKNOWN end up here; a null obj becomes the text "null".
                    mListener.onMessageReceived(String.valueOf(msg.obj));
                    break;
            }
        }
    }
}
