/*
 * Uploads a log file in the background. createIntent packs the identifier and file path into the
 * private extras, and onHandleIntent reads them back, loads the file text and passes it to the
 * repository from Injection. Any failure is caught and logged, so nothing is reported back to the
 * caller; the result shows only in logcat.
 */
package br.com.fenlalin.prolog.commons.log;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.util.IoUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import java.io.File;

/**
 * Classe responsável por enviar o log lido de um arquivo para o ProLog (Backend).
 */
public class SendLogService extends IntentService {
    private static final String TAG = "SendLogService";
    /**
     * These keys are private, so intents for this service must be built through createIntent to be
     * read correctly.
     */
    private static final String EXTRA_LOG_FILE_PATH = "extra::log_file_path";
    private static final String EXTRA_IDENTIFICADOR = "extra::identificador";

    /**
     * The no-argument constructor is the one Android calls to create the service; it names the
     * worker thread after the class.
     */
    public SendLogService() {
        this("SendLogService");
    }

    public SendLogService(String name) {
        super(name);
    }

    /**
     * Only context is checked here; the identifier and path are stored as given and validated
     * later, inside the try block of onHandleIntent.
     */
    public static Intent createIntent(@NonNull final Context context,
                                      @NonNull final String identificadorLog,
                                      @NonNull final String logFilePath) {
        Preconditions.checkNotNull(context, "context cannot be null!");
        final Intent intent = new Intent(context, SendLogService.class);
        intent.putExtra(EXTRA_IDENTIFICADOR, identificadorLog);
        intent.putExtra(EXTRA_LOG_FILE_PATH, logFilePath);
        return intent;
    }

    // Executado fora da main thread pelo IntentService.
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent is ignored and nothing is sent.
        if (intent != null) {
            final String identificador = intent.getStringExtra(EXTRA_IDENTIFICADOR);
            final String logFile = intent.getStringExtra(EXTRA_LOG_FILE_PATH);

            try {
                // A missing path extra makes new File throw, and that is caught below like any
                // other failure.
                final String log = IoUtils.readString(new File(logFile));
                if (log == null) {
                    throw new NullPointerException("log cannot be null!");
                }
                ProLogger.d(TAG, "Log: " + log);
                // Blocking the worker thread is acceptable here, since insert performs a
                // synchronous HTTP call.
                Injection.provideLogRepositorio().insert(this, identificador, log);
            } catch (Exception e) {
                // Catches every exception, including the null-log and HTTP failures, so the
                // service never crashes; the log is simply not sent.
                ProLogger.e(TAG, "Erro ao enviar log", e);
            }
        }
    }
}
