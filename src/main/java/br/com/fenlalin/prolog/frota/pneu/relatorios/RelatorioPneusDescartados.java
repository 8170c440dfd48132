/*
 * Defines the report of discarded tyres for one unit over a period. getReport asks the repository
 * for it with the filter's unit code and its start and end dates as strings, and navigateToShow
 * opens ReportActivity with this instance.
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
public final class RelatorioPneusDescartados extends RelatorioPneu {

    /**
     * hasPeriodo is true, which fits the dates passed in getReport. The subtitle is null, and
     * newReport is false.
     */
    public RelatorioPneusDescartados() {
        super("Pneus Descartados", null, "Relatório dos pneus descartados",
                "unidade", true, false);
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {

        return getRepositorio().getPneusDescartados(context, filtro.codUnidade,
                filtro.dataInicialAsString(), filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
