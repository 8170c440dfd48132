/*
 * Common base for the quiz reports. It passes the six descriptive values unchanged to Relatorio
 * and gives subclasses getRepositorio, which each shown getReport uses to fetch its data.
 */
package br.com.fenlalin.prolog.gente.quiz.relatorios;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.relatorios.Relatorio;
import br.com.fenlalin.prolog.gente.quiz.relatorios.data.QuizRelatorioRepositorio;

public abstract class RelatorioQuiz extends Relatorio {
    public RelatorioQuiz(
            final String title,
            final String subtitle,
            final String description,
            final String granularity,
            final boolean hasPeriodo,
            final boolean newReport) {
        super(title, subtitle, description, granularity, hasPeriodo, newReport);
    }

    /**
     * Asks Injection on every call instead of holding a field, so no repository is stored in the
     * report or written by the Parcelable wrappers.
     */
    protected QuizRelatorioRepositorio getRepositorio() {
        return Injection.provideQuizRelatorioRepositorio();
    }
}
