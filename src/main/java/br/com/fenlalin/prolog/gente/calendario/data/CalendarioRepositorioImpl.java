/*
 * Fetches one user's calendar events by CPF. It checks the context and network connection first,
 * then runs the CalendarioRest call synchronously on the calling thread. It returns the response
 * body, or throws when the call is unsuccessful.
 */
package br.com.fenlalin.prolog.gente.calendario.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.http.HttpException;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.gente.calendario.Evento;

import java.util.List;

import retrofit2.Response;

public final class CalendarioRepositorioImpl extends BaseRepositorio implements CalendarioRepositorio {

    @Override
    public List<Evento> getByCpf(final Context context, final long cpfColaborador) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        ensureNetworkConnection(context);

        final Response<List<Evento>> response = getRestService(CalendarioRest.class)
                .getByCpf(cpfColaborador)
                .execute();

        if(response == null) {
            throw new Exception();
        }

        // Both a success status and a non-null body are required. A 204 with an empty body still
        // ends in an HttpException carrying 204.
        if(response.isSuccessful() && response.body() != null) {
            return response.body();
        } else {
            throw new HttpException(response.raw().code());
        }
    }
}
