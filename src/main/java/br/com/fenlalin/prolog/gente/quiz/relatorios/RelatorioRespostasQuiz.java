/*
 * Describes the report of quiz answers given by users: its fixed texts, how its data is fetched
 * through the quiz report repository, and how it is opened. @Parcel lets it cross Activity
 * boundaries through its Parcelable wrapper.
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
public final class RelatorioRespostasQuiz extends RelatorioQuiz {

    /**
     * Needs a public no-arg constructor because the parcel reader builds it this way and then
     * overwrites its fields.
     */
    public RelatorioRespostasQuiz() {
        super(
                "Respostas de Quizzes Realizados",
                null,
                "Listagem simples, sem estratificação, das respostas selecionadas na realização de um quiz",
                "unidade",
                true,
                true);
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {
        // Only the unit and date range from the filter are used; null model and collaborator leave
        // those filters unset, and true asks for selected answers only.
        return getRepositorio().getRespostasRealizadosReport(context,
                filtro.codUnidade,
                null,
                null,
                filtro.dataInicialAsString(),
                filtro.dataFinalAsString(),
                true);
    }

    @Override
    public void navigateToShow(final Activity activity) {
        // Passes this report itself, which ReportActivity receives as a Parcelable.
        ReportActivity.navigate(activity, this);
    }
}
