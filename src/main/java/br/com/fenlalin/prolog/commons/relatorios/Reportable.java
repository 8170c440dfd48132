package br.com.fenlalin.prolog.commons.relatorios;

import android.content.Context;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;

import io.reactivex.rxjava3.core.Observable;

/**
 * Contract for a listed report: display metadata plus a stream producing the report for a filter.
 */
public interface Reportable {
    String getTitle();

    String getSubtitle();

    String getDescription();

    String getGranularity();

    boolean hasPeriodo();

    boolean isNewReport();

    /**
     * @param filtro as configurações para o relatório.
     * @return um {@link Observable} de {@link Report}.
     */
    @Deprecated
    Observable<Report> getReport(final Filtro filtro);

    /**
     * Preferred overload; takes a Context in addition to the filter.
     */
    Observable<Report> getReport(final Context context, final Filtro filtro);
}
