/*
 * Fetches coupling history from the REST service. It checks its inputs, fails early when there is
 * no network, then delegates to the Retrofit interface and turns transport errors into the app's
 * own exceptions.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.GetHistoricoAcoplamentoFilter;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistorico;

import java.util.List;

import rx.Observable;

public class VeiculoAcoplamentoHistoricoRepositorioImpl extends BaseRepositorio implements VeiculoAcoplamentoHistoricoRepositorio {
    @Override
    public Observable<List<VeiculoAcoplamentoHistorico>> getVeiculoAcoplamentosHistorico(final Context context,
                                                                                         final GetHistoricoAcoplamentoFilter filterDto) {
        // filterDto itself must be non-null, because its getter is called directly; a null context
        // or unit list is rejected before any request is built.
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(filterDto.getCodUnidades(), "codUnidades não pode ser null!");

        // A missing connection is returned as an error Observable rather than thrown, so callers
        // get it in onError like any other failure.
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }

        // onErrorResumeNext replaces every upstream error with the mapped exception, so
        // subscribers never see raw Retrofit errors.
        return getRestService(VeiculoAcoplamentoHistoricoRest.class)
                .getVeiculoAcoplamentosHistorico(filterDto)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }
}
