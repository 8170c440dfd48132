/*
 * Callbacks for a background task: setup, the work that returns a nullable result, then handling
 * of the result, an error or a cancellation.
 */
package br.com.fenlalin.prolog.commons.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ITask<T> {

    void onPreExecute();

    @Nullable
    T onExecute() throws Exception;

    void updateView(@Nullable T execute);

    void onError(@NonNull Exception exception);

    void onCancelled(@NonNull String message);
}
