/*
 * Turns the services picked for a resolution into the request form of a resolved service: its
 * code, uuid, cost, optional note and the codes of the items it resolved. Instances are immutable
 * and are built only through from, which maps a whole list at once.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.resolucao;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionIssueItem;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServicesResolutionVisualizationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Um serviço realizado na resolução de itens de O.S., enviado junto com a resolução. O uuid liga
 * o serviço aos produtos usados nele.
 */
public final class ServicoResolucaoOrdemServico {
    private final Long codServico;
    private final UUID uuid;
    private final double custo;
    @Nullable
    private final String observacao;
    /**
     * Plain codes taken from each resolved issue, in the order the screen item lists them.
     */
    private final List<Long> codItensResolvidos;

    private ServicoResolucaoOrdemServico(final Long codServico,
                                         final UUID uuid,
                                         final double custo,
                                         @Nullable final String observacao,
                                         final List<Long> codItensResolvidos) {
        this.codServico = codServico;
        this.uuid = uuid;
        this.custo = custo;
        this.observacao = observacao;
        this.codItensResolvidos = codItensResolvidos;
    }

    /**
     * A null list gives null, so the field is left out of the request.
     */
    @Nullable
    public static List<ServicoResolucaoOrdemServico> from(
            @Nullable final List<WorkOrderServicesResolutionVisualizationItem> services) {
        // An empty input list is not treated like null: it yields an empty list, which, unlike
        // null, is not left out.
        if (services == null) {
            return null;
        }
        final List<ServicoResolucaoOrdemServico> servicos = new ArrayList<>(services.size());
        for (final WorkOrderServicesResolutionVisualizationItem service : services) {
            // Example: a service whose resolved issues have ids 7 and 9 gives codItens [7, 9], and
            // one with no resolved issues gives an empty list.
            final List<Long> codItens = new ArrayList<>(service.getIssuesResolved().size());
            for (final WorkOrderServicesResolutionIssueItem issue : service.getIssuesResolved()) {
                codItens.add(issue.getIssueId());
            }
            servicos.add(new ServicoResolucaoOrdemServico(
                    service.getServiceId(),
                    service.getUuid(),
                    service.getCost(),
                    service.getNotes(),
                    codItens));
        }
        return servicos;
    }
}
