/*
 * Defines one RelatorioPneu report that the $$Parcelable wrapper can marshal. getReport passes the
 * filter's unit code and its start and end dates, as strings, to the repository and returns the
 * repository's Observable. navigateToShow opens ReportActivity with this instance.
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
public final class RelatorioDadosGeraisAfericoes extends RelatorioPneu {
    public RelatorioDadosGeraisAfericoes() {
        // Only fixed texts and two flags are passed up; the wrapper's read relies on this
        // no-argument constructor to rebuild the object.
        super("Dados Gerais das Aferições", null,
                "Relatório com informações sobre todas as aferições realizadas",
                "unidade", true, false);
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }

    @Override
    public Observable<Report> getReport(final Context context,
                                        final Filtro filtro) {
        // A null filtro throws NullPointerException while the arguments are evaluated, before the
        // repository method runs.
        return getRepositorio().getDadosGeraisAfericoesReport(context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }
}
