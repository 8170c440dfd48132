/*
 * Carries one order's data for the resolution screen, read only through getters, with pending and
 * resolved items in separate lists.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.resolucao;

import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;

import java.util.ArrayList;
import java.util.List;

/**
 * Uma ordem de serviço com seus itens pendentes e resolvidos e os dados do veículo.
 */
public final class HolderResolucaoOrdemServico {
    private Long codOrdemServico;
    private Long codUnidadeOrdemServico;
    private Long codVeiculo;
    private String placaVeiculo;
    private long kmAtualVeiculo;
    private List<ItemOrdemServicoVisualizacao> itensPendentes = new ArrayList<>();
    private List<ItemOrdemServicoVisualizacao> itensResolvidos = new ArrayList<>();

    public Long getCodOrdemServico() {
        return codOrdemServico;
    }

    public Long getCodUnidadeOrdemServico() {
        return codUnidadeOrdemServico;
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public long getKmAtualVeiculo() {
        return kmAtualVeiculo;
    }

    /**
     * A null field is replaced by a new empty ArrayList stored back in the field. Callers can then
     * add to or remove from the returned list, and later calls see that same list.
     * getItensResolvidos works the same way.
     */
    public List<ItemOrdemServicoVisualizacao> getItensPendentes() {
        if (itensPendentes == null) {
            itensPendentes = new ArrayList<>();
        }
        return itensPendentes;
    }

    public List<ItemOrdemServicoVisualizacao> getItensResolvidos() {
        if (itensResolvidos == null) {
            itensResolvidos = new ArrayList<>();
        }
        return itensResolvidos;
    }
}
