/*
 * Builds the envio_afericao KPI event with two readable attributes, derived from the measurement's
 * process type and its data collection method.
 */
package br.com.fenlalin.prolog.commons.kpi.pneu;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoProcessoColetaAfericao;

public final class EnviarAfericaoEvent extends ProLogKpiEvent {
    public EnviarAfericaoEvent(@NonNull final TipoProcessoColetaAfericao processoColetaAfericao,
                               @NonNull final FormaColetaDadosAfericaoEnum formaColetaDados) {
        super("envio_afericao");
        // Only PLACA gives Aferição de Placa; every other process type is reported as Aferição
        // Avulsa.
        putCustomAttribute("processo_coleta", processoColetaAfericao.equals(TipoProcessoColetaAfericao.PLACA)
                ? "Aferição de Placa"
                : "Aferição Avulsa");
        // Only EQUIPAMENTO gives Com Aferidor; any other collection method is reported as
        // Manualmente.
        putCustomAttribute("forma_coleta_dados", formaColetaDados.equals(FormaColetaDadosAfericaoEnum.EQUIPAMENTO)
                ? "Com Aferidor"
                : "Manualmente");
    }
}
