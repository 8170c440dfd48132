/*
 * Fetches the fale conosco summary report from the server for one unit and period. getInstance
 * hands out a single lazily created instance; each call checks its arguments and the network, then
 * asks the REST interface for the report and maps any failure through ProLogExceptionMapper.
 */
package br.com.fenlalin.prolog.gente.fale_conosco.relatorios.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import io.reactivex.rxjava3.core.Observable;

/**
 * Implementação de {@link FaleConoscoRelatorioRepositorio} que acessa a base de dados do servidor usando a
 * interface {@link FaleConoscoRelatorioRest} para requerir dados do servidor de forma assíncrona, os
 * retornando como {@link Observable}.
 */
public final class FaleConoscoRelatorioRepositorioImpl extends BaseRepositorio
        implements FaleConoscoRelatorioRepositorio {

    private static FaleConoscoRelatorioRepositorioImpl sInstance;

    private FaleConoscoRelatorioRepositorioImpl() {}

    public static FaleConoscoRelatorioRepositorio getInstance() {
        if (sInstance == null) {
            sInstance = new FaleConoscoRelatorioRepositorioImpl();
        }

        return sInstance;
    }

    @Override
    public Observable<Report> getResumoFaleConosco(
            @NonNull Context context,
            @NonNull Long codUnidade,
            @NonNull String dataInicial,
            @NonNull String dataFinal) {
        // Only context and codUnidade are checked here; the two date strings go to the request as
        // given.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");

        // Without a connection no request is built, and the caller gets an error Observable
        // carrying NoNetworkConnectionException instead of a thrown exception.
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }

        return getRestService(FaleConoscoRelatorioRest.class)
                .getResumoFaleConosco(codUnidade, dataInicial, dataFinal)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }
}
