/*
 * Contract for sending a log text under an identifier; callers must handle the checked Exception
 * it may throw.
 */
package br.com.fenlalin.prolog.commons.log;

import android.content.Context;

import androidx.annotation.NonNull;

public interface LogRepositorio {

    void insert(@NonNull final Context context,
                @NonNull final String identificador,
                @NonNull final String log) throws Exception;
}
