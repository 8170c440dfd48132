/*
 * IntervaloSyncEngine wraps any failure while sending one pending marking in this exception. It
 * keeps that marking's local database code, puts it in the message and chains the original cause.
 */
package br.com.fenlalin.prolog.gente.intervalo.data.remote;

public final class MarcacaoSyncException extends Throwable {
    private final Long codBancoLocalMarcacao;

    public MarcacaoSyncException(final Long codBancoLocalMarcacao, final Throwable cause) {
        super("Erro ao sincronizar marcação de código: " + codBancoLocalMarcacao, cause);
        this.codBancoLocalMarcacao = codBancoLocalMarcacao;
    }

    public Long getCodBancoLocalMarcacao() {
        return codBancoLocalMarcacao;
    }
}
