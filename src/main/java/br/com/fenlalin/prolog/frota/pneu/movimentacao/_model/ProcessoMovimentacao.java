/*
 * Groups the movements done together into one process: the unit, the collaborator, the time they
 * were made, an optional note and optional answers to custom fields. Each field is final and set
 * only in the constructor, and the class offers only getters. The movement list and the answer
 * list are kept as the same references that were passed in. Any change made to those lists through
 * another reference, or through the returned list, therefore shows up in the process.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao._model;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoResposta;

import java.util.Date;
import java.util.List;

/**
 * Um conjunto de movimentações feitas juntas por um colaborador numa unidade, enviado de uma vez ao
 * servidor.
 */
public final class ProcessoMovimentacao {

    /**
     * Null is allowed here and is passed through unchanged.
     */
    @Nullable
    private final Long codigo;

    private final Unidade unidade;

    /**
     * The list passed in is stored as the same object, and getMovimentacoes returns that same
     * reference.
     */
    private final List<Movimentacao> movimentacoes;

    private final Colaborador colaborador;

    /**
     * The Date object itself is kept, so changing it outside the class also changes this process's
     * time.
     */
    private final Date dataHoraRealizacao;

    @Nullable
    private final String observacao;

    /**
     * Null is allowed. Callers must handle both a null list and an empty one.
     */
    @Nullable
    private final List<CampoPersonalizadoResposta> respostasCamposPersonalizados;

    public ProcessoMovimentacao(@Nullable final Long codigo,
                                final Unidade unidade,
                                final List<Movimentacao> movimentacoes,
                                final Colaborador colaborador,
                                final Date dataHoraRealizacao,
                                @Nullable final String observacao,
                                @Nullable final List<CampoPersonalizadoResposta> respostasCamposPersonalizados) {
        this.codigo = codigo;
        this.unidade = unidade;
        this.movimentacoes = movimentacoes;
        this.colaborador = colaborador;
        this.dataHoraRealizacao = dataHoraRealizacao;
        this.observacao = observacao;
        this.respostasCamposPersonalizados = respostasCamposPersonalizados;
    }

    @Nullable
    public Long getCodigo() {
        return codigo;
    }

    public Unidade getUnidade() {
        return unidade;
    }

    public List<Movimentacao> getMovimentacoes() {
        return movimentacoes;
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public Date getDataHoraRealizacao() {
        return dataHoraRealizacao;
    }

    @Nullable
    public String getObservacao() {
        return observacao;
    }

    @Nullable
    public List<CampoPersonalizadoResposta> getRespostasCamposPersonalizados() {
        return respostasCamposPersonalizados;
    }
}
