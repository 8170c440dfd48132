/*
 * Gives blocking network access to driver records. Each method checks its arguments, fails early
 * without a connection, runs its Retrofit call synchronously on the calling thread and hands the
 * response to the base repository's handleResponse for the result. The fragment's task and the
 * home card's io-thread Single both call getProntuario off the main thread.
 */
package br.com.fenlalin.prolog.gente.prontuario_condutor.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ProntuarioCondutor;

import java.util.List;

import retrofit2.Response;

public final class ProntuarioCondutorRepositorioImpl extends BaseRepositorio implements ProntuarioCondutorRepositorio {

    @Override
    public ProntuarioCondutor getProntuario(final Context context, final Long cpf) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(cpf, "cpf não pode ser null");
        ensureNetworkConnection(context);

        // The single record for one cpf; execute() blocks until the server answers or the call
        // fails.
        final Response<ProntuarioCondutor> response = getRestService(ProntuarioCondutorRest.class)
                .getProntuario(cpf)
                .execute();
        return handleResponse(response);
    }

    @Override
    public List<ProntuarioCondutor> getResumoProntuarios(final Context context, final Long codUnidade) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        ensureNetworkConnection(context);

        // Every driver of one unit is fetched in a single request, with the summary fields the
        // listing needs.
        final Response<List<ProntuarioCondutor>> response = getRestService(ProntuarioCondutorRest.class)
                .getResumoProntuarios(codUnidade)
                .execute();
        return handleResponse(response);
    }
}
