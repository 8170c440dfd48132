/*
 * Defines the report described as a consolidated view of checklists done in a day. Its fixed
 * labels are set in the constructor, and getReport obtains its data from the checklist report
 * repository, filtered by unit and date range. navigateToShow opens it in ReportActivity.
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
public final class RelatorioCheckilistsRealizadosDiaAmbev extends RelatorioChecklist {

    public RelatorioCheckilistsRealizadosDiaAmbev() {
        // In RelatorioChecklist's order these set title, subtitle, description, granularity
        // "unidade", hasPeriodo true and newReport false.
        super("Realizados por dia", "Consolidado",
                "Consolidado dos checklists realizados em um dia, exclusivo para parceiros " +
                        "Bebidex®", "unidade", true, false);
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {
        // The repository produces the Observable; this method only passes the filter's unit code
        // and its start and end dates as strings.
        return getRepositorio().getCheckilistsRealizadosDiaAmbev(
                context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(final Activity activity) {
        // Hands this whole report object to ReportActivity.navigate.
        ReportActivity.navigate(activity, this);
    }
}
