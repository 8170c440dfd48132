/*
 * Implements the report repository as a lazily created singleton that calls the REST endpoint.
 * Context and unit code must be non-null, and the dates are forwarded unchecked. Without a
 * connection the caller gets a stream that fails with NoNetworkConnectionException. Otherwise any
 * network error passes through ProLogExceptionMapper before it reaches subscribers.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.relatorios.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import io.reactivex.rxjava3.core.Observable;

public final class SolicitacaoFolgaRelatorioRepositorioImpl extends BaseRepositorio
        implements SolicitacaoFolgaRelatorioRepositorio {


    private static SolicitacaoFolgaRelatorioRepositorio sInstance;

    private SolicitacaoFolgaRelatorioRepositorioImpl() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; the private
     * constructor makes this the only way to get an instance.
     */
    public static SolicitacaoFolgaRelatorioRepositorio getInstance() {
        if (sInstance == null) {
            sInstance = new SolicitacaoFolgaRelatorioRepositorioImpl();
        }
        return sInstance;
    }


    @NonNull
    @Override
    public Observable<Report> getResumoSolicataoFolga(final Context context,
                                                     final Long codUnidade,
                                                     final String dataInicial,
                                                     final String dataFinal) {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade,  "codUnidade não pode ser null");
        // Connectivity is checked when the method is called, not when the stream is subscribed.
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            return getRestService(SolicitacaoFolgaRelatorioRest.class)
                    .getResumoSolicataoFolga(codUnidade, dataInicial, dataFinal)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }
    }
}
