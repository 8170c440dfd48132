package br.com.fenlalin.prolog.commons.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.util.ProLogPrefs;

/**
 * Monta o valor do header Authorization das requisições à API do ProLog.
 */
public final class Credential {

    private static final String BEARER = "Bearer ";

    private Credential() {
    }

    /**
     * Com o token da sessão atual, guardado no login.
     */
    @NonNull
    public static String createBearerToken() {
        return createBearerToken(ProLogPrefs.getToken());
    }

    @NonNull
    public static String createBearerToken(@Nullable final String token) {
        // A null token yields "Bearer " with nothing after it, instead of throwing.
        return BEARER + (token != null ? token : "");
    }
}
