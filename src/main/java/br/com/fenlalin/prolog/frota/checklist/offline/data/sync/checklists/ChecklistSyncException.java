/*
 * Wraps a checklist sync failure as its cause under a fixed message; only this package can create
 * it.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists;

import androidx.annotation.NonNull;

public final class ChecklistSyncException extends Throwable {

    ChecklistSyncException(@NonNull final Throwable throwable) {
        super("Erro ao sincronizar checklist", throwable);
    }
}
