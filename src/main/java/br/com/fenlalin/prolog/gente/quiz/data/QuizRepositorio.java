/*
 * Declares the quiz data operations: submit a Quiz, page through the quizzes done by a cpf, list
 * ModeloQuiz by codUnidade and codFuncao, and load one Quiz by codQuiz; every call may throw.
 */
package br.com.fenlalin.prolog.gente.quiz.data;

import android.content.Context;

import br.com.fenlalin.prolog.gente.quiz.model.ModeloQuiz;
import br.com.fenlalin.prolog.gente.quiz.model.Quiz;

import java.util.List;

public interface QuizRepositorio {

    void insertQuiz(Context context, Quiz quiz) throws Exception;

    List<Quiz> getQuizzesRealizados(final Context context,
                                    final Long cpf,
                                    final int limit,
                                    final int offset) throws Exception;

    List<ModeloQuiz> getModelosQuizzes(
            final Context context,
            final Long codUnidade,
            final Long codFuncao) throws Exception;

    Quiz getQuiz(final Context context, final Long codQuiz) throws Exception;

}
