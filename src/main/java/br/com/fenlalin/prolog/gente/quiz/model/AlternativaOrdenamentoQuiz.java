/*
 * Extends Alternativa with the int fields ordemSelecionada and ordemCorreta, which @Parcel makes
 * parcelable through Parceler.
 */
package br.com.fenlalin.prolog.gente.quiz.model;

import br.com.fenlalin.prolog.commons.questoes.Alternativa;

import org.parceler.Parcel;

@Parcel
public class AlternativaOrdenamentoQuiz extends Alternativa {
    public int ordemSelecionada;
    public int ordemCorreta;
}
