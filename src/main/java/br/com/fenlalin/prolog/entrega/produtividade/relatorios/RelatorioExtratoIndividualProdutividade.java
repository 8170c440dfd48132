/*
 * A productivity report with fixed texts: title, no subtitle, description, granularity "unidade",
 * a period turned on and newReport false. getReport asks the repository for the individual
 * statement using the filter's unit and date range. navigateToShow opens ReportActivity for this
 * report.
 */
package br.com.fenlalin.prolog.entrega.produtividade.relatorios;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;

import io.reactivex.rxjava3.core.Observable;

import org.parceler.Parcel;

/**
 * Classe que representa o Relatório Extrato Individual Produtividade.
 */
@Parcel
public final class RelatorioExtratoIndividualProdutividade extends RelatorioProdutividade {

    public RelatorioExtratoIndividualProdutividade() {
        super("Extrato Individual",
                null,
                "Extrato individual da produtividade",
                "unidade",
                true,
                false);
    }

    @NonNull
    @Override
    public Observable<Report> getReport(@NonNull final Context context, @NonNull final Filtro filtro) {
        // The third argument is always the fixed string "%", whatever the filter holds. Only the
        // unit and the dates come from the filter.
        return getRepositorio().getExtratoIndividualProdutividade(context,
                filtro.codUnidade,
                "%",
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(@NonNull final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
