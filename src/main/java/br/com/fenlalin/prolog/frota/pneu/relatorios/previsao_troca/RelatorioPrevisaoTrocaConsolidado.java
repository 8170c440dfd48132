/*
 * Describes the consolidated tyre-replacement forecast report, which its description says groups
 * forecasts by brand, model and size. The constructor fixes the title, subtitle, description,
 * granularity and two flags through RelatorioPneu. Showing it opens ReportActivity with this
 * object, and the data comes from the repository provided by RelatorioPneu.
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
public final class RelatorioPrevisaoTrocaConsolidado extends RelatorioPneu {
    public RelatorioPrevisaoTrocaConsolidado() {
        super("Previsão de Troca",
                "Consolidado",
                "Relatório separando as previsões de troca por marca, modelo e medidas",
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
        return getRepositorio().getPrevisaoTrocaConsolidadoReport(context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }
}
