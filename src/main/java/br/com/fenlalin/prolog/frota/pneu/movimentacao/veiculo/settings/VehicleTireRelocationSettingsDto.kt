/*
 * Plain value holder pairing a RelocationSettingsAction with each of three relocation rules, plus
 * an optional settings id and maximum millimeter difference.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

data class VehicleTireRelocationSettingsDto(
    val relocationSettingsId: Long?,
    val retreadedTireInSteeringAxle: RelocationSettingsAction,
    val distinctTireSizeInSameAxle: RelocationSettingsAction,
    val distinctMillimetersInPairTires: RelocationSettingsAction,
    val maximumMillimetersDifference: Double?,
)
