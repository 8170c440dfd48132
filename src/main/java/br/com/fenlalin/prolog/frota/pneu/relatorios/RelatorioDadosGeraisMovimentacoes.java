/*
 * Defines a RelatorioPneu report whose getReport asks the repository for movement data, passing
 * the filter's codUnidade and its start and end dates as strings. navigateToShow opens
 * ReportActivity with this instance. The @Parcel annotation lets the $$Parcelable wrapper marshal
 * the object.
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
public final class RelatorioDadosGeraisMovimentacoes extends RelatorioPneu {
    public RelatorioDadosGeraisMovimentacoes() {
        // The constructor only supplies fixed texts and two flags; the wrapper rebuilds instances
        // through it before setting their fields.
        super("Dados Gerais das Movimentações", null,
                "Relatório com informações sobre todas as movimentações realizadas",
                "unidade", true, false);
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }

    @Override
    public Observable<Report> getReport(final Context context,
                                        final Filtro filtro) {
        // Reading filtro.codUnidade on a null filtro throws NullPointerException before the
        // repository method is called.
        return getRepositorio().getDadosGeraisMovimentacoesReport(context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }
}
