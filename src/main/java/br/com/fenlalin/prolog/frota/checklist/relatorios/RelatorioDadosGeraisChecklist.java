/*
 * Defines the report that, by its description, shows the information of completed checklists. It
 * carries fixed labels, requests its data from the checklist report repository for a unit and date
 * range, and opens in ReportActivity.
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
public final class RelatorioDadosGeraisChecklist extends RelatorioChecklist {

    public RelatorioDadosGeraisChecklist() {
        // In RelatorioChecklist's order: the title, no subtitle (null), the description,
        // granularity "unidade", hasPeriodo true and newReport true.
        super("Dados Gerais do Checklist",
                null,
                "Neste relatório é mostrado as informações dos checklists realizados",
                "unidade",
                true,
                true);
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {
        // The returned Observable comes straight from the repository, fed with the filter's unit
        // code and its dates formatted as strings.
        return getRepositorio().getDadosGeraisChecklist(
                context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(final Activity activity) {
        // Opens ReportActivity with this report as the thing to show.
        ReportActivity.navigate(activity, this);
    }
}
