/*
 * Implements QuizRepositorio with blocking Retrofit calls to QuizRest. Each method checks its
 * arguments with Preconditions.checkNotNull, calls ensureNetworkConnection, gets the QuizRest
 * proxy from getRestService and runs the call with execute(). That call runs synchronously, so
 * callers must stay off the Android main thread. The three read methods hand the Response to
 * handleResponse from BaseRepositorio. insertQuiz checks its own result, because its body is a
 * status object whose isOk() also has to be checked.
 */
package br.com.fenlalin.prolog.gente.quiz.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.http.HttpException;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz;
import br.com.fenlalin.prolog.gente.quiz.model.Quiz;

import java.util.List;

import retrofit2.Response;

public final class QuizRepositorioImpl extends BaseRepositorio implements QuizRepositorio {

    @Override
    public void insertQuiz(final Context context, final Quiz quiz) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(quiz, "quiz não pode ser null");
        ensureNetworkConnection(context);

        // The body type is written fully qualified because it shares its simple name with
        // retrofit2.Response.
        final Response<br.com.fenlalin.prolog.commons.network.Response> response =
                getRestService(QuizRest.class)
                        .insertQuiz(quiz)
                        .execute();
        if (response == null) {
            throw new Exception();
        }

        // Covers non-2xx statuses and a 2xx with no body: a 500 raises HttpException(500), and a
        // 200 with a null body raises HttpException(200).
        if (!response.isSuccessful() || response.body() == null) {
            throw new HttpException(response.raw().code());
        }

        // Reached only with a 2xx body, so a rejection reported through isOk() comes out as a
        // plain Exception rather than an HttpException.
        if (!response.body().isOk()) {
            throw new Exception();
        }
    }


    @Override
    public List<Quiz> getQuizzesRealizados(Context context, Long cpf, int limit, int offset) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(cpf, "cpf não pode ser null");
        ensureNetworkConnection(context);

        final Response<List<Quiz>> response = getRestService(QuizRest.class)
                .getQuizzesRealizados(cpf, limit, offset)
                .execute();
        return handleResponse(response);
    }

    @Override
    public List<ModeloQuiz> getModelosQuizzes(final Context context, final Long codUnidade, final Long codFuncao) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        Preconditions.checkNotNull(codFuncao, "codFuncao não pode ser null");

        ensureNetworkConnection(context);
        final Response<List<ModeloQuiz>> response = getRestService(QuizRest.class)
                .getModelosQuizzes(codUnidade, codFuncao)
                .execute();
        return handleResponse(response);
    }

    @Override
    public Quiz getQuiz(Context context, Long codQuiz) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codQuiz, "codQuiz não pode ser null");

        ensureNetworkConnection(context);
        final Response<Quiz> response = getRestService(QuizRest.class).getQuiz(codQuiz).execute();
        return handleResponse(response);
    }
}
