/*
 * Defines the general quiz extract report and fetches it. The constructor fixes the title,
 * description, unit granularity and flags. getReport asks the quiz report repository for all data
 * of a unit within the filter's dates, and navigateToShow opens ReportActivity with this instance.
 * Through @Parcel, the wrapper rebuilds it via the no-arg constructor and then overwrites the
 * fields from the parcel.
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
public final class RelatorioExtratoGeralQuiz extends RelatorioQuiz {
    public RelatorioExtratoGeralQuiz() {
        // Arguments in order: title, subtitle, description, granularity, hasPeriodo, newReport.
        // hasPeriodo is true because getReport sends the filter's start and end dates.
        super(
                "Extrato Geral Quiz",
                null,
                "Extrato com todos os quizzes realizados",
                "unidade",
                true,
                false
        );
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {
        // Sends the unit code and both filter dates as strings, with no extra null argument,
        // unlike the other quiz reports.
        return getRepositorio().getExtratoGeralReport(
                context,
                filtro.codUnidade,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString()
        );
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
