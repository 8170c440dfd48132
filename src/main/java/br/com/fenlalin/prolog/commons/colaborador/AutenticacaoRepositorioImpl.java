/*
 * Checks a session token against the server. Both arguments must be non-null and the device must
 * be online, and the GET on the token endpoint runs synchronously through execute on the calling
 * thread.
 */
package br.com.fenlalin.prolog.commons.colaborador;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.http.UnathorizedException;
import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.commons.util.Preconditions;

public final class AutenticacaoRepositorioImpl extends BaseRepositorio implements AutenticacaoRepositorio {

    @Override
    public void ensureTokenIsValid(@NonNull final Context context, @NonNull final String token) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(token, "token não pode ser null!");
        ensureNetworkConnection(context);
        final Response response = handleResponse(getRestService(AutenticacaoRest.class)
                .verifyToken(token)
                .execute());
        // Non-2xx answers already throw inside handleResponse; a 2xx with no body, or with a body
        // that is not OK, also counts as an invalid token.
        if (response == null || !response.isOk()) {
            throw new UnathorizedException();
        }
    }
}
