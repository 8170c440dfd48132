/*
 * Three relocation cases, which RelocationSettingsDialogModel stores in its parcel by constant
 * name.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

enum class RelocationOperation {
    IS_TIRE_FROM_INVENTORY,
    IS_TIRE_IN_AXLE,
    IS_JUST_REGISTERED_TIRE
}
