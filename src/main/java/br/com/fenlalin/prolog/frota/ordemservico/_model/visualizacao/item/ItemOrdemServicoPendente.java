/*
 * Represents an item still waiting to be fixed and turns it into a resolved item. Both resolver
 * overloads end in the one that builds a fresh ItemOrdemServicoResolvido, copies the opening data
 * into it through copyTo and then sets the resolution data. The pending item itself is not
 * changed.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.medias.AndroidMedia;
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusItemOrdemServico;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Item de ordem de serviço que ainda aguarda resolução.
 */
public final class ItemOrdemServicoPendente extends ItemOrdemServicoVisualizacao {

    public ItemOrdemServicoPendente() {
        // Fixes the status in code, so this object reports PENDENTE whatever JSON it was parsed
        // from.
        super(StatusItemOrdemServico.PENDENTE);
    }

    /**
     * Builds the resolved version of this item with the data of the resolution, without
     * attachments.
     */
    @NonNull
    public ItemOrdemServicoResolvido resolver(final Long codColaboradorResolucao,
                                              final String nomeColaboradorResolucao,
                                              @NonNull final Date dataHoraResolvidoProLog,
                                              final String feedbackResolucao,
                                              @NonNull final Date dataHoraInicioResolucao,
                                              @NonNull final Date dataHoraFimResolucao,
                                              final long kmVeiculoColetadoResolucao) {
        // Passing null attachments leaves anexosResolucao null, so temAnexosResolucao on the
        // result is false.
        return resolver(codColaboradorResolucao,
                nomeColaboradorResolucao,
                dataHoraResolvidoProLog,
                feedbackResolucao,
                dataHoraInicioResolucao,
                dataHoraFimResolucao,
                kmVeiculoColetadoResolucao,
                null);
    }

    /**
     * Builds the resolved version of this item. Attachments become the closing attachments, each
     * pointing at the URL the media will have once uploaded.
     */
    @NonNull
    public ItemOrdemServicoResolvido resolver(final Long codColaboradorResolucao,
                                              final String nomeColaboradorResolucao,
                                              @NonNull final Date dataHoraResolvidoProLog,
                                              final String feedbackResolucao,
                                              @NonNull final Date dataHoraInicioResolucao,
                                              @NonNull final Date dataHoraFimResolucao,
                                              final long kmVeiculoColetadoResolucao,
                                              @Nullable final List<AndroidMedia> attachments) {
        final ItemOrdemServicoResolvido resolvido = new ItemOrdemServicoResolvido();
        // Must run before the setters below; copyTo copies references, so the result shares the
        // photo list and dates of this item.
        copyTo(resolvido);
        resolvido.setCodColaboradorResolucao(codColaboradorResolucao);
        resolvido.setNomeColaboradorResolucao(nomeColaboradorResolucao);
        resolvido.setDataHoraResolvidoProLog(dataHoraResolvidoProLog);
        resolvido.setFeedbackResolucao(feedbackResolucao);
        resolvido.setDataHoraInicioResolucao(dataHoraInicioResolucao);
        resolvido.setDataHoraFimResolucao(dataHoraFimResolucao);
        resolvido.setKmVeiculoColetadoResolucao(kmVeiculoColetadoResolucao);
        // Null keeps anexosResolucao null, while an empty list sets an empty one; both make
        // temAnexosResolucao false.
        if (attachments != null) {
            final List<AnexoResolucaoOrdemServico> anexos = new ArrayList<>(attachments.size());
            for (final AndroidMedia media : attachments) {
                // One attachment per media, in the same order; each takes its uuid, the name of
                // its local file and its mediaUrl, so getMediaFile must not be null here.
                anexos.add(new AnexoResolucaoOrdemServico(
                        media.getUuid(),
                        media.getMediaFile().getName(),
                        !media.getFromFileStorage(),
                        media.mediaUrl()));
            }
            resolvido.setAnexosResolucao(anexos);
        }
        // produtosVinculados is never set here, so it stays null on the result.
        return resolvido;
    }
}
