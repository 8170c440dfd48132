/*
 * A productivity report whose constructor fixes its texts: title, no subtitle, description,
 * granularity "unidade", a period turned on and newReport false. getReport asks the productivity
 * repository for consolidated data using the filter's unit and date range. navigateToShow opens
 * ReportActivity for this report.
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
 * Classe que representa o Relatório Consolidado de Produtividade.
 */
@Parcel
public final class RelatorioConsolidadoProdutividade extends RelatorioProdutividade {

    public RelatorioConsolidadoProdutividade() {
        super("Consolidado Produtividade",
                null,
                "Resultado consolidado da produtividade por colaborador",
                "unidade",
                true,
                false);
    }

    @NonNull
    @Override
    public Observable<Report> getReport(@NonNull final Context context, @NonNull final Filtro filtro) {
        // Only the unit and the two date strings from the filter are passed on. Any other filter
        // field has no effect on this request.
        return getRepositorio().getConsolidadoProdutividade(context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(@NonNull final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
