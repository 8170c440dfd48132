/*
 * Contract for loading quiz reports as RxJava Observables of Report. Each method needs a Context
 * and a unit code. Some also take a date range as strings. Nullable model or collaborator codes
 * leave those filters open. The shown implementation checks its arguments and the network, then
 * calls the matching REST endpoint.
 */
package br.com.fenlalin.prolog.gente.quiz.relatorios.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import io.reactivex.rxjava3.core.Observable;

public interface QuizRelatorioRepositorio {

    /**
     * Requires a date range; codModeloQuiz may be null to cover every quiz model.
     */
    Observable<Report> getEstratificacaoRealizacaoQuizReport(
            @NonNull final Context context,
            @NonNull final Long codUnidade,
            @Nullable final Long codModeloQuiz,
            @NonNull final String dataInicial,
            @NonNull final String dataFinal);

    /**
     * Takes no date range, only the unit and an optional model.
     */
    Observable<Report> getRealizacaoQuizByCargoReport(
            @NonNull final Context context,
            @NonNull final Long codUnidade,
            @Nullable final Long codModeloQuiz);

    Observable<Report> getEstratificacaoRespostasQuizReport(
            @NonNull final Context context,
            @NonNull final Long codUnidade,
            @Nullable final Long codModeloQuiz);

    Observable<Report> getExtratoGeralReport(
            @NonNull final Context context,
            @NonNull final Long codUnidade,
            @NonNull final String dataInicial,
            @NonNull final String dataFinal);

    /**
     * codModeloQuiz and cpfColaborador may each be null to skip that filter; the boolean is
     * primitive, so a value is always given.
     */
    Observable<Report> getRespostasRealizadosReport(
            @NonNull final Context context,
            @NonNull final Long codUnidade,
            @Nullable final Long codModeloQuiz,
            @Nullable final Long cpfColaborador,
            @NonNull final String dataInicial,
            @NonNull final String dataFinal,
            final boolean apenasRespostasSelecionadas);
}
