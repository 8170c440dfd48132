/*
 * Wraps the repository's coroutine that deletes every configured unit in an RxJava 1 Completable.
 * Nothing runs when the method is called; each subscribe runs the deletion again and blocks the
 * subscribing thread until runBlocking returns.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data;

import android.util.Log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import rx.Completable;

public final class ChecklistDatabaseCleaner {
    private static final String TAG = "ChecklistDatabaseCleaner";
    private final ChecklistOfflineRepositorio mRepositorio;

    public ChecklistDatabaseCleaner(final ChecklistOfflineRepositorio repositorio) {
        mRepositorio = repositorio;
    }

    public Completable deleteTodasUnidaesConfiguradas() {
        Log.d(TAG, "ChecklistDatabaseCleaner chamado -- a limpeza só ocorrerá no subscribe()");
        // runBlocking yields the Deferred returned by the repository; getCompleted reads its
        // Integer, which the Completable then drops.
        return Completable.fromCallable(() -> BuildersKt.<Deferred<Integer>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> mRepositorio.deletarTodasUnidadesConfiguradasAsync(continuation)).getCompleted());
    }
}
