package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

/**
 * How each rule is treated: ALERT and BLOCK report a violation, while IGNORE skips the check.
 */
enum class RelocationSettingsAction {
    ALERT,
    BLOCK,
    IGNORE
}
