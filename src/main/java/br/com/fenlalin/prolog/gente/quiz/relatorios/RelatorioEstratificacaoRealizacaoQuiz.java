/*
 * Defines the quiz completion-stratification report and fetches its data. The constructor fixes
 * its title, description, unit granularity and flags. getReport asks the quiz report repository
 * for the data, and navigateToShow opens ReportActivity with this object. Because of @Parcel, the
 * wrapper rebuilds it with the no-arg constructor and then overwrites every field from the parcel.
 */
package br.com.fenlalin.prolog.gente.quiz.relatorios;

import android.app.Activity;
import android.content.Context;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;

import io.reactivex.rxjava3.core.Observable;

import org.parceler.Parcel;

@Parcel
public final class RelatorioEstratificacaoRealizacaoQuiz extends RelatorioQuiz {
    public RelatorioEstratificacaoRealizacaoQuiz() {
        // The arguments are title, subtitle, description, granularity, hasPeriodo and newReport.
        // hasPeriodo is true here, which matches the date range that getReport sends.
        super(
                "Estratificação Realização Quiz",
                null,
                "Análise de realização de cada modelo de quiz por colaborador",
                "unidade",
                true,
                false
        );
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {
        // Passes the filter's unit code, null for the following argument, and the filter's start
        // and end dates as strings.
        return getRepositorio().getEstratificacaoRealizacaoQuizReport(
                context,
                filtro.codUnidade,
                null,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString()
        );
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
