package br.com.fenlalin.prolog.commons.colaborador;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Checks a session token against the server; any failure, including having no network, is thrown.
 */
public interface AutenticacaoRepositorio {

    /**
     * Verifica no servidor se o token da sessão ainda é válido.
     *
     * @throws br.com.fenlalin.prolog.commons.exceptions.http.UnathorizedException se o token
     *                                                                          não é mais válido.
     */
    void ensureTokenIsValid(@NonNull Context context, @NonNull String token) throws Exception;
}
