/*
 * Defines the general summary of tyres for one unit. getReport passes only the filter's unit code
 * to the repository, and navigateToShow opens ReportActivity with this instance.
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
public final class RelatorioResumoGeralPneus extends RelatorioPneu {

    /**
     * hasPeriodo is false, which fits getReport passing no dates. The subtitle is null, and
     * newReport is false.
     */
    public RelatorioResumoGeralPneus() {
        super("Resumo Geral de Pneus", null, "Informações gerais sobre os pneus",
                "unidade", false, false);
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {

        return getRepositorio().getResumoGeralPneus(context, filtro.codUnidade);
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
