/*
 * Defines the checklist report on the average repair time of items. The constructor fixes its
 * texts and flags, getReport asks the repository for one unit's data between the filter's start
 * and end dates, and navigateToShow opens ReportActivity on this instance.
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
public final class RelatorioMediaTempoConsertoItem extends RelatorioChecklist {

    public RelatorioMediaTempoConsertoItem() {
        // The trailing flags are true, false here, as in the other date-range reports in this
        // package; RelatorioModelosChecklist, which queries without dates, passes them the other
        // way round.
        super("Tempo de Conserto", null, "Média do tempo de conserto dos itens apontados no checklist", "unidade", true, false);
    }

    @Override
    public Observable<Report> getReport(Context context, Filtro filtro) {
        // The filter must hold a unit code and both dates, which go to the repository as strings.
        return getRepositorio().getMediaTempoConsertoItem(context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
