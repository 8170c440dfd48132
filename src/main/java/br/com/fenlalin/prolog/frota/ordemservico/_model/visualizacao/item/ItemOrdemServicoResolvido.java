/*
 * Represents a fixed item: the opening data inherited from the base class plus who resolved it,
 * when, with what feedback and vehicle km, and any attachments and linked products. Its setters
 * are package-private, so outside this package the resolution data is read-only;
 * ItemOrdemServicoPendente.resolver is the code here that fills them. Attachments are exposed only
 * through temAnexosResolucao and getAllClosingMediasToShow.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusItemOrdemServico;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Item de ordem de serviço já resolvido, com quem resolveu, quando e como.
 */
public final class ItemOrdemServicoResolvido extends ItemOrdemServicoVisualizacao {
    private Long codColaboradorResolucao;
    private String nomeColaboradorResolucao;
    /**
     * A separate instant from the start and end times of the repair below; resolver takes it as
     * its own argument.
     */
    private Date dataHoraResolvidoProLog;
    private Date dataHoraInicioResolucao;
    private Date dataHoraFimResolucao;
    private String feedbackResolucao;
    private long kmVeiculoColetadoResolucao;
    @Nullable
    private List<AnexoResolucaoOrdemServico> anexosResolucao;
    @Nullable
    private List<ProdutoVinculadoOrdemServico> produtosVinculados;

    public ItemOrdemServicoResolvido() {
        // Fixes the status to RESOLVIDO regardless of the parsed JSON.
        super(StatusItemOrdemServico.RESOLVIDO);
    }

    public Long getCodColaboradorResolucao() {
        return codColaboradorResolucao;
    }

    /**
     * Package-private like every setter here; resolver sets them right after copyTo.
     */
    void setCodColaboradorResolucao(final Long codColaboradorResolucao) {
        this.codColaboradorResolucao = codColaboradorResolucao;
    }

    public String getNomeColaboradorResolucao() {
        return nomeColaboradorResolucao;
    }

    void setNomeColaboradorResolucao(final String nomeColaboradorResolucao) {
        this.nomeColaboradorResolucao = nomeColaboradorResolucao;
    }

    public Date getDataHoraResolvidoProLog() {
        return dataHoraResolvidoProLog;
    }

    void setDataHoraResolvidoProLog(final Date dataHoraResolvidoProLog) {
        this.dataHoraResolvidoProLog = dataHoraResolvidoProLog;
    }

    public Date getDataHoraInicioResolucao() {
        return dataHoraInicioResolucao;
    }

    void setDataHoraInicioResolucao(final Date dataHoraInicioResolucao) {
        this.dataHoraInicioResolucao = dataHoraInicioResolucao;
    }

    public Date getDataHoraFimResolucao() {
        return dataHoraFimResolucao;
    }

    void setDataHoraFimResolucao(final Date dataHoraFimResolucao) {
        this.dataHoraFimResolucao = dataHoraFimResolucao;
    }

    public String getFeedbackResolucao() {
        return feedbackResolucao;
    }

    void setFeedbackResolucao(final String feedbackResolucao) {
        this.feedbackResolucao = feedbackResolucao;
    }

    public long getKmVeiculoColetadoResolucao() {
        return kmVeiculoColetadoResolucao;
    }

    void setKmVeiculoColetadoResolucao(final long kmVeiculoColetadoResolucao) {
        this.kmVeiculoColetadoResolucao = kmVeiculoColetadoResolucao;
    }

    void setAnexosResolucao(@Nullable final List<AnexoResolucaoOrdemServico> anexosResolucao) {
        this.anexosResolucao = anexosResolucao;
    }

    @Nullable
    public List<ProdutoVinculadoOrdemServico> getProdutosVinculados() {
        return produtosVinculados;
    }

    /**
     * Null and empty lists both give false.
     */
    public boolean temAnexosResolucao() {
        return anexosResolucao != null && !anexosResolucao.isEmpty();
    }

    /**
     * The files attached when the item was resolved.
     */
    @NonNull
    public List<MediaChecklistItemAdapter> getAllClosingMediasToShow() {
        // A new list on every call, so callers may add or remove entries without touching
        // anexosResolucao; with no attachments it is empty, never null.
        final List<MediaChecklistItemAdapter> medias = new ArrayList<>();
        if (anexosResolucao != null) {
            medias.addAll(anexosResolucao);
        }
        return medias;
    }
}
