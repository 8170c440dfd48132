package br.com.fenlalin.prolog.commons.questoes;

import org.parceler.Parcel;

/**
 * Uma alternativa (opção de resposta) de uma pergunta: de relato, de quiz ou de checklist.
 * {@code tipo} 1 é a alternativa "outros", em que o usuário escreve a resposta.
 */
@Parcel
public class Alternativa {

    /**
     * codigo is boxed so it can be null, and the parcel keeps that null through a -1 marker.
     */
    public Long codigo;
    public int tipo;
    public int ordemExibicao;
    public String respostaOutros;
    public String alternativa;

    public Alternativa() {
    }

    public Alternativa(final String alternativa) {
        this.alternativa = alternativa;
    }

    /**
     * O texto da alternativa, mostrado nos spinners.
     */
    @Override
    public String toString() {
        // Returns null when the text was never set, as with the empty constructor.
        return alternativa;
    }
}
