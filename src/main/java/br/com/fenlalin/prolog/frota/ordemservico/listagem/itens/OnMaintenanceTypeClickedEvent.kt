/*
 * Carries the selected maintenance type as a data class, so equal selections compare equal.
 */
package br.com.fenlalin.prolog.frota.ordemservico.listagem.itens

import br.com.fenlalin.prolog.frota.ordemservico._model.TipoManutencaoOrdemServico

data class OnMaintenanceTypeClickedEvent(val maintenanceTypeSelected: TipoManutencaoOrdemServico)
