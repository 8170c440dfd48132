/*
 * Defines a RelatorioPneu report whose getReport passes the filter's codUnidade and its start and
 * end dates, as strings, to the repository's open-services method. navigateToShow opens
 * ReportActivity with this instance. The @Parcel annotation pairs the class with its $$Parcelable
 * wrapper.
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
public final class RelatorioExtratoServicosAbertos extends RelatorioPneu{

    public RelatorioExtratoServicosAbertos() {
        // This is the only report in this package that passes text as the second argument; the
        // other three pass null there.
        super("Extrato dos serviços",
                "Abertos",
                "Relatório contendo estratificação dos serviços em aberto dos pneus",
                "unidade",
                true,
                 false);
    }

    @Override
    public Observable<Report> getReport(final Context context,
                                        final Filtro filtro) {
        // filtro is dereferenced while the arguments are evaluated, so a null filtro throws
        // NullPointerException before the repository method runs.
        return getRepositorio().getEstratificacaoServicosAbertosReport(context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
