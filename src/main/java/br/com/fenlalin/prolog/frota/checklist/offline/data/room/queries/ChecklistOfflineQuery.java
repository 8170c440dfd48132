/*
 * Carries the summary of one checklist stored on the device: who did it, on which plate, when, how
 * long it took, its type, the collected km, a free note, and how many questions were answered in
 * total, OK and not OK. It is a plain mutable holder filled field by field through its setters and
 * read back through its getters. No method checks or derives anything, so each value comes out
 * exactly as it went in.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries;

import br.com.fenlalin.prolog.frota.checklist._model.TipoChecklist;

import java.util.Date;

public final class ChecklistOfflineQuery {
    /**
     * Primitive long, so an instance that was never set reports 0 rather than null. The same holds
     * for the km, duration and three count fields.
     */
    private long idChecklistBdLocal;
    private String nomeColaboradorRealizacao;
    private String placaVeiculoRealizacao;
    /**
     * The Date is kept by reference: the getter hands back the same object the setter received, so
     * changing that object later also changes what this holder reports.
     */
    private Date dataHoraRealizacao;
    /**
     * Raw long with no unit conversion in this class. Whoever sets it decides the scale, and
     * readers rely on the milliseconds the name gives.
     */
    private long duracaoRealizacaoChecklistInMillis;
    private TipoChecklist tipoChecklist;
    private long kmColetadoVeiculoRealizacao;
    private String observacao;
    /**
     * The three counts are stored independently, and nothing here ties OK plus not OK to the
     * total. Values of 10, 7 and 3, or 10, 7 and 5, are both kept exactly as given.
     */
    private int qtdTotalPerguntas;
    private int qtdTotalPerguntasOk;
    private int qtdTotalPerguntasNok;

    public long getIdChecklistBdLocal() {
        return idChecklistBdLocal;
    }

    public void setIdChecklistBdLocal(final long idChecklistBdLocal) {
        this.idChecklistBdLocal = idChecklistBdLocal;
    }

    public String getNomeColaboradorRealizacao() {
        return nomeColaboradorRealizacao;
    }

    public void setNomeColaboradorRealizacao(final String nomeColaboradorRealizacao) {
        this.nomeColaboradorRealizacao = nomeColaboradorRealizacao;
    }

    public String getPlacaVeiculoRealizacao() {
        return placaVeiculoRealizacao;
    }

    public void setPlacaVeiculoRealizacao(final String placaVeiculoRealizacao) {
        this.placaVeiculoRealizacao = placaVeiculoRealizacao;
    }

    public Date getDataHoraRealizacao() {
        return dataHoraRealizacao;
    }

    public void setDataHoraRealizacao(final Date dataHoraRealizacao) {
        this.dataHoraRealizacao = dataHoraRealizacao;
    }

    public long getDuracaoRealizacaoChecklistInMillis() {
        return duracaoRealizacaoChecklistInMillis;
    }

    public void setDuracaoRealizacaoChecklistInMillis(final long duracaoRealizacaoChecklistInMillis) {
        this.duracaoRealizacaoChecklistInMillis = duracaoRealizacaoChecklistInMillis;
    }

    public TipoChecklist getTipoChecklist() {
        return tipoChecklist;
    }

    public void setTipoChecklist(final TipoChecklist tipoChecklist) {
        this.tipoChecklist = tipoChecklist;
    }

    public long getKmColetadoVeiculoRealizacao() {
        return kmColetadoVeiculoRealizacao;
    }

    public void setKmColetadoVeiculoRealizacao(final long kmColetadoVeiculoRealizacao) {
        this.kmColetadoVeiculoRealizacao = kmColetadoVeiculoRealizacao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public int getQtdTotalPerguntas() {
        return qtdTotalPerguntas;
    }

    public void setQtdTotalPerguntas(final int qtdTotalPerguntas) {
        this.qtdTotalPerguntas = qtdTotalPerguntas;
    }

    public int getQtdTotalPerguntasOk() {
        return qtdTotalPerguntasOk;
    }

    public void setQtdTotalPerguntasOk(final int qtdTotalPerguntasOk) {
        this.qtdTotalPerguntasOk = qtdTotalPerguntasOk;
    }

    public int getQtdTotalPerguntasNok() {
        return qtdTotalPerguntasNok;
    }

    public void setQtdTotalPerguntasNok(final int qtdTotalPerguntasNok) {
        this.qtdTotalPerguntasNok = qtdTotalPerguntasNok;
    }
}
