/*
 * Holds the fields shared by open and closed orders in the list, and tells the two apart by
 * subclass rather than by a stored field read from JSON. provideTypeAdapterFactory is what lets
 * Gson pick the subclass, so it must be registered on the Gson instance that parses these lists.
 * The subclass constructors then fix the status, and each subclass fixes isAberta.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.listagem;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.network.RuntimeTypeAdapterFactory;
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusOrdemServico;

import com.google.gson.TypeAdapterFactory;

import java.util.Date;

/**
 * Uma ordem de serviço na listagem. O campo "status" do JSON escolhe a subclasse: "A" para
 * {@link OrdemServicoAbertaListagem} e "F" para {@link OrdemServicoFechadaListagem}.
 */
public abstract class OrdemServicoListagem {
    private Long codOrdemServico;
    private Long codUnidadeOrdemServico;
    private String placaVeiculo;
    private Date dataHoraAbertura;
    private int qtdItensPendentes;
    private int qtdItensResolvidos;
    /**
     * Transient: the "status" JSON field is the type label the factory reads and removes, and the
     * subclass constructor sets this value.
     */
    @NonNull
    private final transient StatusOrdemServico status;

    protected OrdemServicoListagem(@NonNull final StatusOrdemServico status) {
        this.status = status;
    }

    /**
     * The labels come from StatusOrdemServico.asString, so JSON labels and the enum are defined in
     * one place. A new subclass needs its own registerSubtype call here.
     */
    @NonNull
    public static TypeAdapterFactory provideTypeAdapterFactory() {
        return RuntimeTypeAdapterFactory
                .of(OrdemServicoListagem.class, "status")
                .registerSubtype(OrdemServicoAbertaListagem.class, StatusOrdemServico.ABERTA.asString())
                .registerSubtype(OrdemServicoFechadaListagem.class, StatusOrdemServico.FECHADA.asString());
    }

    /**
     * Each subclass returns a constant: true for open, false for closed.
     */
    public abstract boolean isAberta();

    public Long getCodOrdemServico() {
        return codOrdemServico;
    }

    public void setCodOrdemServico(final Long codOrdemServico) {
        this.codOrdemServico = codOrdemServico;
    }

    public Long getCodUnidadeOrdemServico() {
        return codUnidadeOrdemServico;
    }

    public void setCodUnidadeOrdemServico(final Long codUnidadeOrdemServico) {
        this.codUnidadeOrdemServico = codUnidadeOrdemServico;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public void setPlacaVeiculo(final String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    public Date getDataHoraAbertura() {
        return dataHoraAbertura;
    }

    public void setDataHoraAbertura(final Date dataHoraAbertura) {
        this.dataHoraAbertura = dataHoraAbertura;
    }

    public int getQtdItensPendentes() {
        return qtdItensPendentes;
    }

    public void setQtdItensPendentes(final int qtdItensPendentes) {
        this.qtdItensPendentes = qtdItensPendentes;
    }

    public int getQtdItensResolvidos() {
        return qtdItensResolvidos;
    }

    public void setQtdItensResolvidos(final int qtdItensResolvidos) {
        this.qtdItensResolvidos = qtdItensResolvidos;
    }

    /**
     * Derived, not stored: 3 pending plus 5 resolved gives 8. onItensResolvidos in the open
     * subclass moves counts between the two fields without changing this total.
     */
    public int getQtdTotalItens() {
        return qtdItensPendentes + qtdItensResolvidos;
    }

    @NonNull
    public StatusOrdemServico getStatus() {
        return status;
    }
}
