/*
 * Describes the stratified tyre-replacement forecast report, which its description says lists
 * forecasts per tyre. The constructor fixes the title, subtitle, description, granularity and two
 * flags through RelatorioPneu. Showing it opens ReportActivity with this object, and the
 * repository provided by RelatorioPneu supplies the data.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios.previsao_troca;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioPneu;

import io.reactivex.rxjava3.core.Observable;

import org.parceler.Parcel;

@Parcel
public final class RelatorioPrevisaoTrocaEstratificado extends RelatorioPneu {

    public RelatorioPrevisaoTrocaEstratificado() {
        super("Previsão de Troca",
                "Estratificado",
                "Relatório separando as previsões de troca por pneu",
                "unidade",
                true,
                false);
    }

    @Override
    public void navigateToShow(@NonNull Activity activity) {
        ReportActivity.navigate(activity, this);
    }

    @Override
    public Observable<Report> getReport(@NonNull Context context, @NonNull Filtro filtro) {
        return getRepositorio().getPrevisaoTrocaEstratificadoReport(context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }
}
