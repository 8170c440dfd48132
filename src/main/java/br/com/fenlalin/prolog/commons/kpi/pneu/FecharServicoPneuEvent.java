/*
 * Builds the fechamento_servico_pneu KPI event and records the closed service's type under the
 * tipo_servico attribute.
 */
package br.com.fenlalin.prolog.commons.kpi.pneu;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;

public final class FecharServicoPneuEvent extends ProLogKpiEvent {
    private static final String TIPO_SERVICO_ATTRIBUTE = "tipo_servico";

    public FecharServicoPneuEvent(@NonNull final TipoServico tipoServico) {
        super("fechamento_servico_pneu");
        // Stores whatever asString returns for the service type, so the attribute follows that
        // method, not the enum constant name.
        putCustomAttribute(TIPO_SERVICO_ATTRIBUTE, tipoServico.asString());
    }
}
