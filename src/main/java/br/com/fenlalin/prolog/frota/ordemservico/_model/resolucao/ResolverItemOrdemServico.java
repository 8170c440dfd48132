/*
 * Collects what is sent when an item is resolved. It has only setters and no getters, so it is
 * filled step by step before being sent.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.resolucao;

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.model.WorkOrderItemResolutionAttachment;

import java.util.Date;
import java.util.List;

/**
 * Corpo da requisição que marca um item de O.S. como resolvido.
 */
public final class ResolverItemOrdemServico {
    private Long codItemResolvido;
    private Long codOrdemServico;
    private Long codUnidadeOrdemServico;
    private Long cpfColaboradoResolucao;
    private String placaVeiculo;
    /**
     * A primitive, so when left unset it holds 0 rather than null; a missing reading cannot be
     * told apart from a reading of 0 km.
     */
    private long kmColetadoVeiculo;
    private Date dataHoraInicioResolucao;
    private Date dataHoraFimResolucao;
    private String feedbackResolucao;
    /**
     * Also primitive, so an unset cost is 0.0. The Long, String, Date and List fields stay null
     * until their setters run.
     */
    private double custoExtra;
    /**
     * The three list setters store the reference they are given, so later changes to the caller's
     * list also change this request.
     */
    private List<WorkOrderItemResolutionAttachment> anexos;
    private List<ServicoResolucaoOrdemServico> servicosRealizados;
    private List<ProdutosUsadosResolucaoItemOs> produtosUtilizados;

    public void setCodItemResolvido(final Long codItemResolvido) {
        this.codItemResolvido = codItemResolvido;
    }

    public void setCodOrdemServico(final Long codOrdemServico) {
        this.codOrdemServico = codOrdemServico;
    }

    public void setCodUnidadeOrdemServico(final Long codUnidadeOrdemServico) {
        this.codUnidadeOrdemServico = codUnidadeOrdemServico;
    }

    public void setCpfColaboradoResolucao(final Long cpfColaboradoResolucao) {
        this.cpfColaboradoResolucao = cpfColaboradoResolucao;
    }

    public void setPlacaVeiculo(final String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    public void setKmColetadoVeiculo(final long kmColetadoVeiculo) {
        this.kmColetadoVeiculo = kmColetadoVeiculo;
    }

    public void setDataHoraInicioResolucao(final Date dataHoraInicioResolucao) {
        this.dataHoraInicioResolucao = dataHoraInicioResolucao;
    }

    public void setDataHoraFimResolucao(final Date dataHoraFimResolucao) {
        this.dataHoraFimResolucao = dataHoraFimResolucao;
    }

    public void setFeedbackResolucao(final String feedbackResolucao) {
        this.feedbackResolucao = feedbackResolucao;
    }

    public void setCustoExtra(final double custoExtra) {
        this.custoExtra = custoExtra;
    }

    public void setAnexos(final List<WorkOrderItemResolutionAttachment> anexos) {
        this.anexos = anexos;
    }

    public void setServicosRealizados(final List<ServicoResolucaoOrdemServico> servicosRealizados) {
        this.servicosRealizados = servicosRealizados;
    }

    public void setProdutosUtilizados(final List<ProdutosUsadosResolucaoItemOs> produtosUtilizados) {
        this.produtosUtilizados = produtosUtilizados;
    }
}
