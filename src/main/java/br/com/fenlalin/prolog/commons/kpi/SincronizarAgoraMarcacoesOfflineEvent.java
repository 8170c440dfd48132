/*
 * Builds a "marcacao_offline_sincronizar_agora" KPI event that records the given count under
 * "total_marcacoes_tela".
 */
package br.com.fenlalin.prolog.commons.kpi;

import br.com.fenlalin.prolog.commons.kpi.base.ProLogKpiEvent;

public final class SincronizarAgoraMarcacoesOfflineEvent extends ProLogKpiEvent {
    private static final String TOTAL_MARCACOES_ATTRIBUTE = "total_marcacoes_tela";

    public SincronizarAgoraMarcacoesOfflineEvent(final int totalMarcacoesNaTela) {
        super("marcacao_offline_sincronizar_agora");
        // The count is passed as an int rather than converted to text, and zero or negative values
        // are not checked.
        putCustomAttribute(TOTAL_MARCACOES_ATTRIBUTE, totalMarcacoesNaTela);
    }
}
