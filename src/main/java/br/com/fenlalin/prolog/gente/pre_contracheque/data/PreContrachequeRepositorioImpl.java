/*
 * Fetches one month's pay-slip preview for an employee of a unit. The boxed arguments are checked,
 * a missing connection fails early, then the Retrofit call runs synchronously and handleResponse
 * from the base repository turns the response into the result or an exception.
 */
package br.com.fenlalin.prolog.gente.pre_contracheque.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.gente.pre_contracheque.Contracheque;

import retrofit2.Response;

/**
 * Checks its arguments, requires a network connection, then runs the request synchronously, so
 * callers must stay off the main thread.
 */
public final class PreContrachequeRepositorioImpl extends BaseRepositorio implements PreContrachequeRepositorio {

    @Override
    public Contracheque getByColaborador(final Context context,
                                         final Long codUnidade,
                                         final Long cpf,
                                         final int ano,
                                         final int mes) throws Exception {
        // Only the boxed arguments are null-checked; ano and mes are primitives and go into the
        // path unchanged.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        Preconditions.checkNotNull(cpf, "cpf não pode ser null");
        ensureNetworkConnection(context);

        // execute() blocks the calling thread until the server answers or the call fails.
        final Response<Contracheque> response = getRestService(PreContrachequeRest.class)
                .getByColaborador(codUnidade, cpf, ano, mes)
                .execute();
        return handleResponse(response);
    }
}
