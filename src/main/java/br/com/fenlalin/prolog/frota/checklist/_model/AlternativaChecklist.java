/*
 * Exposes the fields inherited from Alternativa, along with selection, priority and media
 * attachment, through the AlternativaAdapter methods, so callers read any alternative the same
 * way. Each getter returns a field, except two that derive booleans from tipo and prioridade.
 */
package br.com.fenlalin.prolog.frota.checklist._model;

import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.frota.checklist.AlternativaAdapter;
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum;

import org.parceler.Parcel;

/**
 * Uma alternativa NOK de uma pergunta de um checklist já realizado: se foi marcada e, quando é do
 * tipo "outros" (tipo 1), o texto digitado em respostaOutros.
 */
@Parcel
public class AlternativaChecklist extends Alternativa implements AlternativaAdapter {
    /**
     * Compared with tipo in isAlternativaTipoOutros.
     */
    public static final int TIPO_OUTROS = 1;

    public boolean selected;
    public PrioridadeAlternativa prioridade;
    public AnexoMidiaChecklistEnum anexoMidia;

    /**
     * The Parcelable wrapper's read builds the object with this no-argument constructor and then
     * sets its fields.
     */
    public AlternativaChecklist() {
    }

    @Override
    public String getDescricaoAlternativa() {
        return alternativa;
    }

    @Override
    public PrioridadeAlternativa getPrioridade() {
        return prioridade;
    }

    @Override
    public AnexoMidiaChecklistEnum getAnexoMidia() {
        return anexoMidia;
    }

    @Override
    public int getOrdemExibicao() {
        return ordemExibicao;
    }

    @Override
    public boolean isAlternativaSelecionada() {
        return selected;
    }

    @Override
    public boolean isAlternativaTipoOutros() {
        return tipo == TIPO_OUTROS;
    }

    @Override
    public String getRespostaTipoOutros() {
        return respostaOutros;
    }

    @Override
    public boolean isCritica() {
        // Only CRITICA counts. Any other priority, or a null one, gives false.
        return prioridade == PrioridadeAlternativa.CRITICA;
    }
}
