/*
 * Defines the report described as a stratified breakdown of checklists done in a day. It shares
 * its title with the consolidated per-day report and differs in subtitle, description and the
 * repository call it makes. getReport passes a unit and date range, and navigateToShow opens
 * ReportActivity.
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
public final class RelatorioExtratoChecklistsRealizadosDiaAmbev extends RelatorioChecklist {

    public RelatorioExtratoChecklistsRealizadosDiaAmbev() {
        // In RelatorioChecklist's order: title, subtitle "Estratificado", description, granularity
        // "unidade", hasPeriodo true, newReport false.
        super("Realizados por dia", "Estratificado",
                "Estratificado dos checklists realizados em um dia, exclusivo para parceiros " +
                        "Bebidex®", "unidade", true, false);
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {
        // Delegates to the repository with the filter's unit code and its start and end dates as
        // strings; the Observable is returned as is.
        return getRepositorio().getExtratoChecklistsRealizadosDiaAmbev(
                context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(final Activity activity) {
        // ReportActivity.navigate receives this report object itself.
        ReportActivity.navigate(activity, this);
    }
}
