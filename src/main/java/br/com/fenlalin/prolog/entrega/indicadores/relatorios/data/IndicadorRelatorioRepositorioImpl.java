/*
 * Fetches indicator report data from the REST API declared in IndicadoresRelatoriosRest, through
 * one lazily created shared instance. Every method first validates its arguments with
 * Preconditions and checks connectivity with the BaseRepositorio helpers, then obtains the
 * Retrofit service with getRestService. The three Filtro-based methods run the call synchronously
 * with execute() and turn an unsuccessful response or a missing body into an HttpException. The
 * two report methods return the service's Observable, with no-network and other errors delivered
 * as stream errors.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.exceptions.http.HttpException;
import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.IndicadoresDia;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.dia_estratificado.mapas_dia.MapaDia;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos.DadosGrafico;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Response;

public final class IndicadorRelatorioRepositorioImpl extends BaseRepositorio implements IndicadorRelatorioRepositorio {

    /**
     * Shared instance; null until getInstance is first called.
     */
    private static IndicadorRelatorioRepositorio sInstance;

    /**
     * Private so that instances are obtained only through getInstance.
     */
    private IndicadorRelatorioRepositorioImpl() {
    }

    public static IndicadorRelatorioRepositorio getInstance() {
        // Created by the first call that finds the field null; later calls get the same object
        // back.
        if (sInstance == null) {
            sInstance = new IndicadorRelatorioRepositorioImpl();
        }
        return sInstance;
    }

    @Override
    public List<IndicadoresDia> getIndicadoresDia(final Context context,
                                                  final Filtro filtro,
                                                  final short limit,
                                                  final int offset) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(filtro, "filtro não pode ser null!");

        ensureNetworkConnection(context);
        // execute() blocks the calling thread until the HTTP exchange finishes, so this must run
        // off the Android main thread. When selecionouTodasEquipes is true, the literal "%"
        // replaces the team name in the path. Both filter dates go through
        // FormatUtils.toWebServiceFormat. limit and offset are passed straight into the query; for
        // example, 20 and 40 become limit=20&offset=40.
        final Response<List<IndicadoresDia>> response = getRestService(IndicadoresRelatoriosRest.class)
                .getIndicadoresDia(String.valueOf(filtro.codEmpresa),
                        String.valueOf(filtro.codRegional),
                        String.valueOf(filtro.codUnidade),
                        filtro.selecionouTodasEquipes ? "%" : filtro.nomeEquipe,
                        FormatUtils.toWebServiceFormat(filtro.dataInicial),
                        FormatUtils.toWebServiceFormat(filtro.dataFinal),
                        limit,
                        offset)
                .execute();

        if (response == null) {
            throw new Exception();
        } else if (!response.isSuccessful() || response.body() == null) {
            // Any non-2xx status, or a 2xx reply with no decoded body, becomes an HttpException
            // carrying the raw status code; Retrofit gives a null body for a 204 reply, so that
            // case throws HttpException(204).
            throw new HttpException(response.raw().code());
        }

        // Non-null here because of the check above.
        return response.body();
    }

    @Override
    public List<MapaDia> getMapasDia(final Context context, final Filtro filtro, final String data) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(filtro, "filtro não pode ser null!");

        ensureNetworkConnection(context);
        // Unlike getIndicadoresDia, the day is sent exactly as received, with no FormatUtils
        // conversion and no null check; Retrofit leaves a null data out of the query string.
        final Response<List<MapaDia>> response = getRestService(IndicadoresRelatoriosRest.class)
                .getMapasDia(String.valueOf(filtro.codEmpresa),
                        String.valueOf(filtro.codRegional),
                        String.valueOf(filtro.codUnidade),
                        filtro.selecionouTodasEquipes ? "%" : filtro.nomeEquipe,
                        data)
                .execute();

        if (response == null) {
            throw new Exception();
        } else if (!response.isSuccessful() || response.body() == null) {
            throw new HttpException(response.raw().code());
        }

        return response.body();
    }

    @Override
    public List<DadosGrafico> getDadosGrafico(final Context context,
                                              final Filtro filtro,
                                              final String tipoIndicador) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(filtro, "filtro não pode ser null!");
        // Checked because it fills the first path segment after graficos, and Retrofit rejects a
        // null path value.
        Preconditions.checkNotNull(tipoIndicador, "tipoIndicador não pode ser null!");

        ensureNetworkConnection(context);
        final Response<List<DadosGrafico>> response = getRestService(IndicadoresRelatoriosRest.class)
                .getDadosGrafico(tipoIndicador,
                        String.valueOf(filtro.codEmpresa),
                        String.valueOf(filtro.codRegional),
                        String.valueOf(filtro.codUnidade),
                        filtro.selecionouTodasEquipes ? "%" : filtro.nomeEquipe,
                        FormatUtils.toWebServiceFormat(filtro.dataInicial),
                        FormatUtils.toWebServiceFormat(filtro.dataFinal))
                .execute();

        if (response == null) {
            throw new Exception();
        } else if (!response.isSuccessful() || response.body() == null) {
            throw new HttpException(response.raw().code());
        }

        return response.body();
    }

    @Override
    public Observable<Report> getExtratoMapasIndicador(final Context context,
                                                       final Long codEmpresa,
                                                       final String codRegional,
                                                       final String codUnidade,
                                                       final String equipe,
                                                       final String cpf,
                                                       final String dataInicial,
                                                       final String dataFinal) {
        // These values become path segments, which Retrofit refuses when null. dataInicial and
        // dataFinal are not checked; a null one is simply omitted from the query string.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codEmpresa, "codEmpresa não pode ser null");
        Preconditions.checkNotNull(codRegional, "codRegional não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        Preconditions.checkNotNull(equipe, "equipe não pode ser null");
        Preconditions.checkNotNull(cpf, "cpf não pode ser null");

        // Without a connection the failure is returned as an error Observable rather than thrown,
        // so subscribers get NoNetworkConnectionException in onError and no request is made.
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }

        final IndicadoresRelatoriosRest indicadorRest = getRestService(IndicadoresRelatoriosRest.class);

        // onErrorResumeNext swaps any upstream error for whatever ProLogExceptionMapper.map
        // returns for it, so subscribers see the mapped exception rather than the one Retrofit
        // raised.
        return indicadorRest
                .getExtratoMapasIndicador(codEmpresa, codRegional, codUnidade, equipe, cpf,
                        dataInicial, dataFinal)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public Observable<Report> getConsolidadoMapasIndicador(final Context context,
                                                           final Long codEmpresa,
                                                           final String codRegional,
                                                           final String codUnidade,
                                                           final String equipe,
                                                           final String cpf,
                                                           final String dataInicial,
                                                           final String dataFinal) {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codEmpresa, "codEmpresa não pode ser null");
        Preconditions.checkNotNull(codRegional, "codRegional não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        Preconditions.checkNotNull(equipe, "equipe não pode ser null");
        Preconditions.checkNotNull(cpf, "cpf não pode ser null");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }

        final IndicadoresRelatoriosRest indicadorRest = getRestService(IndicadoresRelatoriosRest.class);

        // Same flow as getExtratoMapasIndicador; only the consolidados endpoint differs.
        return indicadorRest
                .getConsolidadoMapasIndicador(codEmpresa, codRegional, codUnidade, equipe, cpf,
                        dataInicial, dataFinal)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }
}
