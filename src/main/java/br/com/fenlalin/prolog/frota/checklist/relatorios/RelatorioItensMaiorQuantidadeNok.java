/*
 * Defines the report of checklist items with the most "Não OK" marks. It has fixed labels and no
 * subtitle, obtains its data from the checklist report repository for a unit and date range, and
 * opens in ReportActivity.
 */
package br.com.fenlalin.prolog.frota.checklist.relatorios;

import android.app.Activity;
import android.content.Context;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;

import io.reactivex.rxjava3.core.Observable;

import org.parceler.Parcel;

@Parcel
public final class RelatorioItensMaiorQuantidadeNok extends RelatorioChecklist {
    public RelatorioItensMaiorQuantidadeNok() {
        // In RelatorioChecklist's order: title, null subtitle, description, granularity "unidade",
        // hasPeriodo true, newReport false.
        super("Apontamentos NOK", null, "Itens com maior número de apontamentos Não OK",
                "unidade", true, false);
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {
        // The repository builds the Observable from the filter's unit code and its dates as
        // strings.
        return getRepositorio().getItensMaiorQuantidadeNok(
                context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(final Activity activity) {
        // Passes this report object to ReportActivity.navigate.
        ReportActivity.navigate(activity, this);
    }
}
