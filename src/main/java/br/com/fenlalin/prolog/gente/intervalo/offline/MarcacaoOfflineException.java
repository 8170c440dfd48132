/*
 * Wraps a sync error so it can be logged as a non-fatal crash.
 */
package br.com.fenlalin.prolog.gente.intervalo.offline;

final class MarcacaoOfflineException extends Throwable {

    MarcacaoOfflineException(final Throwable error) {
        super(error);
    }
}
