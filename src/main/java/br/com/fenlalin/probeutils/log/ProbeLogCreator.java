package br.com.fenlalin.probeutils.log;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Classe para gerar um log do que é enviado entre o celular e o probe (Translogik ou Prolog). O log
 * é dividido por partes, ou seja, a string sendo enviada.
 */
public final class ProbeLogCreator {

    /**
     * Nome padrão do arquivo onde é salvo o log do recebimento/envio do Probe.
     */
    public static final String LOG_FILE_NAME = "probe_log.txt";

    private static final String TAG = "ProbeLogCreator";

    @SuppressWarnings("FieldCanBeLocal")
    @NonNull
    private final Context mContext;

    /**
     * Assigned only in start(), so saveThis or stop called before start() throws
     * NullPointerException.
     */
    @SuppressWarnings("NotNullFieldNotInitialized")
    @NonNull
    private String mTempFullLog;

    /**
     * Construtor padrão.
     *
     * @param context o {@link Context}.
     */
    public ProbeLogCreator(@NonNull final Context context) {
        mContext = context.getApplicationContext();
        final File file = new File(mContext.getFilesDir(), "probe");
        // The empty log file is created only together with the directory; if the directory exists
        // without the file, the file is first created by stop().
        if (!file.exists()) {
            file.mkdirs();

            final File logFile = new File(file, LOG_FILE_NAME);
            ProbeLogUtils.writeString(logFile, "");
            Log.d(TAG, "Creating empty file on the file system");
        }
    }

    /**
     * Método para adicionar uma nova parte ao log mantido na variável temporária.
     *
     * @param newLog o log.
     */
    public void saveThis(@NonNull final String newLog) {
        // Avoids a leading newline when nothing was recovered.
        if (mTempFullLog.isEmpty()) {
            mTempFullLog = newLog;
        } else {
            mTempFullLog += "\n" + newLog;
        }

        Log.d(TAG, "New log: " + newLog);
    }

    /**
     * Método para recuperar, caso exista, o log anterior salvo no arquivo para a variável
     * temporária.
     */
    public void start() {
        final File file = new File(mContext.getFilesDir(), "probe");
        final File logFile = new File(file, LOG_FILE_NAME);

        // Loads the previous log so stop() appends to it instead of overwriting it; readString
        // returns an empty string when the file cannot be read.
        mTempFullLog = ProbeLogUtils.readString(logFile);
        Log.d(TAG, "File: " + logFile);
        Log.d(TAG, "Temp full log recovered: " + mTempFullLog);
    }

    /**
     * Método para copiar o conteúdo da variável temporária para o arquivo de texto.
     */
    public void stop() {
        final File file = new File(mContext.getFilesDir(), "probe");
        final File logFile = new File(file, LOG_FILE_NAME);
        // The file is rewritten in full with the accumulated text, so parts saved since start()
        // are lost if stop() is never called.
        ProbeLogUtils.writeString(logFile, mTempFullLog);
        Log.d(TAG, "Usage of probe finished, log saved: " + mTempFullLog);
    }
}
