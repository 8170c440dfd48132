/*
 * Defines the quiz-completion-by-job-role report and fetches its data. The constructor fixes its
 * descriptive values and flags. getReport asks the quiz report repository for data by unit, and
 * navigateToShow opens ReportActivity with this object. Via @Parcel, the wrapper recreates it
 * through the no-arg constructor and then overwrites every field from the parcel.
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
public final class RelatorioRealizacaoPorCargosQuiz extends RelatorioQuiz {
    public RelatorioRealizacaoPorCargosQuiz() {
        // Order: title, subtitle, description, granularity, hasPeriodo, newReport. hasPeriodo is
        // false, consistent with getReport sending no dates.
        super(
                "Realização Quizzes Por Cargo",
                null,
                "Análise da proporção dos cargos que realizaram determinado quiz, separado pelo modelo",
                "unidade",
                false,
                false
        );
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {
        // Sends only the filter's unit code and a null argument, so the filter's dates are not
        // used.
        return getRepositorio().getRealizacaoQuizByCargoReport(
                context,
                filtro.codUnidade,
                null
        );
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
