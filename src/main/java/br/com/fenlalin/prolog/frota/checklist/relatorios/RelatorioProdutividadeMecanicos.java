/*
 * Defines the checklist report on mechanics' productivity. The constructor fixes its texts and
 * flags, getReport asks the repository for one unit's data between the filter's two dates, and
 * navigateToShow opens ReportActivity on this instance.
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
public final class RelatorioProdutividadeMecanicos extends RelatorioChecklist {

    public RelatorioProdutividadeMecanicos() {
        // The trailing flags are true, false here, matching the other reports in this package that
        // query a date range.
        super("Produtividade Mecânicos", null, "Quantidade de consertos e horas empenhadas por mecânico", "unidade", true, false);
    }

    @Override
    public Observable<Report> getReport(Context context, Filtro filtro) {
        // The unit code and both dates come from the filter, with the dates passed as strings.
        return getRepositorio().getProdutividadeMecanicos(context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
