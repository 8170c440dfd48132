/*
 * Defines a per-vehicle report for one unit. The constructor fixes its display texts and flags,
 * navigateToShow opens it in ReportActivity, and getReport asks the repository for its data using
 * the filter's unit code and its start and end dates as strings.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;

import io.reactivex.rxjava3.core.Observable;

import org.parceler.Parcel;

@Parcel
public final class RelatorioAderenciaAfericaoPorPlaca extends RelatorioPneu {

    public RelatorioAderenciaAfericaoPorPlaca() {
        super(
                "Aderência Aferição",
                "Por Placa",
                "Visualizar a aderência do processo de aferição de uma unidade, separado por veículo",
                "unidade",
                true,
                false
        );
    }

    @Override
    public void navigateToShow(@NonNull Activity activity) {
        ReportActivity.navigate(activity, this);
    }

    @NonNull
    @Override
    public Observable<Report> getReport(@NonNull Context context, @NonNull Filtro filtro) {
        // Filtro supplies the dates already formatted, so this repository call receives strings
        // rather than date objects.
        return getRepositorio().getAderenciaAfericaoPorPlaca(
                context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }
}
