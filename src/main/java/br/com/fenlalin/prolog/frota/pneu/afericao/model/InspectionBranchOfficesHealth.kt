package br.com.fenlalin.prolog.frota.pneu.afericao.model

/**
 * Saúde de aferição das unidades pedidas: quantos veículos estão com a aferição vencida.
 */
data class InspectionBranchOfficesHealth(
    @JvmField
    val totalNotInspectedCount: Long
)
