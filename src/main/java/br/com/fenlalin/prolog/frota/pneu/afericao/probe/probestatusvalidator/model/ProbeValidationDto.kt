/*
 * Bundles a company id and probe name with that probe's validation status and the configured
 * settings action.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator.model

import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator.ProbeValidationStatus

data class ProbeValidationDto(
    val companyId: Long,
    val probeName: String,
    val probeValidationStatus: ProbeValidationStatus,
    val probeValidationAction: ProbeValidationSettingsAction
)
