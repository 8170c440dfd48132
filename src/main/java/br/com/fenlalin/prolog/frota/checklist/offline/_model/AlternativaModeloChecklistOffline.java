/*
 * Read-only bean with only a no-argument constructor and getters. Code outside this class can fill
 * its fields only by reflection, and unfilled fields read as null, or as false for tipoOutros.
 */
package br.com.fenlalin.prolog.frota.checklist.offline._model;

import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum;

/**
 * Uma alternativa NOK de uma pergunta de um modelo de checklist offline, como o servidor a envia.
 */
public final class AlternativaModeloChecklistOffline {
    private Long codigo;
    /**
     * A second code kept beside codigo; both are boxed and may be null.
     */
    private Long codigoContexto;
    private String descricao;
    private PrioridadeAlternativa prioridadeAlternativa;
    /**
     * Boxed Integer, unlike the int in AlternativaRealizacaoChecklist, so a missing order stays
     * null, and unboxing it would throw NullPointerException.
     */
    private Integer ordemExibicao;
    private boolean tipoOutros;
    private AnexoMidiaChecklistEnum anexoMidia;

    public AlternativaModeloChecklistOffline() {
    }

    public Long getCodigo() {
        return codigo;
    }

    public Long getCodigoContexto() {
        return codigoContexto;
    }

    public String getDescricao() {
        return descricao;
    }

    public PrioridadeAlternativa getPrioridadeAlternativa() {
        return prioridadeAlternativa;
    }

    public Integer getOrdemExibicao() {
        return ordemExibicao;
    }

    public boolean isTipoOutros() {
        return tipoOutros;
    }

    public AnexoMidiaChecklistEnum getAnexoMidia() {
        return anexoMidia;
    }
}
