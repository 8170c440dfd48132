/*
 * Declares the tyre report reads the app can request, each returning an Observable of Report for
 * one unit code. Methods come in two shapes: some take only the unit code, and the rest also take
 * two date strings, dataInicial and dataFinal. PneuRelatorioRepositorioImpl implements the
 * interface and serves it as a singleton. Every return is marked @NonNull, so callers always get a
 * stream, and a request that cannot be made reaches them as an error on that stream.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import io.reactivex.rxjava3.core.Observable;

public interface PneuRelatorioRepositorio {

    /**
     * codUnidade is a single boxed unit code; the implementation wraps it in a one-element list
     * before calling the server.
     */
    @NonNull
    Observable<Report> getStatusAtualPneus(final Context context,
                                           final Long codUnidade);

    @NonNull
    Observable<Report> getKmRodadoPorPneuPorVidaReport(final Context context,
                                                       final Long codUnidade);

    /**
     * Both date strings are passed through without parsing, so their format is whatever the server
     * accepts.
     */
    @NonNull
    Observable<Report> getDadosGeraisAfericoesReport(final Context context,
                                                     final Long codUnidade,
                                                     final String dataInicial,
                                                     final String dataFinal);

    @NonNull
    Observable<Report> getDadosGeraisMovimentacoesReport(final Context context,
                                                         final Long codUnidade,
                                                         final String dataInicial,
                                                         final String dataFinal);

    /**
     * Same parameter shape as the other dated reads, but the implementation checks only context
     * and codUnidade for null.
     */
    @NonNull
    Observable<Report> getAfericoesAvulsas(final Context context,
                                           final Long codUnidade,
                                           final String dataInicial,
                                           final String dataFinal);

    @NonNull
    Observable<Report> getPneusDescartados(final Context context,
                                           final Long codUnidade,
                                           final String dataInicial,
                                           final String dataFinal);

    @NonNull
    Observable<Report> getDadosUltimaAfericao(final Context context,
                                              final Long codUnidade);

    @NonNull
    Observable<Report> getResumoGeralPneus(final Context context,
                                           final Long codUnidade);

    @NonNull
    Observable<Report> getPrevisaoTrocaEstratificadoReport(final Context context,
                                                           final Long codUnidade,
                                                           final String dataInicial,
                                                           final String dataFinal);

    @NonNull
    Observable<Report> getPrevisaoTrocaConsolidadoReport(final Context context,
                                                         final Long codUnidade,
                                                         final String dataInicial,
                                                         final String dataFinal);

    @NonNull
    Observable<Report> getAderenciaAfericaoPorPlaca(final Context context,
                                                    final Long codUnidade,
                                                    final String dataInicial,
                                                    final String dataFinal);

    /**
     * Served under a pneus/servicos path rather than pneus/relatorios, with the same parameters as
     * the other dated reads.
     */
    @NonNull
    Observable<Report> getEstratificacaoServicosAbertosReport(final Context context,
                                                              final Long codUnidade,
                                                              final String dataInicial,
                                                              final String dataFinal);

    @NonNull
    Observable<Report> getEstratificacaoServicosFechadosReport(final Context context,
                                                               final Long codUnidade,
                                                               final String dataInicial,
                                                               final String dataFinal);

    /**
     * Takes only the unit, and like every other method here yields a single stream of Report.
     */
    @NonNull
    Observable<Report> getRelatorioCronogramaAfericao(final Context context,
                                                      final Long codUnidade);
}
