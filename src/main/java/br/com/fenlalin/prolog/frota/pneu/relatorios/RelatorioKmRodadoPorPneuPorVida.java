/*
 * Defines the report of kilometres run by each tyre in each life and in total, for one unit.
 * getReport passes only the filter's unit code to the repository, with no dates, which matches
 * hasPeriodo being false. navigateToShow opens ReportActivity with this instance.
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
public final class RelatorioKmRodadoPorPneuPorVida extends RelatorioPneu {

    /**
     * The subtitle is null. The Parcelable wrapper writes it with writeString and reads it back as
     * null.
     */
    public RelatorioKmRodadoPorPneuPorVida() {
        super("KM rodado por pneu e vida (por linha)", null, "Relatório mostrando " +
                        "quanto cada pneu já rodou em cada vida e no total",
                "unidade",
                false,
                false);
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {

        return getRepositorio().getKmRodadoPorPneuPorVidaReport(context, filtro.codUnidade);
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
