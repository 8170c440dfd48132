/*
 * Base class for a report. It stores the title, subtitle, description, granularity, period flag
 * and new-report flag given to its constructor, and exposes them through the Reportable getters.
 * Subclasses supply navigateToShow. getReport(Context, Filtro) only forwards to the deprecated
 * getReport(Filtro), which returns null here, so a subclass that overrides neither gets null from
 * both.
 */
package br.com.fenlalin.prolog.commons.relatorios;

import android.app.Activity;
import android.content.Context;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;

import io.reactivex.rxjava3.core.Observable;

public abstract class Relatorio implements Reportable {
    public String title;
    public String subtitle;
    public String description;
    public String granularity;
    public boolean hasPeriodo;
    public boolean newReport;

    public Relatorio(final String title,
                     final String subtitle,
                     final String description,
                     final String granularity,
                     final boolean hasPeriodo,
                     final boolean newReport) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.granularity = granularity;
        this.hasPeriodo = hasPeriodo;
        this.newReport = newReport;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getGranularity() {
        return granularity;
    }

    @Override
    public boolean hasPeriodo() {
        return hasPeriodo;
    }

    @Override
    public boolean isNewReport() {
        return newReport;
    }

    @Override
    @Deprecated
    public Observable<Report> getReport(final Filtro filtro) {
        return null;
    }

    /**
     * Each subclass decides how to open its own screen from the given Activity.
     */
    public abstract void navigateToShow(Activity activity);

    /**
     * The context is dropped; a subclass that needs it must override this method.
     */
    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {
        return getReport(filtro);
    }
}
