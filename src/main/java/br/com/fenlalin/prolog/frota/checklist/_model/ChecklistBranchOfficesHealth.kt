package br.com.fenlalin.prolog.frota.checklist._model

/**
 * Saúde de checklist das unidades pedidas: total de veículos, quantos já fizeram checklist e
 * quantos ainda não fizeram.
 */
data class ChecklistBranchOfficesHealth(
    @JvmField
    val totalVehicleCount: Long,
    @JvmField
    val checkedCount: Long,
    @JvmField
    val uncheckedCount: Long
)
