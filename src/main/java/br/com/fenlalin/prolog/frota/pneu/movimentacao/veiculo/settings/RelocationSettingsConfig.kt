package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

/**
 * Selects which of the three relocation rules a border drawer highlights.
 */
enum class RelocationSettingsConfig {
    RETREADED_TIRE_IN_STEERING_AXLE,
    DISTINCT_TIRE_SIZE_IN_SAME_AXLE,
    DISTINCT_MILLIMETERS_IN_PAIR_TIRES
}
