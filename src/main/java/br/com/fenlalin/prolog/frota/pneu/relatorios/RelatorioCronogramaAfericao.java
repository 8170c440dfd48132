/*
 * Defines a unit report that opens in ReportActivity like the others. Its data request sends only
 * the filter's unit code, with no date range.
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
public final class RelatorioCronogramaAfericao extends RelatorioPneu {

    public RelatorioCronogramaAfericao() {
        // Both flags are false here, while the date-ranged reports pass true first; getReport
        // likewise sends no dates.
        super(
                "Cronograma de Aferição",
                null,
                "Visualização do Cronograma de Aferição de Placas em forma de relatório",
                "unidade",
                false,
                false
        );
    }

    @NonNull
    @Override
    public Observable<Report> getReport(@NonNull Context context, @NonNull Filtro filtro) {
        // Reads the unit through getCodUnidade() rather than the codUnidade field used by the
        // other reports.
        return getRepositorio().getRelatorioCronogramaAfericao(context, filtro.getCodUnidade());
    }

    @Override
    public void navigateToShow(@NonNull Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
