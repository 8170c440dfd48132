/*
 * Loads the custom fields that a unit asks for, for movimentacao and for afericao, from the
 * server. Each method first checks connectivity and, when offline, returns a failed Single with
 * NoNetworkConnectionException without making a request. Otherwise it gets the CustomFieldsRest
 * service from BaseRepositorio and passes every failure through ProLogExceptionMapper, so
 * subscribers only see mapped exceptions. The movimentacao method returns an RxJava 3 Single and
 * the afericao method an RxJava 1 rx.Single, so callers must subscribe with the matching library.
 */
package br.com.fenlalin.prolog.customfields.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoParaRealizacao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoProcessoColetaAfericao;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class CustomFieldsRepositorioImpl extends BaseRepositorio implements CustomFieldsRepositorio {

    @Override
    public Single<List<CampoPersonalizadoParaRealizacao>> getCamposPersonalizadosMovimentacao(
            @NonNull final Context context,
            @NonNull final Long codUnidade) {
        // Connectivity is checked when the method is called, not when the Single is subscribed, so
        // a Single built while online and subscribed later carries no offline check.
        if (!isThereInternetConnection(context)) {
            return Single.error(new NoNetworkConnectionException());
        }

        return getRestService(CustomFieldsRest.class)
                .getCamposPersonalizadosMovimentacao(codUnidade)
                .onErrorResumeNext(throwable -> Single.error(ProLogExceptionMapper.map(throwable)));
    }

    @Override
    public rx.Single<List<CampoPersonalizadoParaRealizacao>> getCamposPersonalizadosAfericao(
            @NonNull final Context context,
            @NonNull final Long codUnidade,
            @NonNull final TipoProcessoColetaAfericao tipoProcessoColetaAfericao) {
        if (!isThereInternetConnection(context)) {
            return rx.Single.error(new NoNetworkConnectionException());
        }

        // The process type is sent as its asString() form, because the REST interface takes it as
        // a plain query string.
        return getRestService(CustomFieldsRest.class)
                .getCamposPersonalizadosAfericao(codUnidade, tipoProcessoColetaAfericao.asString())
                .onErrorResumeNext(throwable -> rx.Single.error(ProLogExceptionMapper.map(throwable)));
    }
}
