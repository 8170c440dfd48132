/*
 * Pairs a unit's local database row id with its server unit code, the data version stored for it
 * and a synchronization token. All fields are final and set once by the constructor.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data;

public final class TokenVersaoChecklist {
    /**
     * This is a primitive long, so it can never be null, unlike the other three fields.
     */
    private final long idUnidadeBdLocal;
    private final Long codUnidadeProLog;
    private final Long versaoDadosBanco;
    private final String tokenSincronizacao;

    public TokenVersaoChecklist(final long idUnidadeBdLocal, final Long codUnidadeProLog,
                                final Long versaoDadosBanco, final String tokenSincronizacao) {
        this.idUnidadeBdLocal = idUnidadeBdLocal;
        this.codUnidadeProLog = codUnidadeProLog;
        this.versaoDadosBanco = versaoDadosBanco;
        this.tokenSincronizacao = tokenSincronizacao;
    }

    public long getIdUnidadeBdLocal() {
        return idUnidadeBdLocal;
    }

    public Long getCodUnidadeProLog() {
        return codUnidadeProLog;
    }

    public Long getVersaoDadosBanco() {
        return versaoDadosBanco;
    }

    public String getTokenSincronizacao() {
        return tokenSincronizacao;
    }
}
