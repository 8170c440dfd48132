/*
 * Defines a unit-wide report that passes null as its second text. It opens in ReportActivity and
 * loads its data through getAfericoesAvulsas, using the filter's unit code and its date range as
 * strings.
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
public final class RelatorioAfericoesAvulsas extends RelatorioPneu {

    public RelatorioAfericoesAvulsas() {
        // The second argument is null, where the per-plate report passes a text, so code that
        // reads this value must allow null.
        super(
                "Aferições Avulsas",
                null,
                "Visualizar todas as aferições avulsas de pneus, sem veículo envolvido no processo",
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
        return getRepositorio().getAfericoesAvulsas(
                context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }
}
