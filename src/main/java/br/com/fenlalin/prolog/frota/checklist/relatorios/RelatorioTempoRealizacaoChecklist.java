/*
 * Defines the checklist report on the average time collaborators take to complete checklists. The
 * constructor fixes its texts and flags, getReport fetches one unit's data for the filter's date
 * range from the repository, and navigateToShow opens ReportActivity on this instance.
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
public final class RelatorioTempoRealizacaoChecklist extends RelatorioChecklist {

    public RelatorioTempoRealizacaoChecklist() {
        // The trailing flags are true, false here, like the other reports in this package that
        // query a date range.
        super("Tempo de Realização", null, "Média de tempo de realização dos checklists por colaborador", "unidade", true, false);
    }

    @Override
    public Observable<Report> getReport(Context context, Filtro filtro) {
        // The filter supplies the unit code and both dates, which are passed to the repository as
        // strings.
        return getRepositorio().getTempoRealizacaoChecklist(context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
