/*
 * Sends one coupling process to the server and returns the outcome as a Completable. The
 * connection check runs first. If it passes, the AcoplamentoRest endpoint comes from the base
 * repository's getRestService, and the Completable that endpoint returns is wrapped so callers
 * only ever see mapped exceptions.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.data.model.VeiculoAcoplamentoProcessoRealizacao;

import io.reactivex.rxjava3.core.Completable;

/**
 * Checks connectivity before building the request and maps every failure through
 * ProLogExceptionMapper, like the other repositories.
 */
public final class AcoplamentoRepositorioImpl extends BaseRepositorio implements AcoplamentoRepositorio {

    @NonNull
    @Override
    public Completable insertProcessoAcoplamento(
            @NonNull final Context context,
            @NonNull final VeiculoAcoplamentoProcessoRealizacao processoRealizacao) {
        // The check runs once, when the method is called, and not when the Completable is
        // subscribed. The offline error is returned directly, so it never passes through
        // ProLogExceptionMapper.
        if (!isThereInternetConnection(context)) {
            return Completable.error(new NoNetworkConnectionException());
        }
        return getRestService(AcoplamentoRest.class)
                .insertProcessoAcoplamento(processoRealizacao)
                .onErrorResumeNext(e -> Completable.error(ProLogExceptionMapper.map(e)));
    }
}
