package br.com.fenlalin.prolog.frota.veiculo.workorder

/**
 * File-level constant, shared without needing a companion object.
 */
private const val TAG = "WorkOrderCreationViewModel"
