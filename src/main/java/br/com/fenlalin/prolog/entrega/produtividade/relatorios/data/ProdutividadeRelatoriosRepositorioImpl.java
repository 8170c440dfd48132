package br.com.fenlalin.prolog.entrega.produtividade.relatorios.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import io.reactivex.rxjava3.core.Observable;

/**
 * Singleton repository for the productivity reports. Each call checks connectivity before reaching
 * the REST service, and errors from the request pass through ProLogExceptionMapper before they
 * reach subscribers.
 */
public final class ProdutividadeRelatoriosRepositorioImpl extends BaseRepositorio implements ProdutividadeRelatoriosRepositorio {

    private static ProdutividadeRelatoriosRepositorio sInstance;

    private ProdutividadeRelatoriosRepositorioImpl() {

    }

    /**
     * Método para ter uma instância deste repositório.
     *
     * @return uma instância deste reposiório.
     */
    public static ProdutividadeRelatoriosRepositorio getInstance() {

        // Created lazily on the first call, and the same instance is returned afterwards.
        if (sInstance == null) {
            sInstance = new ProdutividadeRelatoriosRepositorioImpl();
        }

        return sInstance;
    }


    /**
     * Método que retorna o relatório de consolidado de produtividade.
     *
     * @param context    o contexto.
     * @param dataInicial a data inicial para o relatório.
     * @param dataFinal   a data final para o relatório.
     * @return um observeable com o relatório de consolidado de produtividade.
     */
    @NonNull
    @Override
    public Observable<Report> getConsolidadoProdutividade(@NonNull final Context context,
                                                          @NonNull final Long codUnidade,
                                                          @NonNull final String dataInicial,
                                                          @NonNull final String dataFinal) {

        // Only context and codUnidade are checked here. The dates go to the request as they are,
        // and Retrofit leaves out a query parameter whose value is null.
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");

        // Checked up front so an offline device fails at once with NoNetworkConnectionException.
        // That error is returned directly and does not go through the mapper.
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }

        return getRestService(ProdutividadeRelatoriosRest.class)
                .getConsolidadoProdutividade(codUnidade, dataInicial, dataFinal)
                .onErrorResumeNext(ex -> {
                    final Throwable throwable = ProLogExceptionMapper.map(ex);
                    return Observable.error(throwable);
                });
    }

    /**
     * Método que retorna o relatório de extrato individual de produtividade de um colaborador.
     *
     * @param context     o contexto.
     * @param codUnidade  o código da unidade do colaborador.
     * @param cpf         o cpf do colaborador.
     * @param dataInicial a data inicial para o relatório.
     * @param dataFinal   a data final para o relatório.
     * @return um observeable com o relatório do extrato de produtividade.
     */
    @Override
    @NonNull
    public Observable<Report> getExtratoIndividualProdutividade(@NonNull final Context context,
                                                                @NonNull final Long codUnidade,
                                                                @NonNull final String cpf,
                                                                @NonNull final String dataInicial,
                                                                @NonNull final String dataFinal) {

        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        // cpf is a path segment of the URL, and Retrofit rejects a null path value, so it is
        // checked along with the other arguments.
        Preconditions.checkNotNull(cpf, "cpf não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }

        return getRestService(ProdutividadeRelatoriosRest.class)
                .getExtratoIndividualProdutividade(codUnidade, cpf, dataInicial, dataFinal)
                .onErrorResumeNext(ex -> {
                    final Throwable throwable = ProLogExceptionMapper.map(ex);
                    return Observable.error(throwable);
                });
    }
}
