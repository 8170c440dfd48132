/*
 * Carries one resolution applied to several work order items at once: the codes of the items plus
 * a single set of resolution data that each of them shares. This data covers who resolved them,
 * vehicle km, start and end times, feedback, extra cost, attachments, services and products. It is
 * filled only through setters, and each one stores its argument as given with no check, so a list
 * passed in stays shared with the caller.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.resolucao;

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.model.WorkOrderItemResolutionAttachment;

import java.util.Date;
import java.util.List;

/**
 * Corpo da requisição que resolve vários itens de O.S. de uma vez, com as mesmas informações.
 */
public final class ResolverMultiplosItensOs {
    private Long codUnidadeOrdemServico;
    private String placaVeiculo;
    private Long cpfColaboradorResolucao;
    /**
     * Primitive, so it holds 0 when its setter is never called, while boxed fields such as
     * cpfColaboradorResolucao stay null.
     */
    private long kmColetadoVeiculo;
    private Date dataHoraInicioResolucao;
    private Date dataHoraFimResolucao;
    private String feedbackResolucao;
    /**
     * Also primitive, so an unset extra cost is 0.0 rather than null.
     */
    private double custoExtra;
    /**
     * Every code listed here receives the same resolution data held in the other fields.
     */
    private List<Long> codigosItens;
    private List<WorkOrderItemResolutionAttachment> anexos;
    /**
     * Each service carries its own uuid, which ties it to the products used in it.
     */
    private List<ServicoResolucaoOrdemServico> servicosRealizados;
    private List<ProdutosUsadosResolucaoItemOs> produtosUtilizados;

    public void setCodUnidadeOrdemServico(final Long codUnidadeOrdemServico) {
        this.codUnidadeOrdemServico = codUnidadeOrdemServico;
    }

    public void setPlacaVeiculo(final String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    public void setCpfColaboradorResolucao(final Long cpfColaboradorResolucao) {
        this.cpfColaboradorResolucao = cpfColaboradorResolucao;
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

    public void setCodigosItens(final List<Long> codigosItens) {
        this.codigosItens = codigosItens;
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
