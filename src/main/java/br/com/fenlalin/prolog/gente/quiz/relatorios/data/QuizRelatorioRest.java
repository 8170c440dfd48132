/*
 * Retrofit definitions for the quiz report endpoints. Each method is a GET under
 * v2/quizzes/relatorios/ whose arguments become query parameters, with the response converted to a
 * Report and emitted through an RxJava Observable. Retrofit leaves out a @Query whose value is
 * null, so a null model or collaborator code adds no parameter. The date strings are sent as they
 * are, so their format is set by the caller.
 */
package br.com.fenlalin.prolog.gente.quiz.relatorios.data;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QuizRelatorioRest {

    /**
     * dataInicial and dataFinal go unchanged into the URL, for example
     * dataInicial=<value>&dataFinal=<value>.
     */
    @GET("v2/quizzes/relatorios/estratificacao-realizados/report")
    Observable<Report> getEstratificacaoRealizacaoQuizReport(@Query("codUnidade") Long codUnidade,
                                                              @Query("codModeloQuiz") Long codModeloQuiz,
                                                              @Query("dataInicial") String dataInicial,
                                                              @Query("dataFinal") String dataFinal);

    /**
     * Has no date parameters, so the server receives only the unit and an optional model.
     */
    @GET("v2/quizzes/relatorios/realizacoes-por-cargos/report")
    Observable<Report> getRealizacaoQuizByCargoReport(@Query("codUnidade") Long codUnidade,
                                                       @Query("codModeloQuiz") Long codModeloQuiz);

    @GET("v2/quizzes/relatorios/estratificacao-respostas/report")
    Observable<Report> getEstratificacaoRespostasQuizReport(@Query("codUnidade") Long codUnidade,
                                                             @Query("codModeloQuiz") Long codModeloQuiz);

    @GET("v2/quizzes/relatorios/extrato-geral/report")
    Observable<Report> getExtratoGeralReport(@Query("codUnidade") Long codUnidade,
                                             @Query("dataInicial") String dataInicial,
                                             @Query("dataFinal") String dataFinal);

    /**
     * The Java parameter cpf maps to the query name cpfColaborador. The primitive boolean is
     * always sent, as true or false.
     */
    @GET("v2/quizzes/relatorios/respostas-realizados/report")
    Observable<Report> getRespostasRealizadosReport(@Query("codUnidade") Long codUnidade,
                                                             @Query("codModeloQuiz") Long codModeloQuiz,
                                                             @Query("cpfColaborador") Long cpf,
                                                             @Query("dataInicial") String dataInicial,
                                                             @Query("dataFinal") String dataFinal,
                                                             @Query("apenasRespostasSelecionadas") boolean apenasRespostasSelecionadas);
}
