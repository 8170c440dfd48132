/*
 * Defines the current tyre status report. The constructor passes RelatorioPneu its fixed texts,
 * the "unidade" value and two flags. getReport fetches the report for the filter's unit through
 * the repository, and navigateToShow opens ReportActivity with this instance.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import android.app.Activity;
import android.content.Context;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;

import io.reactivex.rxjava3.core.Observable;

import org.parceler.Parcel;

@Parcel
public final class RelatorioStatusAtualPneus extends RelatorioPneu {

    public RelatorioStatusAtualPneus() {
        super("Status Atual Pneus",
                null, "Informa o estado atual em que se encontra cada pneu (Estoque, Análise, Veículo ou Descarte)",
                "unidade", false, true);
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {
        // Only the unit code is taken from the filter; no date range is sent for this report.
        return getRepositorio().getStatusAtualPneus(context, filtro.getCodUnidade());
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
