/*
 * Defines a RelatorioPneu report that needs only a unit: getReport passes filtro.codUnidade to the
 * repository and ignores the filter's dates. navigateToShow opens ReportActivity with this
 * instance.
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
public final class RelatorioDadosUltimaAfericao extends RelatorioPneu {
    public RelatorioDadosUltimaAfericao() {
        // Unlike the three date-ranged reports in this package, this one passes false as the fifth
        // constructor argument.
        super("Dados Última Aferição", null,
                "Dados atualizados dos pneus com base em suas últimas aferições",
                "unidade", false, false);
    }

    @Override
    public Observable<Report> getReport(final Context context,
                                      final Filtro filtro) {
        // Only codUnidade is read from filtro, so a null filtro throws NullPointerException here.
        return getRepositorio().getDadosUltimaAfericao(context,
                filtro.codUnidade);
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
