/*
 * Checked exception that carries only a caller-supplied message and no cause.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.sync.medias;

public final class MediaChecklistNotExistsException extends Exception {

    public MediaChecklistNotExistsException(final String message) {
        super(message);
    }

}
