/*
 * Fetches a Colaborador by CPF for the ColaboradorRepositorio contract, using a Retrofit service
 * obtained through BaseRepositorio. A connectivity check decides between two paths: with a
 * connection the REST call runs and its errors are translated by ProLogExceptionMapper, and
 * without one an error Observable is returned and no request is made.
 */
package br.com.fenlalin.prolog.commons.colaborador.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import rx.Observable;

public class ColaboradorRepositorioImpl extends BaseRepositorio implements ColaboradorRepositorio {

    @Override
    public Observable<Colaborador> getByCpf(@NonNull final Context context,
                                            @NonNull final Long cpf) {
        // Both arguments are validated before the connectivity check, so a missing argument is
        // reported even when the device is offline.
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(cpf, "cpf não pode ser null!");
        if (isThereInternetConnection(context)) {
            // onErrorResumeNext replaces any failure from the REST call with
            // ProLogExceptionMapper.map(e), so subscribers receive the mapped exception and never
            // the raw Retrofit or IO error.
            return getRestService(ColaboradorRest.class)
                    .getByCpf(cpf)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }
        // Offline case: nothing is thrown here; the NoNetworkConnectionException reaches the
        // caller only through onError once the Observable is subscribed.
        return Observable.error(new NoNetworkConnectionException());
    }

}
