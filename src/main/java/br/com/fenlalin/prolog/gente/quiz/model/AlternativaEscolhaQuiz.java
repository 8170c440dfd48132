/*
 * Extends Alternativa with the boolean flags correta and selecionada, which @Parcel makes
 * parcelable through Parceler.
 */
package br.com.fenlalin.prolog.gente.quiz.model;

import br.com.fenlalin.prolog.commons.questoes.Alternativa;

import org.parceler.Parcel;

@Parcel
public class AlternativaEscolhaQuiz extends Alternativa {
    public boolean correta;
    public boolean selecionada;
}
