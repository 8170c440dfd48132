/*
 * Declares the data source for a unit's time-off request summary report over a date range,
 * delivered as an RxJava stream of Report.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.relatorios.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import io.reactivex.rxjava3.core.Observable;

public interface SolicitacaoFolgaRelatorioRepositorio {

    /**
     * Emits the report for one unit between the two dates.
     */
    @NonNull Observable<Report> getResumoSolicataoFolga(final Context context,
                                                       final Long codUnidade,
                                                       final String dataInicial,
                                                       final String dataFinal);
}
