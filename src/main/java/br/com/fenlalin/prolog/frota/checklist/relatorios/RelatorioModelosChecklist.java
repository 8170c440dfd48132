package br.com.fenlalin.prolog.frota.checklist.relatorios;

import android.app.Activity;
import android.content.Context;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;

import io.reactivex.rxjava3.core.Observable;

import org.parceler.Parcel;

@Parcel
public final class RelatorioModelosChecklist extends RelatorioChecklist {

    public RelatorioModelosChecklist() {
        // Trailing booleans are false then true, unlike the date-range reports, so this report is
        // keyed by unit alone.
        super("Modelos de Checklists", null, "Este relatório traz as informações presentes em cada modelo de checklist", "unidade", false, true);
    }

    @Override
    public Observable<Report> getReport(Context context, Filtro filtro) {
        // Only the unit code is sent; any dates set on the filter are ignored by this report.
        return getRepositorio().getRelatorioModelosChecklists(context, filtro.getCodUnidade());
    }

    @Override
    public void navigateToShow(Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
