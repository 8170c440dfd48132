package br.com.fenlalin.prolog.commons.events;

import br.com.fenlalin.prolog.gente.quiz.model.Quiz;

/**
 * Essa classe representa todos os eventos internos de um quiz
 */
public final class QuizEvents {

    private QuizEvents() {

    }

    /**
     * Carries the Quiz reference as given. It is final but not copied.
     */
    public static final class QuizEnviado {
        public final Quiz quiz;

        public QuizEnviado(Quiz quiz) {
            this.quiz = quiz;
        }
    }
}
