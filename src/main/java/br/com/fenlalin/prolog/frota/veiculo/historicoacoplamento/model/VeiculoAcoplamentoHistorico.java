package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model;

import java.util.Date;
import java.util.List;

/**
 * One coupling process of the history, as v2/veiculos/acoplamentos/historicos returns it: who did
 * it, where and when, and every vehicle involved with its action.
 */
public final class VeiculoAcoplamentoHistorico {
    /**
     * There are no setters and no constructor, so values arrive only through deserialization. A
     * field missing from the response stays null.
     */
    private Long codProcesso;
    private String nomeUnidade;
    private String nomeColaborador;
    private Date dataHora;
    private String observacao;
    private List<VeiculoAcoplamentoHistoricoVeiculo> veiculoAcoplamentoHistoricos;

    public Long getCodProcesso() {
        return codProcesso;
    }

    public String getNomeUnidade() {
        return nomeUnidade;
    }

    public String getNomeColaborador() {
        return nomeColaborador;
    }

    public Date getDataHora() {
        return dataHora;
    }

    public String getObservacao() {
        return observacao;
    }

    public List<VeiculoAcoplamentoHistoricoVeiculo> getVeiculoAcoplamentoHistoricos() {
        return veiculoAcoplamentoHistoricos;
    }
}
