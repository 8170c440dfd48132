/*
 * Background IntentService that handles each received intent by deleting every relato already
 * synchronized, through the repository from Injection. It logs before and after the deletion, then
 * reports completion to CleanDatabaseReceiver.
 */
package br.com.fenlalin.prolog.commons.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.receivers.CleanDatabaseReceiver;

public class CleanDatabaseService extends IntentService {
    private static final String TAG = CleanDatabaseService.class.getSimpleName();

    public CleanDatabaseService(String name) {
        super(name);
    }

    /**
     * No-argument constructor so the system can create the service itself; the worker thread
     * always gets the same fixed name.
     */
    public CleanDatabaseService() {
        super("ThreadName");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        ProLogger.d(TAG, "CleanDatabaseService Chamado");

        Injection.provideRelatoRepositorio().deletaTodosRelatosJaSincronizados();

        ProLogger.d(TAG, "Relatos já enviados excluídos");

        // Called last, after the deletion, so the receiver's completion step runs only once the
        // work has finished.
        CleanDatabaseReceiver.completeWakefulIntent(intent);
    }
}
