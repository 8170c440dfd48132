/*
 * Defines the quiz answer-stratification report and fetches its data from the quiz report
 * repository. The constructor sets the descriptive values and flags. getReport requests data by
 * unit only, and navigateToShow opens ReportActivity with this instance. With @Parcel, the wrapper
 * recreates it through the no-arg constructor and then replaces each field with the parceled
 * value.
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
public final class RelatorioEstratificacaoRespostasQuiz extends RelatorioQuiz {
    public RelatorioEstratificacaoRespostasQuiz() {
        // Order: title, subtitle, description, granularity, hasPeriodo, newReport. hasPeriodo is
        // false, and getReport sends no dates, only the unit.
        super(
                "Estratificação Respostas Quiz",
                null,
                "Extrato com a análise das respostas corretas de cada quiz, indicando a porcentagem de acertos de cada uma",
                "unidade",
                false,
                false
        );
    }

    @Override
    public Observable<Report> getReport(Context context, Filtro filtro) {
        // Only the filter's unit code and a null argument are sent, so any date range set on the
        // filter has no effect on this report.
        return getRepositorio().getEstratificacaoRespostasQuizReport(
                context,
                filtro.codUnidade,
                null
        );
    }

    @Override
    public void navigateToShow(Activity activity) {
        ReportActivity.navigate(activity, this);
    }
}
