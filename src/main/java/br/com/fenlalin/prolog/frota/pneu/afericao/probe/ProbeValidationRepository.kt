/*
 * Declares asynchronous access to probe validations: one call posts a new validation process, the
 * other fetches a company's validation for a named probe.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model.ProbeValidationCreateDto
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator.model.ProbeValidationDto

import kotlinx.coroutines.Deferred

interface ProbeValidationRepository {

  /**
   * These methods both suspend and return a Deferred, so callers must also await the result.
   */
  suspend fun insertProbeValidationProcessAsync(
    createDto: ProbeValidationCreateDto,
  ): Deferred<SuccessResponse>

  suspend fun getProbeValidationAsync(
    companyId: Long,
    probeName: String,
  ): Deferred<ProbeValidationDto>

}
