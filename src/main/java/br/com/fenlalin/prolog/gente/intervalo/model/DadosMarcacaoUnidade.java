package br.com.fenlalin.prolog.gente.intervalo.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dados que uma unidade precisa para as marcações: a versão dos dados de controle de jornada e o
 * token de sincronização das marcações.
 */
public final class DadosMarcacaoUnidade {
    /**
     * Both fields may be null: a unidade may have neither a version nor a token yet.
     */
    @Nullable
    public Long versaoDadosBanco;
    @Nullable
    public String tokenSincronizacaoMarcacao;

    public DadosMarcacaoUnidade() {
    }

    public DadosMarcacaoUnidade(@Nullable final Long versaoDadosBanco,
                                @Nullable final String tokenSincronizacaoMarcacao) {
        this.versaoDadosBanco = versaoDadosBanco;
        this.tokenSincronizacaoMarcacao = tokenSincronizacaoMarcacao;
    }

    @Nullable
    public String getTokenSincronizacaoMarcacao() {
        return tokenSincronizacaoMarcacao;
    }

    /**
     * Valor do header de autorização das chamadas de marcação.
     *
     * @throws IllegalStateException se a unidade não tem token salvo.
     */
    @NonNull
    public String createTokenAuthorization() {
        // A blank token counts as missing. The token is returned as is, with no trimming and no
        // prefix.
        if (tokenSincronizacaoMarcacao == null || tokenSincronizacaoMarcacao.trim().isEmpty()) {
            throw new IllegalStateException("Unidade sem token de sincronização das marcações");
        }
        return tokenSincronizacaoMarcacao;
    }
}
