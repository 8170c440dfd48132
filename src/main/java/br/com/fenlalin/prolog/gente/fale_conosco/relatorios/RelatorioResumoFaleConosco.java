/*
 * Defines the unit-level fale conosco summary report: fixed title and settings, data fetched from
 * the repository for the filter's unit and date range, and display in ReportActivity.
 */
package br.com.fenlalin.prolog.gente.fale_conosco.relatorios;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import io.reactivex.rxjava3.core.Observable;

import org.parceler.Parcel;

@Parcel
public final class RelatorioResumoFaleConosco extends RelatorioFaleConosco {

    /**
     * Parceler
     */
    public RelatorioResumoFaleConosco() {
        // Order is title, no subtitle, description, granularity, hasPeriodo true, newReport false;
        // the parcel reader runs this constructor and then overwrites these fields.
        super(
                "Resumo Fale Conosco",
                null,
                "Resumo contendo todos os fale conosco enviados",
                "unidade",
                true,
                false);
    }

    @Override
    public Observable<Report> getReport(@NonNull final Context context, @NonNull final Filtro filtro) {
        // Both filter dates are formatted with FormatUtils.toWebServiceFormat and passed as
        // strings, which is what the repository takes.
        return getRepositorio().getResumoFaleConosco(
                context,
                filtro.codUnidade,
                FormatUtils.toWebServiceFormat(filtro.dataInicial),
                FormatUtils.toWebServiceFormat(filtro.dataFinal));
    }

    @Override
    public void navigateToShow(@NonNull final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
