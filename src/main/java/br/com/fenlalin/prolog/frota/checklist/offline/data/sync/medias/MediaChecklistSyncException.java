/*
 * Wraps a cause under a fixed message; it extends Throwable directly, not Exception, and only code
 * inside this package can construct it.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.sync.medias;

public final class MediaChecklistSyncException extends Throwable {

    MediaChecklistSyncException(final Throwable throwable) {
        super("Erro ao sincronizar m\u00eddia do checklist", throwable);
    }
}
