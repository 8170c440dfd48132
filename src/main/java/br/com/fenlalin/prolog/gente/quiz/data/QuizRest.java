/*
 * Describes the quiz endpoints for Retrofit. Each method returns an unexecuted Call; @Path
 * arguments fill the {placeholders} and @Query arguments are appended to the URL.
 */
package br.com.fenlalin.prolog.gente.quiz.data;

import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz;
import br.com.fenlalin.prolog.gente.quiz.model.Quiz;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface QuizRest {

    @POST("v2/quizzes")
    Call<Response> insertQuiz(@Body final Quiz quiz);

    /**
     * For example, cpf 123 with limit 10 and offset 20 requests GET
     * v2/quizzes/123?limit=10&offset=20.
     */
    @GET("v2/quizzes/{cpf}")
    Call<List<Quiz>> getQuizzesRealizados(@Path("cpf") final Long cpf,
                                          @Query("limit") final int limit,
                                          @Query("offset") final int offset);

    @GET("v2/quizzes/modelos/{codUnidade}/{codFuncao}")
    Call<List<ModeloQuiz>> getModelosQuizzes(
            @Path("codUnidade") final Long codUnidade,
            @Path("codFuncao") final Long codFuncao);

    @GET("v2/quizzes/visualizacao/{codQuiz}")
    Call<Quiz> getQuiz(@Path("codQuiz") final Long codQuiz);
}
