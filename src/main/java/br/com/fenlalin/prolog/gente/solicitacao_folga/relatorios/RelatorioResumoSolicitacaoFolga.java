/*
 * Describes the leave-request summary report: its constructor fixes the title, description,
 * granularity "unidade", a date-period filter and no subtitle, and getReport fetches the data for
 * the filter's unit and date range from the shared report repository. navigateToShow opens the
 * standard report screen for this instance.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.relatorios;

import android.app.Activity;
import android.content.Context;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;

import io.reactivex.rxjava3.core.Observable;

import org.parceler.Parcel;

@Parcel
public final class RelatorioResumoSolicitacaoFolga extends RelatorioSolicitacaoFolga {

    public RelatorioResumoSolicitacaoFolga() {
        super("Resumo Solicitações de Folga",
                null,
                "Resumo contendo todas as solicitações de folga enviadas",
                "unidade",
                true,
                false);
    }

    @Override
    public Observable<Report> getReport(Context context, Filtro filtro) {
        // The filter supplies the unit code and both dates already formatted as strings.
        return getRepositorio().getResumoSolicataoFolga(
                context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString());
    }

    @Override
    public void navigateToShow(Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
