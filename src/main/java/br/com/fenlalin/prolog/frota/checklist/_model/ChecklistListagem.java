/*
 * Read-only row for a list of completed checklists, holding the code, type, plate, collaborator
 * name, date, vehicle km and the OK and NOK question totals.
 */
package br.com.fenlalin.prolog.frota.checklist._model;

import java.util.Date;

/**
 * Um checklist realizado como aparece na listagem de checklists.
 */
public final class ChecklistListagem {
    /**
     * No setter or constructor argument writes these fields, so outside reflection they keep their
     * defaults: null for the objects and 0 for the numbers.
     */
    private Long codigo;
    private TipoChecklist tipo;
    private String placaVeiculo;
    private String nomeColaborador;
    private Date dataHora;
    private long kmVeiculoMomentoRealizacao;
    private int totalPerguntasOk;
    private int totalPerguntasNok;

    public ChecklistListagem() {
    }

    public Long getCodigo() {
        return codigo;
    }

    public TipoChecklist getTipo() {
        return tipo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public String getNomeColaborador() {
        return nomeColaborador;
    }

    public Date getDataHora() {
        return dataHora;
    }

    public long getKmVeiculoMomentoRealizacao() {
        return kmVeiculoMomentoRealizacao;
    }

    public int getTotalPerguntasOk() {
        return totalPerguntasOk;
    }

    public int getTotalPerguntasNok() {
        return totalPerguntasNok;
    }
}
