/*
 * Defines the report of closed tyre services for one unit over a period. getReport fetches it from
 * the pneu report repository, passing the filter's unit code and its start and end dates as
 * strings. navigateToShow opens ReportActivity with this instance, and @Parcel pairs the class
 * with the wrapper that parcels its fields.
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
public final class RelatorioExtratoServicosFechados extends RelatorioPneu {

    /**
     * The granularity is "unidade", hasPeriodo is true and newReport is false. The dates passed in
     * getReport fit this period flag.
     */
    public RelatorioExtratoServicosFechados() {
        super("Extrato dos serviços", "Fechados", "Relatório contendo estratificação " +
                "dos serviços fechados dos pneus", "unidade", true, false);
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {
        return getRepositorio().getEstratificacaoServicosFechadosReport(
                context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
