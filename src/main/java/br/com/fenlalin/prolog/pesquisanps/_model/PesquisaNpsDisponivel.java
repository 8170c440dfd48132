/*
 * Holds one NPS survey as read-only values, plus checks that tell whether each optional text is
 * present. Being Serializable, it can be put in a Bundle or Intent extra.
 */
package br.com.fenlalin.prolog.pesquisanps._model;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Uma pesquisa NPS que o colaborador ainda pode responder: os textos da pesquisa, da pergunta de
 * escala (0 a 10) com suas legendas, e da pergunta descritiva (opcional).
 */
public final class PesquisaNpsDisponivel implements Serializable {

    /**
     * Nothing in this class assigns these fields; they are only read through the getters.
     */
    private Long codPesquisaNps;
    private String tituloPesquisa;
    private String breveDescricaoPesquisa;
    private String tituloPerguntaEscala;
    @Nullable
    private String legendaEscalaBaixa;
    @Nullable
    private String legendaEscalaAlta;
    @Nullable
    private String tituloPerguntaDescritiva;

    public Long getCodPesquisaNps() {
        return codPesquisaNps;
    }

    public String getTituloPesquisa() {
        return tituloPesquisa;
    }

    public String getBreveDescricaoPesquisa() {
        return breveDescricaoPesquisa;
    }

    public String getTituloPerguntaEscala() {
        return tituloPerguntaEscala;
    }

    @Nullable
    public String getLegendaEscalaBaixa() {
        return legendaEscalaBaixa;
    }

    @Nullable
    public String getLegendaEscalaAlta() {
        return legendaEscalaAlta;
    }

    @Nullable
    public String getTituloPerguntaDescritiva() {
        return tituloPerguntaDescritiva;
    }

    /**
     * True only when the low-end caption has visible text, so null or whitespace such as "  "
     * gives false.
     */
    public boolean isTemLegendaEscalaBaixa() {
        return !isEmpty(legendaEscalaBaixa);
    }

    public boolean isTemLegendaEscalaAlta() {
        return !isEmpty(legendaEscalaAlta);
    }

    /**
     * The same rule decides whether the optional descriptive question exists: it counts only when
     * its title has visible text.
     */
    public boolean isTemPerguntaDescritiva() {
        return !isEmpty(tituloPerguntaDescritiva);
    }

    /**
     * Trims before testing, so a string of spaces counts as empty, the same as null.
     */
    private static boolean isEmpty(@Nullable final String s) {
        return s == null || s.trim().isEmpty();
    }
}
